/*
 * Colours a range of HTML-parsed text in a TextView and can also make that range clickable. The
 * constructor parses the content once into a SpannableStringBuilder. Each setColorAndClick call
 * adds spans to that same builder and resets the TextView's text, so several ranges can be styled
 * by calling it repeatedly on one instance.
 */
package com.jm.fyy.utils;

import android.support.annotation.NonNull;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jm.core.common.tools.utils.CustmImageGetter;

/**
 * 给 TextView 中的指定文字设置颜色和点击事件（内容按 Html 解析）
 */
public class TextSetColorAndClickUtil {
    private TextView textView;
    private SpannableStringBuilder builder;

    public TextSetColorAndClickUtil(TextView textView, String content) {
        this.textView = textView;
        // start and end index the parsed text, not the HTML source: for "<b>Hi</b> there" the word
        // "there" spans 3 to 8.
        builder = new SpannableStringBuilder(Html.fromHtml(content, new CustmImageGetter(textView, textView.getContext()), null));
    }

    public static void setColorAndClick(TextView textView, String content, int start, int end, int flags, int color, TextClickListener listener) {
        new TextSetColorAndClickUtil(textView, content).setColorAndClick(start, end, flags, color, listener);
    }

    /**
     * The colour is applied first. The click branch then sets the text itself, so either branch
     * ends with exactly one setText.
     */
    public void setColorAndClick(int start, int end, int flags, int color, TextClickListener listener) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, flags);
        if (listener != null) {
            setTextClick(start, end, flags, listener);
        } else {
            textView.setText(builder);
        }
    }

    public void setTextClick(int start, int end, int flags, final TextClickListener listener) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super drops the default link colour and underline, so the
                // ForegroundColorSpan colour stays visible.
                ds.setUnderlineText(false);
            }
        }, start, end, flags);
        textView.setText(builder);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface TextClickListener {
        void onClick(View widget);
    }
}
