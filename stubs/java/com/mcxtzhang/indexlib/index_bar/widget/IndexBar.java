// Stands in for the index-list library's IndexBar: a side bar of index letters; touching a letter scrolls the list
// to the first row filed under it and shows the letter in a hint view. Its data helper files rows under the
// first letter of their text's pinyin, found with the platform's Chinese collator (which orders by pinyin).
package com.mcxtzhang.indexlib.index_bar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.index_bar.bean.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexBar extends View {
    private static final String ALL = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private final DataHelper dataHelper = new DataHelper();
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private LinearLayoutManager layoutManager;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        fillLetters();
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        fillLetters();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    /**
     * The library's IndexBar sorts the rows, or fills their tags, as soon as it is given them;
     * this stub only keeps the list and rebuilds the letters from tags already set, so
     * sortSourceDatas must run first, and with real index on the letters follow list order.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        fillLetters();
        return this;
    }

    public DataHelper getDataHelper() {
        return dataHelper;
    }

    private void fillLetters() {
        letters.clear();
        if (!needRealIndex || sourceDatas == null) {
            for (int i = 0; i < ALL.length(); i++) letters.add(ALL.substring(i, i + 1));
            return;
        }
        for (BaseIndexPinyinBean bean : sourceDatas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !letters.contains(tag)) letters.add(tag);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        float slot = (float) getHeight() / letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            float y = slot * i + slot / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() * letters.size() / Math.max(1, getHeight()));
                String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
                setBackgroundColor(0x33000000);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setText(letter);
                    pressedShowTextView.setVisibility(VISIBLE);
                }
                scrollTo(letter);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(0);
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void scrollTo(String letter) {
        if (layoutManager == null || sourceDatas == null) return;
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                return;
            }
        }
    }

    /** Files rows under index letters and sorts them by letter, then by pinyin order; "#" goes last. */
    public static class DataHelper {
        // The first character, in pinyin order, of each letter's group ("I", "U" and "V" start no syllable).
        private static final String FIRSTS = "阿八擦搭蛾发嘎哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
        private static final String HEADS = "ABCDEFGHJKLMNOPQRSTWXYZ";
        private static final String LAST = "座";
        private final Collator collator = Collator.getInstance(Locale.CHINA);

        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            if (datas == null) return;
            for (BaseIndexPinyinBean bean : datas) bean.setBaseIndexTag(letterOf(bean.getTarget()));
            Collections.sort(datas, (a, b) -> {
                boolean aOther = "#".equals(a.getBaseIndexTag()), bOther = "#".equals(b.getBaseIndexTag());
                if (aOther != bOther) return aOther ? 1 : -1;
                int byTag = a.getBaseIndexTag().compareTo(b.getBaseIndexTag());
                return byTag != 0 ? byTag : collator.compare(a.getTarget(), b.getTarget());
            });
        }

        String letterOf(String text) {
            if (text == null || text.isEmpty()) return "#";
            String first = text.substring(0, 1);
            char c = Character.toUpperCase(first.charAt(0));
            if (c >= 'A' && c <= 'Z') return String.valueOf(c);
            if (c < 0x4E00 || collator.compare(first, LAST) > 0 || collator.compare(first, FIRSTS.substring(0, 1)) < 0) return "#";
            for (int i = FIRSTS.length() - 1; i >= 0; i--) {
                if (collator.compare(first, FIRSTS.substring(i, i + 1)) >= 0) return HEADS.substring(i, i + 1);
            }
            return "#";
        }
    }
}
