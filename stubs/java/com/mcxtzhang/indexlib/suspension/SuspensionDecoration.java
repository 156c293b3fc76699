// Stands in for the index-list library's SuspensionDecoration: draws a group title bar above the first row of each
// group (rows whose suspension tag changes) and keeps the current group's title pinned at the top of the list.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.index_bar.bean.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> datas;
    private int titleHeight;
    /**
     * Both colours start at 0, which is fully transparent, so titles stay invisible until they are
     * set; the library starts with a grey background and grey text.
     */
    private int colorTitleBg;
    private int colorTitleFont;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        titleHeight = (int) (30 * context.getResources().getDisplayMetrics().density);
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        colorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setTitleFontSize(int size) {
        paint.setTextSize(size);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        colorTitleFont = color;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    private String tagAt(int position) {
        int i = position - headerViewCount;
        return datas == null || i < 0 || i >= datas.size() ? null : datas.get(i).getSuspensionTag();
    }

    private boolean startsGroup(int position) {
        String tag = tagAt(position);
        return tag != null && (position - headerViewCount == 0 || !tag.equals(tagAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        String tag = tagAt(parent.getChildAdapterPosition(parent.getChildAt(0)));
        // The pinned title always stays at the top padding; the library's decoration also pushes
        // it up as the next group's title scrolls in, which this stub does not do.
        if (tag != null) drawTitle(c, parent, parent.getPaddingTop(), tag);
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(colorTitleFont);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(tag, parent.getPaddingLeft() + titleHeight / 3f, top + titleHeight / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
