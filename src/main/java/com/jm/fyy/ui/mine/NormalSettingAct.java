/*
 * Settings screen that shows the app's cache size and links to help, feedback and about screens.
 * Clearing the cache needs a confirmation dialog. After confirming, the cache is wiped under a
 * loading indicator and the size label is read again after a fixed delay. tvCacheNum is filled in
 * by the ButterKnife binding created in onCreate.
 */
package com.jm.fyy.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.api.widget.MySpecificDialog;
import com.jm.core.common.tools.utils.DataCleanManager;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.ui.setting.act.SubmitSuggestAct;

public class NormalSettingAct extends MyTitleBarActivity {

    /**
     * Label showing the text returned by DataCleanManager.getTotalCacheSize.
     */
    TextView tvCacheNum;

    @Override
    protected int layoutResID() {
        return R.layout.activity_normal_setting;
    }

    @Override
    public void initViewAndUtil() {
        // The size is read once during view setup and again only after clearing.
        showCacheNum();
    }

    @Override
    protected void initTitle() {
        setTitle(true, "设置");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    /**
     * 启动
     */
    public static void actionStart(Context context) {
        // Passes an empty Bundle, so the screen receives no extras.
        IntentUtil.intentToActivity(context, NormalSettingAct.class, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout is in place when ButterKnife looks up views. The
        // Unbinder it returns is not stored.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_question:
                QuestionAct.actionStart(getActivity());
                break;
            case R.id.tv_feedback: //意见反馈
                SubmitSuggestAct.actionStart(getActivity());
                break;
            case R.id.tv_about_us:
                AboutAppAct.actionStart(getActivity());
                break;
            case R.id.tv_clear_cache: //清除缓存
                // The left button only dismisses the dialog. The right button dismisses it and
                // then clears the cache.
                new MySpecificDialog.Builder(getActivity())
                        .strMessage("是否确认清除缓存数据？")
                        .strLeft("取消").strRight("确定")
                        .myDialogCallBack(new MySpecificDialog.MyDialogCallBack() {
                            @Override
                            public void onLeftBtnFun(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightBtnFun(Dialog dialog) {
                                dialog.dismiss();
                                clearAppCache();
                            }
                        }).buildDialog().showDialog();
                break;
        }
    }


    /**
     * 清除app缓存
     */
    private void clearAppCache() {
        showLoading();
        // The clear call is made on the calling thread before the delayed refresh is posted.
        DataCleanManager.clearAllCache(getActivity());
        // After a fixed 1500 ms, the size is read again and the loading indicator is hidden, so
        // the label shows the post-clear size.
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCacheNum();
                hiddenLoading();
            }
        }, 1500);
    }

    private void showCacheNum() {
        try {
            // Any exception is printed and the label keeps its previous text.
            tvCacheNum.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
