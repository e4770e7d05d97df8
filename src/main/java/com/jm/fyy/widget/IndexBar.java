/*
 * Alphabet side bar for a list. setmSourceDatas fills pinyin and first-letter tags for the beans
 * that need them and sorts the list in place; when needRealIndex is on, it also limits the letters
 * to the tags present. onDraw spreads the letters evenly down the view. onTouchEvent maps the
 * touch height to a letter, shows it in the optional pop-up text view and scrolls the layout
 * manager to the first bean with that tag.
 */
package com.jm.fyy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 右侧字母索引条：把数据按拼音首字母分组排序，触摸字母时列表滚动到该组
 */
public class IndexBar extends View {
    /**
     * 27 entries: A to Z, plus "#" for everything else.
     */
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private List<String> indexDatas = ALL_INDEX;
    /**
     * Read inside setmSourceDatas, so it must be set before that call.
     */
    private boolean needRealIndex;
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        // The ICU transliterator turns Han characters into Latin pinyin and then strips accents,
        // leaving plain ASCII.
        Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String pinyin = toLatin.transliterate(String.valueOf(bean.getTarget())).toUpperCase(Locale.US);
            bean.setBaseIndexPinyin(pinyin);
            String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
            // The first letter becomes the tag if it is A to Z; a digit, a symbol or an empty
            // result becomes "#", e.g. pinyin starting with "3" is tagged "#".
            bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
        }
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                // Beans that skip pinyin compare as false < true, so they come first; two such
                // beans compare equal and keep their order, since the sort is stable.
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
                // "#" tags sort after every letter tag.
                if (a.getBaseIndexTag().equals("#") != b.getBaseIndexTag().equals("#")) return a.getBaseIndexTag().equals("#") ? 1 : -1;
                // Otherwise by full pinyin, so beans with the same first letter are ordered by the
                // rest.
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            }
        });
        // Tags are collected in sorted order, each once, e.g. beans tagged A, A, C, # give A, C,
        // #.
        if (needRealIndex) {
            indexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : datas) {
                if (!indexDatas.contains(bean.getBaseIndexTag())) indexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) return;
        // e.g. a 540 px tall view with 27 letters gives 20 px per row.
        float itemHeight = (float) getHeight() / indexDatas.size();
        for (int i = 0; i < indexDatas.size(); i++) {
            // Centers the glyph in its row: ascent is negative, so subtracting half of
            // ascent+descent from the row middle gives the baseline.
            canvas.drawText(indexDatas.get(i), getWidth() / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) return false;
        // Uses the same row math as onDraw: y = 105 with 540 px and 27 letters gives 105*27/540 =
        // 5.25, so index 5, "F". Clamping keeps drags above or below the view in range.
        int index = Math.max(0, Math.min(indexDatas.size() - 1, (int) (event.getY() * indexDatas.size() / getHeight())));
        String tag = indexDatas.get(index);
        // Release or cancel only hides the pop-up and doesn't scroll.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
            return true;
        }
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        // The scan finds the first bean with the tag, and the position is right only if the
        // adapter shows this same sorted list. If no bean has the tag, as can happen with the full
        // alphabet, nothing scrolls.
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                // Offset 0 puts that item at the top.
                if (mLayoutManager != null) mLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        return true;
    }
}
