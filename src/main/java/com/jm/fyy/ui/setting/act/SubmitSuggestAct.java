/*
 * Collects feedback text and an optional contact field and submits them. Empty content is refused
 * with a toast, and the screen closes only after the request reports success.
 */
package com.jm.fyy.ui.setting.act;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.jm.api.util.IntentUtil;
import com.jm.api.util.RequestCallBack;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.http.util.SuggestUtil;

/**
 * 意见反馈：内容 + 联系方式（选填）提交
 */
public class SubmitSuggestAct extends MyTitleBarActivity {
    private EditText etContent;
    private EditText etPhone;

    public static void actionStart(Context context) {
        IntentUtil.intentToActivity(context, SubmitSuggestAct.class);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_submit_suggest;
    }

    @Override
    protected void initTitle() {
        setTitle(true, "意见反馈");
        setStatusBarBlackFont();
    }

    @Override
    public void initViewAndUtil() {
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initNetLink() {
    }

    private void submit() {
        String content = EditUtil.getEditString(etContent);
        // Only the content is required; the phone text is passed to the request as read, even when
        // empty.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入您的意见或建议");
            return;
        }
        new SuggestUtil(getActivity()).requestSuggest(content, EditUtil.getEditString(etPhone), new RequestCallBack() {
            @Override
            public void success(Object o) {
                // Nothing here handles failure, so on an error the screen stays open and keeps the
                // entered text.
                finish();
            }
        });
    }
}
