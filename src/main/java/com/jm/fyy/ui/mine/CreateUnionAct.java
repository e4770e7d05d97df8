package com.jm.fyy.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.StringUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.change.DataConfig;
import com.jm.fyy.http.util.UserUtil;
import com.jm.fyy.utils.GlideUtil;
import com.jm.fyy.utils.PhotoUtil;

import java.io.File;

/**
 * 申请创建公会：名称、简介、图标
 */
public class CreateUnionAct extends MyTitleBarActivity {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_intro)
    EditText edIntro;

    private UserUtil userUtil;
    private PhotoUtil photoUtil;
    private String iconUrl;//公会图标

    @Override
    protected int layoutResID() {
        return R.layout.activity_create_union;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "创建公会");
        setStatusBarBlackFont();
    }

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, CreateUnionAct.class);
    }

    @Override
    public void initViewAndUtil() {
        userUtil = new UserUtil(getActivity());
        photoUtil = new PhotoUtil(getActivity());
    }

    @Override
    public void initNetLink() {

    }

    @OnClick({R.id.iv_icon, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                photoUtil.choosePhoto(false);
                break;
            case R.id.btn_submit:
                String name = edName.getText().toString().trim();
                String intro = edIntro.getText().toString().trim();
                if (StringUtil.isEmpty(name)) {
                    showToast("请输入公会名称");
                } else if (StringUtil.isEmpty(intro)) {
                    showToast("请输入公会简介");
                } else if (StringUtil.isEmpty(iconUrl)) {
                    showToast("请上传公会图标");
                } else {
                    userUtil.SubmitUnionThread(name, intro, iconUrl, new RequestCallBack() {
                        @Override
                        public void success(Object o) {
                            CreateUnionResultAct.actionStart(getActivity());
                            finish();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoUtil.onActivityResult(requestCode, resultCode, data, new PhotoUtil.OnPhotoBackListener() {
            @Override
            public void onSuccess(Bitmap bitmap, File file) {
                userUtil.httpUpdateFileJson(file, DataConfig.FileType.two.ordinal(), new RequestCallBack() {
                    @Override
                    public void success(Object o) {
                        iconUrl = (String) o;
                        GlideUtil.loadImageAddUrl(getActivity(), iconUrl, ivIcon);
                    }
                });
            }
        });
    }
}
