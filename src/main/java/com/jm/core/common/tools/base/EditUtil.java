/*
 * Helpers around EditText for reading trimmed text, checking that fields are filled, checking that
 * two password fields match, setting text with the cursor at the end, and attaching watchers. A
 * failed check shows a short Toast and reports the failure as a null or false result, so callers
 * only need to stop on that result.
 */
package com.jm.core.common.tools.base;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 输入框工具
 */
public class EditUtil {

    public static String getEditString(EditText editText) {
        // Trimming means a field holding only spaces counts as empty in every check here.
        return editText.getText().toString().trim();
    }

    //有空的输入框时提示其 hint 并返回 null
    public static String[] getEditsStringAutoTip(Context context, EditText... editTexts) {
        String[] strings = new String[editTexts.length];
        // Fields are checked in the order passed; the first empty one stops the loop, so later
        // empty fields get no tip.
        for (int i = 0; i < editTexts.length; i++) {
            strings[i] = getEditString(editTexts[i]);
            if (TextUtils.isEmpty(strings[i])) {
                CharSequence hint = editTexts[i].getHint();
                // Falls back to a fixed prompt when the field has no hint.
                Toast.makeText(context, TextUtils.isEmpty(hint) ? "请输入内容" : hint, Toast.LENGTH_SHORT).show();
                return null;
            }
        }
        // With no fields passed, the result is an empty array, not null.
        return strings;
    }

    public static void setText(EditText editText, String text) {
        editText.setText(text);
        // Setting the selection after setText moves the cursor to the end of the new text.
        editText.setSelection(editText.getText().length());
    }

    //超过 maxLength 的部分截掉
    public static void setText(EditText editText, String text, int maxLength) {
        // A null text skips truncation; e.g. "abcdef" with maxLength 4 becomes "abcd".
        if (text != null && text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
        setText(editText, text);
    }

    //所有输入框都有内容时 allFill，否则 haveNull(第一个空的)
    public static void setEditStatusListener(final EditStatusCallBack callBack, final EditText... editTexts) {
        // One watcher is shared by all fields, so an edit in any of them re-checks every field in
        // order.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (EditText editText : editTexts) {
                    if (TextUtils.isEmpty(getEditString(editText))) {
                        // Reports only the first empty field, then returns without calling
                        // allFill.
                        callBack.haveNull(editText);
                        return;
                    }
                }
                callBack.allFill();
            }
        };
        // Nothing is reported until the first text change, so the initial state never reaches the
        // callback.
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
    }

    public static void setMaxLength(EditText editText, TextView tvNum, int maxLength) {
        setMaxLength(editText, tvNum, maxLength, null);
    }

    //限制长度并在 tvNum 显示 当前/最大
    public static void setMaxLength(EditText editText, final TextView tvNum, final int maxLength, final OnEditTextChangedCallBack callBack) {
        // Replaces any input filters already on the field with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (callBack != null) callBack.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callBack != null) callBack.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For 5 characters and maxLength 50 this shows 5/50; the counter stays unset until
                // the first change.
                tvNum.setText(s.length() + "/" + maxLength);
                if (callBack != null) callBack.afterTextChanged(s);
            }
        });
    }

    //两次密码一致且不少于 minLength 位
    public static boolean checkSamePsw(Context context, EditText editPsw, EditText editPsw2, int minLength) {
        String psw = getEditString(editPsw);
        String tip = null;
        // Length is checked on the trimmed first field before it is compared with the second, so a
        // short password gets the length tip even when both fields match.
        if (psw.length() < minLength) {
            tip = "密码不能少于" + minLength + "位";
        } else if (!psw.equals(getEditString(editPsw2))) {
            tip = "两次输入的密码不一致";
        }
        if (tip != null) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
        // Returns true only when neither tip was set.
        return tip == null;
    }

    //同上，且只能是数字
    public static boolean checkSameNumPsw(Context context, EditText editPsw, EditText editPsw2, int minLength) {
        // The digit check runs first, so a non-numeric password is rejected before its length or
        // match is checked.
        if (!TextUtils.isDigitsOnly(getEditString(editPsw))) {
            Toast.makeText(context, "密码只能是数字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return checkSamePsw(context, editPsw, editPsw2, minLength);
    }

    public interface EditStatusCallBack {
        void haveNull(EditText editText);

        void allFill();
    }

    public interface OnEditTextChangedCallBack {
        void beforeTextChanged(CharSequence text, int start, int before, int count);

        void onTextChanged(CharSequence text, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }
}
