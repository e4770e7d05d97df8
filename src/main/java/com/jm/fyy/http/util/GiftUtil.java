/*
 * Wraps the gift, shop, room-background and gift-wall endpoints of the gift HTTP tool from
 * HttpCenter. Each call sends a session id and a few ids and answers through a RequestCallBack.
 * Purchase, use and give calls show the reply's description and return the raw JSON. List calls
 * parse the data field with GsonUtil, either as one bean or as a list, and call success only when
 * the result is non-null. Two calls check the server's error text for a low balance and open
 * NoMoneyDialog instead of the default handling. Most calls override only normal, so on errors and
 * failures the caller hears nothing.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.GiftBean;
import com.jm.fyy.bean.GiftWallBean;
import com.jm.fyy.bean.RoomBackBean;
import com.jm.fyy.bean.ShopGiftListBean;
import com.jm.fyy.bean.ShopGiftListBean2;
import com.jm.fyy.bean.ShopPackageListBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;
import com.jm.fyy.widget.dialog.NoMoneyDialog;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Keeps no fields; every method builds a new listener per request that closes over the caller's
 * callback.
 */
public class GiftUtil extends XPBaseUtil {
    public GiftUtil(Context context) {
        super(context);
    }

    /**
     * 使用礼物
     *
     * @param giftId
     * @param requestCallBack
     */
    public void httpShopUse(int giftId, final RequestCallBack requestCallBack) {
        // Uses a gift by id. The reply is shown via showDesc and passed to success as the raw JSON
        // object.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopUse(getSessionIdText(), giftId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }
        });
    }

    /**
     * 购买礼物
     *
     * @param requestCallBack
     */
    public void httpBuyShop(int id, final RequestCallBack requestCallBack) {
        // Buys by id with the same handling as httpShopUse; only the tool method differs.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpBuyShop(getSessionIdText(), id, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
            showDesc(object);
            if (requestCallBack != null) {
                requestCallBack.success(object);
            }
            }
        });
    }

    /**
     * 购买礼物
     *
     * @param requestCallBack
     */
    public void httpBuyShopV3(int id, final RequestCallBack requestCallBack) {
        // Same as httpBuyShop, but through the tool's V3 purchase call.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpBuyShopV3(getSessionIdText(), id, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
            showDesc(object);
            if (requestCallBack != null) {
                requestCallBack.success(object);
            }
            }
        });
    }

    /**
     * 无聊送礼
     */
    public void httpGiveShopV3(int id, String accountId, final RequestCallBack requestCallBack) {
        // Gives gift id to accountId through the V3 endpoint. Unlike httpShopGiftGive, there is no
        // low-balance check here, so such errors get only the base listener's handling.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpGiveShopV3(getSessionIdText(), id, accountId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }
        });
    }

    public void httpShopGiftNoUser(int giftId, final RequestCallBack requestCallBack) {
        // Takes only a gift id and no target account; the reply is shown and returned raw.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftNoUser(getSessionIdText(), giftId, new LoadingErrorResultListener(getContext(),false) {

            @Override
            public void normal(int code, JSONObject object, Object... args) {
            showDesc(object);
            if (requestCallBack != null) {
                requestCallBack.success(object);
            }
            }
        });
    }

    public void httpShopGiftSpecialList(int giftId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftSpecialList(getSessionIdText(), giftId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {

               // The data object maps to ShopGiftListBean. A null bean skips success, and with no
               // error override the caller then gets no reply.
               final  ShopGiftListBean shopGiftListBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), ShopGiftListBean.class);
                if (shopGiftListBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(shopGiftListBean);
                    }
                }

            }
        });
    }

    public void httpShopGiftSpecialListV3(int giftId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftSpecialListV3(getSessionIdText(), giftId, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                // Parses into ShopGiftListBean2, not ShopGiftListBean, so callers of this variant
                // and of httpShopGiftSpecialList receive different types.
                final ShopGiftListBean2 shopGiftListBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), ShopGiftListBean2.class);
                if (shopGiftListBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(shopGiftListBean);
                    }
                }

            }
        });
    }
    /**
     * 礼物盒子列表
     *
     * @param requestCallBack
     */
    public void httpShopPackageListV3(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopPackageListV3(getSessionIdText(), new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                // Maps the data object to ShopPackageListBean; a null result again produces no
                // callback.
                final ShopPackageListBean shopPackageListBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), ShopPackageListBean.class);
                if (shopPackageListBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(shopPackageListBean);
                    }
                }
            }
        });
    }

    /**
     * 礼物列表
     *
     * @param requestCallBack
     */
    public void httpShopGiftV3List(String playType, final RequestCallBack requestCallBack) {
        // playType is forwarded as it is. The result is a GiftBean, the same type returned by
        // httpShopGiftList, httpBagGiftList and httpGemList.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftV3List(getSessionIdText(), playType, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final GiftBean giftBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), GiftBean.class);
                if (giftBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(giftBean);
                    }
                }
            }
        });
    }

    /**
     * 礼物列表
     *
     * @param requestCallBack
     */
    public void httpShopGiftList(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftList(getSessionIdText(), new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final GiftBean giftBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), GiftBean.class);
                if (giftBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(giftBean);
                    }
                }
            }
        });
    }

    public void httpRoomBackList(String roomId, final RequestCallBack requestCallBack) {
        // Uses getSessionId and the one-argument listener. Here data is itself a JSON array rather
        // than an object holding list, so it goes straight to gsonToList.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpRoomBackList(getSessionId(),roomId, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
            final List<RoomBackBean> arrayList =  GsonUtil.gsonToList(object.optJSONArray("data"), RoomBackBean.class);
            if (arrayList != null) {
                if (requestCallBack != null) {
                    requestCallBack.success(arrayList);
                }
            }
            }
        });
    }

    /**
     * 设置房间背景
     */
    public void httpRoomBackSet(String roomId,String backId, final RequestCallBack requestCallBack) {
        // Sends backId for roomId; the reply is shown and returned raw.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpRoomBackSet(getSessionId(),roomId,backId, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }
        });
    }

    public void httpBagGiftList(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpBagGiftList(getSessionIdText(), new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final GiftBean giftBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), GiftBean.class);
                if (giftBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(giftBean);
                    }
                }
            }
        });
    }

    public void httpGemList(final RequestCallBack requestCallBack) {
        // Also parses into GiftBean, but with the one-argument listener, unlike httpBagGiftList.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpGemList(getSessionIdText(), new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final GiftBean giftBean =  GsonUtil.gsonToBean(object.optJSONObject("data"), GiftBean.class);
                if (giftBean != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(giftBean);
                    }
                }
            }
        });
    }

    /**
     * 购买礼物
     */
    public void httpShopGiftBuyGift(long giftId, final RequestCallBack requestCallBack) {
        // giftId is a long here, whereas the other purchase calls take an int id.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftBuyGift(getSessionId(), giftId, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                // The description is compared exactly. Either of two low-balance messages opens
                // NoMoneyDialog on the activity and skips super.error, while any other text falls
                // through to the base handling. The callback receives no error in either branch.
                String desc = getDesc(object);
                if (desc.equals("心币不太够，快快充值~") || desc.equals("余额不足,请充值")) {
                    new NoMoneyDialog(GiftUtil.this.getActivity()).show();
                } else {
                    super.error(code, object, args);
                }
            }
        });
    }

    /**
     * 赠送礼物
     */
    public void httpShopGiftGive(String key, String roomId, int num, long giftId, long targetAccountId, String type, int source, final RequestCallBack requestCallBack) {
        // The tool receives roomId before key, the reverse of this method's own parameter order.
        // num, giftId, targetAccountId, type and source then follow in order.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftGive(getSessionId(), roomId,key, num, giftId,targetAccountId,type,source, new LoadingErrorResultListener(getContext(),false) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                showDesc(object);
                if (requestCallBack != null) {
                    requestCallBack.success(object);
                }
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                // Same low-balance routing as httpShopGiftBuyGift, but the first matched text
                // differs from that method's. Each string must equal the server reply exactly for
                // the dialog to appear.
                String desc = getDesc(object);
                if (desc.equals("金币不太够，快快充值~") || desc.equals("余额不足,请充值")) {
                    new NoMoneyDialog(GiftUtil.this.getActivity()).show();
                } else {
                    super.error(code, object, args);
                }
            }
        });
    }

    /**
     * 追加赠送
     */
    public void httpShopGiftPageGift(long id, int num, long targetAccountId,long createTime, final RequestCallBack requestCallBack) {
        // Sends id, num, targetAccountId and createTime. This is the only call in this file that
        // reports every outcome to the callback, and it calls requestCallBack without a null
        // check, so callers must pass one.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftPageGift(getSessionIdText(), id, num,targetAccountId, createTime,new LoadingErrorResultListener(getContext()) {

            @Override
            public void fail(final int code, Call call, Exception e, Object... args) {
                // Base handling runs before the callback in both fail and error. normal passes the
                // reply straight through, without showDesc.
                super.fail(code, call, e, args);
                requestCallBack.error(e);
            }

            @Override
            public void normal(int code, JSONObject object, Object... args) {
                requestCallBack.success(object);
            }

            @Override
            public void error(int code, JSONObject object, Object... args) {
                super.error(code, object, args);
                requestCallBack.error(object);
            }


        });
    }

    /**
     * 礼物墙墙
     */
    public void httpShopGiftGiftWall(String tab, final RequestCallBack requestCallBack) {
        // tab is forwarded as it is. As in httpRoomBackList, data is itself the array, parsed into
        // GiftWallBean items.
        HttpCenter.getInstance(getContext()).getGiftHttpTool().httpShopGiftGiftWall(getSessionId(), tab, new LoadingErrorResultListener(getContext()) {
            @Override
            public void normal(int code, JSONObject object, Object... args) {
                final List<GiftWallBean> arrayList =  GsonUtil.gsonToList(object.optJSONArray("data"), GiftWallBean.class);
                if (arrayList != null) {
                    if (requestCallBack != null) {
                        requestCallBack.success(arrayList);
                    }
                }
            }
        });
    }


}
