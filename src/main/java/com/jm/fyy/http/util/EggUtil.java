/*
 * Wraps the egg-smashing game's HTTP calls: hammer status, hammer purchase, smashing eggs, the
 * jackpot pool, smash history, winning records, the notice flag and the hammer price. Each method
 * issues one egg-tool request, all but the price query with the session id, and adapts the reply
 * for a RequestCallBack: some pass a single field such as conch, noticeFlag or hammerPrice, some
 * parse gift or record lists, and some hand over the raw JSON. Methods that override error call
 * super.error first and then forward the body to requestCallBack.error, and the list parsers send
 * data they cannot parse to showDesc plus error rather than success.
 */
package com.jm.fyy.http.util;

import android.content.Context;

import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.tools.GsonUtil;
import com.jm.fyy.bean.EggGiftBean;
import com.jm.fyy.bean.HammerEggRecordBean;
import com.jm.fyy.bean.HomeEggBean;
import com.jm.fyy.http.HttpCenter;
import com.jm.fyy.listener.LoadingErrorResultListener;
import com.jm.fyy.utils.xp.XPBaseUtil;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EggUtil extends XPBaseUtil {
    public EggUtil(Context context) {
        super(context);
    }

    /**
     * 获取我的锤子状态
     * @param requestCallBack
     */
    public void httpEggGetMyHammer(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggGetMyHammer(getSessionId(), new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // A missing "data" object ends the call with no callback; otherwise the
                        // caller gets conch as a string, "" when the field is absent.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data==null){
                            return;
                        }
//                        数据返回
                        if(requestCallBack != null){
                            requestCallBack.success(data.optString("conch"));
                        }
                    }

                });

    }

    /**
     * 功能描述 : 购买锤子
     */
    public void httpEggBuyHammer(long couponAmount, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggBuyHammer(getSessionId(), couponAmount, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // Success passes the raw response, and the error override below forwards
                        // every failure body with no filter on its code.
                        if (requestCallBack != null)
                            requestCallBack.success(jsonObject);
                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        // super.error runs first, so the base listener's own failure handling
                        // happens before the caller's error callback.
                        super.error(code, jsonObject, objects);
                        if (requestCallBack != null)
                            requestCallBack.error(jsonObject);
                    }
                });
    }

    /**
     * 功能描述 : 锤子砸蛋
     */
    public void httpEggHammerEgg(long couponAmount, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggHammerEgg(getSessionId(), couponAmount, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // optString returns the array's text when data is a JSON array and "" when
                        // the key is absent. new JSONArray("") then throws, so a missing list
                        // falls into the catch and is reported through showDesc and error instead
                        // of success.
                        String data = jsonObject.optString("data");
                        try {
                            List<EggGiftBean> eggGifts = GsonUtil.gsonToList(new JSONArray(data),EggGiftBean.class);
                            // A null list or a null callback takes the else branch; with a null
                            // callback only showDesc runs.
                            if (eggGifts != null&&requestCallBack != null)
                                requestCallBack.success(eggGifts);
                            else{
                                showDesc(jsonObject);
                                if(requestCallBack != null){
                                    requestCallBack.error(jsonObject);
                                }
                            }
                        } catch (JSONException e) {
                            showDesc(jsonObject);
                            if(requestCallBack != null){
                                requestCallBack.error(jsonObject);
                            }
                            e.printStackTrace();
                        }

                    }

                    // Server-side errors skip the parse entirely and reach the caller as the raw
                    // body.
                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        if(requestCallBack != null){
                            requestCallBack.error(jsonObject);
                        }

                    }

                });

    }

    /**
     * 功能描述 : 砸金蛋
     */
    public void httpEgg(long orderId,long eggId,String pageIndex, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEgg(getSessionId(), orderId, eggId,pageIndex, new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // Success delivers one HomeEggBean and returns; a null parse falls through
                        // to showDesc and error, so a caller that passed a callback always hears
                        // back.
                        HomeEggBean data = GsonUtil.gsonToBean(jsonObject.optJSONObject("data"), HomeEggBean.class);
                        if (data != null && requestCallBack != null) {
                            requestCallBack.success(data);
                            return;

                        }
                        showDesc(jsonObject);
                        if(requestCallBack != null){
                            requestCallBack.error(jsonObject);
                        }
                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        if(requestCallBack != null){
                            requestCallBack.error(jsonObject);
                        }
                    }
                });
    }

    /**
     * 砸蛋信息点击： 老虎机
     * @param requestCallBack
     */
    public void httpEggJackpot(long orderId,final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggJackPot(getSessionId(), orderId, new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // The gift pool is the "pond" field inside data, e.g.
                        // {"data":{"pond":[...]}}, read as text and parsed again as an array; a
                        // pond that is not an array throws JSONException and takes the error path.
                        JSONObject data = jsonObject.optJSONObject("data");
                        try {
                            String pond = data.optString("pond");
                            List<EggGiftBean> eggGifts = GsonUtil.gsonToList(new JSONArray(pond),EggGiftBean.class);
                            if (eggGifts != null&&requestCallBack != null)
                                requestCallBack.success(eggGifts);
                            else{
                                showDesc(jsonObject);
                                if(requestCallBack != null){
                                    requestCallBack.error(jsonObject);
                                }
                            }
                        } catch (JSONException e) {
                            showDesc(jsonObject);
                            if(requestCallBack != null){
                                requestCallBack.error(jsonObject);
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        if(requestCallBack != null){
                            requestCallBack.error(jsonObject);
                        }

                    }
                });

    }

    /**
     * 功能描述 : 分页 用户砸蛋记录
     */
    public void httpEggHistory(int offset, int pageSize, long orderId, final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggHistory(getSessionId(), offset, pageSize, orderId,new LoadingErrorResultListener(getContext(),false) {
                    // Overrides fail as well as error, so the caller's error may get an Exception
                    // for a transport failure or a JSONObject for a server error.
                    @Override
                    public void fail(int code, Call call, Exception e, Object[] objects) {
                        super.fail(code, call, e, objects);
                        requestCallBack.error(e);
                    }

                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // No parsing happens here: the whole response goes to success, so the
                        // caller reads the page structure itself.
                        requestCallBack.success(jsonObject);
                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        requestCallBack.error(jsonObject);
                    }
                });
    }

    /**
     * 功能描述 : 中奖信息一览
     * @param offset
     * @param orderId
     */
    public void httpEggPageHammerEggRecord(int offset, long orderId,long eggBut,  final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggPageHammerEggRecord(getSessionId(), offset, orderId,eggBut,new LoadingErrorResultListener(getContext(),false) {
                    @Override
                    public void fail(int code, Call call, Exception e, Object[] objects) {
                        // Transport failures pass the Exception, not a JSONObject, to
                        // requestCallBack.error.
                        super.fail(code, call, e, objects);
                        requestCallBack.error(e);
                    }

                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // Uses the same text-then-array parse as httpEggHammerEgg, producing
                        // HammerEggRecordBean items; eggBut is sent to the tool untouched.
                        try {
                            String data = jsonObject.optString("data");
                            List<HammerEggRecordBean> hammerEggRecordBeans = GsonUtil.gsonToList(new JSONArray(data),HammerEggRecordBean.class);
                            if (hammerEggRecordBeans != null&&requestCallBack != null)
                                requestCallBack.success(hammerEggRecordBeans);
                            else{
                                showDesc(jsonObject);
                                if(requestCallBack != null){
                                    requestCallBack.error(jsonObject);
                                }
                            }
                        } catch (JSONException e) {
                            showDesc(jsonObject);
                            if(requestCallBack != null){
                                requestCallBack.error(jsonObject);
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(int code, JSONObject jsonObject, Object[] objects) {
                        super.error(code, jsonObject, objects);
                        requestCallBack.error(jsonObject);
                    }
                });
    }

    /**
     * 获取砸蛋通知开启标志
     * @param requestCallBack
     */
    public void httpEggGetNoticeFlag(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggGetNoticeFlag(getSessionId(), new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        // Nothing is delivered when data is absent; otherwise noticeFlag is passed
                        // as an int, 0 when the field is missing.
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data==null){
                            return;
                        }
                        if(requestCallBack != null){
                            requestCallBack.success(data.optInt("noticeFlag"));
                        }

                    }
                });
    }

    /**
     * 修改通知标志
     * @param requestCallBack
     */
    public void httpEggUpdateNoticeFlag(int noticeFlag, final RequestCallBack requestCallBack) {
        // noticeFlag is sent as given with no check on its value, and success gets the raw
        // response.
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggUpdateNoticeFlag(getSessionId(), noticeFlag, new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        if(requestCallBack != null){
                            requestCallBack.success(jsonObject);
                        }

                    }
                });
    }

    /**
     * 获取锤子单价
     * @param requestCallBack
     */
    public void httpEggGetHammerParice(final RequestCallBack requestCallBack) {
        HttpCenter.getInstance(getContext())
                .getEggHttpTool()
                .httpEggGetHammerParice(new LoadingErrorResultListener(getContext()) {
                    @Override
                    public void normal(int code, JSONObject jsonObject, Object[] objects) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if(data==null){
                            return;
                        }
                        if(requestCallBack != null){
                            // optDouble gives NaN when hammerPrice is missing or not numeric, so
                            // such a reply reaches the caller as NaN rather than being skipped.
                            requestCallBack.success(data.optDouble("hammerPrice"));
                        }

                    }
                });
    }
}
