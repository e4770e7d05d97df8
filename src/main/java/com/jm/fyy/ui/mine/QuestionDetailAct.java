/*
 * Shows the name and content of one question entry that actionStart passes as a Parcelable under
 * the key "bean". initData reads the entry, and fillView, called from initViewAndUtil, writes it
 * into the two text views. If bean is null when fillView runs, the views stay as laid out.
 */
package com.jm.fyy.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jm.api.util.IntentUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.bean.QuestionInfoBean;

public class QuestionDetailAct extends MyTitleBarActivity {
    TextView tvName;
    TextView tvContent;

    private QuestionInfoBean bean;

    @Override
    public void initViewAndUtil() {
        fillView();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initTitle() {
        setTitle(true, "常见问题");
        setStatusBarBlackFont();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Reads the entry from the Bundle handed to initData, using the same "bean" key that
        // actionStart writes, so the two key strings must stay identical.
        bean = savedInstanceState.getParcelable("bean");
    }

    /**
     * Packs the entry into a fresh Bundle under "bean" and starts this screen through IntentUtil.
     */
    public static void actionStart(Context context, QuestionInfoBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        IntentUtil.intentToActivity(context, QuestionDetailAct.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutResID() {
        return R.layout.activity_question_detail;
    }

    private void fillView() {
        // With no entry, the text views keep their layout defaults rather than receiving null
        // text.
        if (bean == null) {
            return;
        }
        tvName.setText(bean.getName());
        tvContent.setText(bean.getContent());
    }
}
