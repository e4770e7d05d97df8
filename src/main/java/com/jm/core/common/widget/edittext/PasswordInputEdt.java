/*
 * A numeric-only field of fixed length that tells a listener, after every change, whether the code
 * is complete.
 */
package com.jm.core.common.widget.edittext;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 定长数字输入(验证码/支付密码)，位数取布局里的 android:maxLength(默认 6)，输满或未满时回调
 */
public class PasswordInputEdt extends AppCompatEditText {

    private int length;
    private onInputOverListener listener;

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:maxLength from the layout attributes. With no attributes, or no such
        // attribute, the length is 6.
        length = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        // The filter caps input at length, so the text is never longer and "complete" means
        // exactly equal.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                // For example, with length 6, typing the fifth digit gives
                // onInputUnFinish("12345") and the sixth gives onInputOver. Deleting, even down to
                // an empty string, calls onInputUnFinish again.
                if (s.length() == length) {
                    listener.onInputOver(s.toString());
                } else {
                    listener.onInputUnFinish(s.toString());
                }
            }
        });
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        this.listener = listener;
    }

    public String getPswText() {
        return getText().toString();
    }

    public interface onInputOverListener {
        void onInputOver(String psw);

        void onInputUnFinish(String psw);
    }
}
