package com.jm.fyy.ui.mine;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.http.util.UserUtil;

/**
 * 关闭/开启唱歌模式（隐藏主播展示）
 */
public class ClosedSongerAct extends MyTitleBarActivity {

    private UserUtil userUtil;

    @Override
    protected int layoutResID() {
        return R.layout.activity_closed_songer;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "唱歌模式");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, ClosedSongerAct.class);
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
    }

    @Override
    public void initNetLink() {

    }

    @OnClick({R.id.btn_close, R.id.btn_open})
    public void onViewClicked(View view) {
        //hide 1关闭 0开启
        userUtil.ClosedSongThread(view.getId() == R.id.btn_close ? "1" : "0", new RequestCallBack() {
            @Override
            public void success(Object object) {
                finish();
            }
        });
    }
}
