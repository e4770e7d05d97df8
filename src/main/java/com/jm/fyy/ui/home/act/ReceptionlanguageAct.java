/*
 * Edits one piece of text, either the reception text or the play description depending on the
 * integer type it is launched with, and hands the result back through an event rather than an
 * activity result. actionStart packs the current text and the type into a bundle, and initData
 * reads them back. initViewAndUtil relies on type already being read, since it uses it to choose
 * the length limit (128 or 400), the hint and the title, and it prefills the box. Submit stays
 * disabled until the box holds text; a click posts REFRESH_RECEPTION with the text and the type,
 * then closes the page.
 */
package com.jm.fyy.ui.home.act;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jm.api.util.IntentUtil;
import com.jm.core.common.tools.base.EditUtil;
import com.jm.fyy.R;
import com.jm.fyy.base.MyTitleBarActivity;
import com.jm.fyy.config.MessageEvent;

/**
 * description：接待语
 *
 */
public class ReceptionlanguageAct extends MyTitleBarActivity {

    EditText editInput;
    TextView tvNum;
    Button btnSubmit;

    private String reception;
    /**
     * 1 selects reception mode; any other value, including the 0 a missing bundle key gives,
     * selects play mode.
     */
    private int type;//类型：1:接待语，其他:玩法；


    @Override
    protected int layoutResID() {
        return R.layout.activity_receptionlanguage;
    }

    @Override
    public void initViewAndUtil() {

        // Starts disabled; afterTextChanged below is the only place that turns it back on.
        btnSubmit.setEnabled(false);
        initEdit();

        fillView();

        // Replaces the fixed title from initTitle with one that matches the mode.
        if (type == 1) {
            setTitle(true, "接待语");
            editInput.setHint("请填写接待语");
            tvNum.setText("0/128");
        } else {
            setTitle(true, "玩法");
            editInput.setHint("请填写玩法");
            tvNum.setText("0/400");
        }


    }

    @Override
    protected void initTitle() {
        // Default title; initViewAndUtil overrides it with the play title when type is not 1.
        setTitle(true, "接待语");
        setStatusBarBlackFont();
    }

    @Override
    public void initNetLink() {

    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // A missing key yields null text and type 0, so the page opens empty in play mode.
        reception = bundle.getString("reception");
        type = bundle.getInt("type");
    }


    /**
     * Nothing is returned to the caller here; the edited text arrives later as a REFRESH_RECEPTION
     * event.
     */
    public static void actionStart(Context context, String reception, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("reception", reception);
        bundle.putInt("type", type);
        IntentUtil.intentToActivity(context, ReceptionlanguageAct.class, bundle);
    }

    public void onViewClicked() {
        submitData();
    }

    private void submitData() {
        // A null result ends the submit without posting anything or closing the page.
        String[] strings = EditUtil.getEditsStringAutoTip(getActivity(), editInput);
        if (strings == null) {
            return;
        }
        // The text goes first and the type second, so a receiver can tell whether the reception
        // text or the play text changed.
        postEvent(MessageEvent.REFRESH_RECEPTION, strings[0], type);
        finish();
    }

    private void fillView() {
        EditUtil.setText(editInput, reception);
    }


    /**
     * description：初始化编辑框
     */
    private void initEdit() {

        // The limit follows the mode: type 1 allows 128 characters, while type 2, for example,
        // allows 400; tvNum shows the running count.
        EditUtil.setMaxLength(editInput, tvNum,
                type == 1 ? 128 : 400,
                new EditUtil.OnEditTextChangedCallBack() {
                    @Override
                    public void beforeTextChanged(CharSequence text, int start, int before, int count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence text, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Submit is enabled only while the trimmed-or-raw text returned by
                        // getEditString is non-empty, so an empty box cannot be posted.
                        if (TextUtils.isEmpty(EditUtil.getEditString(editInput))) {
                            btnSubmit.setEnabled(false);
                        } else {
                            btnSubmit.setEnabled(true);
                        }
                    }
                });
    }
}
