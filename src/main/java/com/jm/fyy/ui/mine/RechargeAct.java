/*
 * Recharge screen: it shows the user's avatar, ID and nickname, a three-column grid of recharge
 * packages for the chosen payment channel, and starts payment for the highlighted package.
 * selectAliPay holds the channel (0, 1 or 2), and selectIndex holds the highlighted grid position.
 * Both are read when packages are requested and when an order is created. The submit button checks
 * protocol agreement and confirms in a dialog. It then either creates an order through
 * RechargeUtil and hands the reply to PayUtil or a browser, or, for channel 2, launches a WeChat
 * mini program through the SDK.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.LayoutManagerTool;
import com.jm.core.common.widget.adapter.listadapter.BaseRecyclerAdapter;
import com.jm.core.common.widget.adapter.viewholder.ViewHolder;
import com.jm.core.common.widget.imageview.CircleImageView;
import com.jm.core.common.widget.scrollview.NoScrollRecyclerView;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.MainUserBean;
import com.jm.fyy.bean.RechargeInfoBean;
import com.jm.fyy.http.util.RechargeUtil;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.ui.common.act.ProtocolAct;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RechargeAct extends MyTitleBarActivity {
	/**
	 * These view fields are assigned by RechargeAct_ViewBinding and set back to null on unbind.
	 */
	CircleImageView ivAvatar;
	LinearLayout zfbchoselay;
	LinearLayout wxchoselay;
	NoScrollRecyclerView recyclerView;
	TextView tvuserId;
	TextView tvusernickname;
	TextView tvAgree;

	private List<RechargeInfoBean> arrayList = new ArrayList<>();
	private BaseRecyclerAdapter<RechargeInfoBean> recyclerAdapter;
	/**
	 * Starts at 0 and is not reset when the package list reloads, so submitData checks that it is
	 * still in range.
	 */
	private int selectIndex;//选中的第几个
	private int selectAliPay;//0支付宝  1微信  2微信小程序
	/**
	 * Starts true, so submitting works until the agreement text is tapped.
	 */
	private boolean agreeProtocol = true;
	private UserUtil userUtil;
	private RechargeUtil rechargeUtil;
	private PayUtil payUtil;

	@Override
	public void initViewAndUtil() {
		payUtil = new PayUtil(getActivity());
		userUtil = new UserUtil(getActivity());
		rechargeUtil = new RechargeUtil(getActivity());
		initRecyclerView();
	}

	@Override
	public void initNetLink() {
		// Channel 0 is set before the first package request, because requestRechargeInfo sends
		// selectAliPay.
		selectAliPay = 0;
		requestUserData();
		requestRechargeInfo();
	}

	@Override
	protected void initTitle() {
		setTitle(true, "充值");
		setStatusBarBlackFont();
	}

	public static void actionStart(Context context) {
		IntentUtil.intentToActivity(context, RechargeAct.class, new Bundle());
	}

	@Override
	protected int layoutResID() {
		return R.layout.activity_recharge;
	}

	private void initRecyclerView() {
		// Three columns with 10dp spacing, converted to pixels.
		new LayoutManagerTool.Builder(getActivity(), recyclerView).space(dip2Px(10)).size(3).build().gridLayoutMgr();
		recyclerAdapter = new BaseRecyclerAdapter<RechargeInfoBean>(getActivity(), R.layout.item_recharge, arrayList) {
			@Override
			public void convert(ViewHolder holder, RechargeInfoBean bean, final int position) {
				holder.setText(R.id.tv_integral, String.valueOf(bean.getIntegral()));
				holder.setText(R.id.tv_amount, "¥" + bean.getAmount());
				LinearLayout ll_bg = holder.getView(R.id.ll_bg);
				// Only the row at selectIndex is highlighted. A tap moves selectIndex and redraws
				// the whole grid, which clears the old highlight.
				if (selectIndex == position) {
					ll_bg.setBackgroundResource(R.drawable.cz_xz);
				} else {
					ll_bg.setBackgroundResource(R.drawable.cz_wxz);
				}
				holder.setOnRootClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						selectIndex = position;
						notifyDataSetChanged();
					}
				});
			}

		};
		recyclerView.setAdapter(recyclerAdapter);
	}

	/**
	 * One handler for every view that the binding class registers; it dispatches on the view id.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.zfbchoselay:
				zfbchoselay.setBackgroundResource(R.drawable.cz_zfxz);
				wxchoselay.setBackgroundResource(R.drawable.cz_zfwxz);
				selectAliPay = 0;
				requestRechargeInfo();
				break;
			case R.id.wxchoselay:
				zfbchoselay.setBackgroundResource(R.drawable.cz_zfwxz);
				wxchoselay.setBackgroundResource(R.drawable.cz_zfxz);
				selectAliPay = 1;
				requestRechargeInfo();
				break;
			// Choosing channel 2 neither reloads the packages nor changes the two channel
			// backgrounds, so the previous channel's list stays on screen.
			case R.id.wxxchoselay:
				selectAliPay = 2;
				break;
			case R.id.tv_agree:
				agreeProtocol = !agreeProtocol;
				// After the toggle, the drawable to the left of the text reflects the new
				// agreeProtocol value.
				if (agreeProtocol) {
					tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cz_xyxz), null, null, null);
				} else {
					tvAgree.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.cz_xyw), null, null, null);
				}
				break;
			case R.id.tv_protocol:
				ProtocolAct.actionStart(getActivity(), 3);
				break;
			case R.id.tvhistList:
				RechargeHisAct.actionStart(getActivity());
				break;
			case R.id.btn_submit:
				if (!agreeProtocol) {
					showToast("请先同意用户充值协议");
					return;
				}
				// Label for the confirm dialog: any value other than 0 or 1 is shown as the
				// mini-program channel.
				final String typeStr;
				if (selectAliPay == 0) {
					typeStr = "支付宝";
				} else if (selectAliPay == 1) {
					typeStr = "微信";
				} else {
					typeStr = "微信小程序";
				}
				new MySpecificDialog.Builder(getActivity())
						.strMessage("“" + getString(R.string.app_name) + "”想要打开" + typeStr)
						.strLeft("取消")
						.strRight("打开")
						.myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
							@Override
							public void onLeftBtnFun(Dialog dialog) {
								dialog.dismiss();
							}

							@Override
							public void onRightBtnFun(Dialog dialog) {
								dialog.dismiss();
								// Channels 0 and 1 go through server order creation. Channel 2
								// skips the server and opens the mini program directly at the
								// "pages/recharge/index" path.
								if (selectAliPay != 2) {
									submitData();
								} else {
									// 通过WXAPIFactory工厂，获取IWXAPI的实例
									IWXAPI api = WXAPIFactory.createWXAPI(RechargeAct.this, "WX_APP_ID_PLACEHOLDER");// 填写应用AppId
									WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
									req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
									req.path = "pages/recharge/index";   // 可选项。传递给小程序的数据
									req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选项。可以填0-正式版，1-测试版，2-体验版,默认为正式版;
									api.sendReq(req);
								}
							}
						}).buildDialog().showDialog();

			default:
				break;
		}
	}

	/**
	 * Replaces the grid contents with the packages for the current channel. RechargeUtil must
	 * deliver a List<RechargeInfoBean>, because the result is cast to one. The null check covers a
	 * reply arriving before the adapter is built.
	 */
	private void requestRechargeInfo() {
		rechargeUtil.httpRechargeListRecharge(selectAliPay, new RequestCallBack() {
			@Override
			public void success(Object data) {
				List<RechargeInfoBean> infoBeanList = (List<RechargeInfoBean>) data;
				arrayList.clear();
				arrayList.addAll(infoBeanList);
				if (recyclerAdapter != null) {
					recyclerAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	private void submitData() {
		// Covers an empty list or a selection left over from a longer list. For example, with
		// selectIndex 4 and 3 packages, it shows a toast instead of throwing.
		if (selectIndex >= arrayList.size()) {
			showToast("数据出错");
			return;
		}
		rechargeUtil.httpRechargeCreate(arrayList.get(selectIndex).getId(), selectAliPay, new RequestCallBack() {
			@Override
			public void success(Object data) {
				JSONObject jsonObject = (JSONObject) data;
				// optInt returns 0 when "type" is missing, which takes this branch. Here the
				// result screen opens with the channel and the raw "data" string. Channel 0 then
				// passes "data" as a string to startAlipayPay, and other channels pass it as a
				// JSON object to startWXPay. Any other type treats "data" as a URL and opens it
				// with an ACTION_VIEW intent.
				if (jsonObject.optInt("type") == 0) {
					RechargeResultAct.actionStart(RechargeAct.this.getActivity(), selectAliPay, jsonObject.optString("data"));
					if (selectAliPay == 0) {
						payUtil.startAlipayPay(jsonObject.optString("data"));
					} else {
						payUtil.startWXPay(jsonObject.optJSONObject("data"));
					}
				} else {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(jsonObject.optString("data"));
					intent.setData(content_url);
					startActivity(intent);
				}
			}
		});
	}

	private void requestUserData() {
		userUtil.requestGetAccountInfo(new RequestCallBack() {
			@Override
			public void success(Object data) {
				// The callback casts the result, so UserUtil must deliver a MainUserBean. It fills
				// the header with the avatar, "ID: " plus the account ID, and the nickname.
				MainUserBean userBean = (MainUserBean) data;
				GlideUtil.loadHeadUrl(RechargeAct.this.getActivity(), userBean.getAvatar(), ivAvatar);
				tvuserId.setText("ID: " + userBean.getAccId());
				tvusernickname.setText(userBean.getNickname());
			}
		});
	}
}
