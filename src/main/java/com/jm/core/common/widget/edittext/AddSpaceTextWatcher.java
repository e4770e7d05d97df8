/*
 * Groups the characters of an EditText with spaces as the user types. It uses group sizes 6 then 8
 * and leaves the rest in one block, so 18 characters become 6-8-4.
 */
package com.jm.core.common.widget.edittext;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入时自动分组加空格，如身份证号 6-8-4
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        IDCardNumberType
    }

    private EditText editText;
    /**
     * Each entry is the size of one group before a space. Characters past the last group stay in a
     * single tail.
     */
    private int[] groups = {6, 8};
    private boolean formatting;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        // The length limit also counts the inserted spaces, so 18 characters need a maxLength of
        // at least 20. This call replaces any filters set before.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        if (spaceType == SpaceType.IDCardNumberType) {
            groups = new int[]{6, 8};
        }
    }

    //去掉空格后的内容
    public String getTextNotSpace() {
        return editText.getText().toString().replace(" ", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // setText below fires this watcher again, and the flag stops that nested call.
        if (formatting) {
            return;
        }
        String raw = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        int next = 0, g = 0;
        for (int i = 0; i < raw.length(); i++) {
            // Spaces are removed first and then added again before index 6 and index 14. For
            // example, 10 characters become 6 then a space then 4.
            if (g < groups.length && i == next + groups[g]) {
                sb.append(' ');
                next += groups[g++];
            }
            sb.append(raw.charAt(i));
        }
        // Rewriting only when the result differs avoids an endless loop and needless cursor jumps.
        // The cursor always goes to the end.
        if (!sb.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(sb);
            editText.setSelection(editText.getText().length());
            formatting = false;
        }
    }
}
