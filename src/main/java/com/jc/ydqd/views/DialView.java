/*
 * Draws a prize wheel from a ring bitmap, equal coloured sectors and each sector's label bent
 * along its arc, all sized from the measured width. setTexts sets the labels and the sector count
 * mCount, which onMeasure, myDraw, drawTexts and start all divide by. Because start picks its
 * angle from mCount, the sectors it assumes are the ones last given to setTexts. start rotates the
 * whole view so that a chosen sector's centre ends at the top, refuses new spins through the idle
 * flag until the animation ends, and then reports the index to AnimEnd.
 */
package com.jc.ydqd.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jc.ydqd.R;

import java.util.Random;

public class DialView extends RelativeLayout {
    Paint mArcPaint;
    Paint mTextPaint;
    Paint mBgPaint;
    String[] texts;
    float padding;
    RectF sectorRectF;
    Bitmap bg;
    /**
     * Three sectors until setTexts replaces the count; onDraw draws nothing while it is not
     * positive.
     */
    int mCount = 3;
    /**
     * Fill colours cycled by sector index; myDraw uses only the first two when the count is even.
     */
    int[] sectorColor = new int[]{
            Color.parseColor("#ffe3e4"),
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffcacb")
    };
    Random random = new Random();
    /**
     * True while no spin runs; start clears it and the animation's end sets it back.
     */
    boolean idle = true;

    public DialView(Context context) {
        super(context);
        init();
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setBackgroundColor(Color.TRANSPARENT);
        mBgPaint = new Paint();
        mArcPaint = new Paint();
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#e24a4b"));
        mBgPaint.setColor(Color.RED);
        bg = BitmapFactory.decodeResource(getResources(), R.mipmap.my_dial_bg_ring);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the height follow the width, so the
        // wheel is square. Padding is a fifteenth of the width: a width of 600 px gives 40, which
        // is also used as the text size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        padding = getMeasuredWidth() / 15.0f;
        // More than six sectors keep the smaller size that setTexts gives them.
        if (mCount > 6) {
            padding = padding / mCount * 6;
        }
        mTextPaint.setTextSize(padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount > 0) {
            myDraw(canvas);
        }
    }

    private void myDraw(Canvas canvas) {
        // The bitmap fills the square inset by one padding and the sectors fill the square inset
        // by two, leaving a ring band between them.
        float radius = canvas.getWidth() / 2;
        Rect rect1 = new Rect(0, 0, bg.getWidth(), bg.getHeight());
        RectF rect = new RectF(padding, padding, radius * 2 - padding, radius * 2 - padding);


        canvas.drawBitmap(bg, rect1, rect, new Paint());
        sectorRectF = new RectF(padding * 2, padding * 2, radius * 2 - padding * 2, radius * 2 - padding * 2);
        // Sectors start at -90 degrees, which is 12 o'clock, and run clockwise; six sectors sweep
        // 60 degrees each.
        float sweepAngle = 360f / mCount;
        float startAngle = -90;
        for (int i = 0; i < mCount; i++) {
            // With an even count two colours alternate, so the last sector, at an odd index,
            // differs from the first one beside it; odd counts cycle through all three.
            int colorCount = mCount % 2 == 0 ? 2 : 3;
            mArcPaint.setColor(sectorColor[i % colorCount]);
            drawArc(canvas, startAngle, sweepAngle);
            if (texts != null && texts.length >= i) {
                drawTexts(canvas, radius - padding * 2, startAngle, sweepAngle, texts[i]);
            }
            startAngle += sweepAngle;
        }
    }

    private void drawArc(Canvas canvas, float startAngle, float sweepAngle) {
        canvas.drawArc(sectorRectF, startAngle, sweepAngle, true, mArcPaint);
    }

    private void drawTexts(Canvas canvas, float radius, float startAngle, float sweepAngle, String s) {
        Path path = new Path();
        // The path is this sector's own stretch of the sector oval, so the label follows the arc
        // clockwise from its start angle.
        path.addArc(sectorRectF, startAngle, sweepAngle);
        float len = mTextPaint.measureText(s);
        // Offset that centres the text: half the sector's arc length minus half the text width.
        // With radius 200 and six sectors the arc is about 209, so a label 60 wide starts about 74
        // along it.
        int mHalfCycle = (int) (Math.PI * 2 * radius / mCount / 2 - len / 2);
        // Splits the label when it is wider than four fifths of the arc. 360 / mCount is integer
        // division, so for radius 200 and six sectors the limit is (int) 209.4 = 209, times 4,
        // divided by 5, which gives 167.
        if (len > (int) (Math.PI * radius * (360 / mCount) / 180) * 4 / 5) {
            // Splits by character count, not by width; each half is then centred on its own
            // measured width.
            int half = s.length() / 2;
            String arc1 = s.substring(0, half);
            String arc2 = s.substring(half, s.length());
            float len1 = mTextPaint.measureText(arc1);
            float len2 = mTextPaint.measureText(arc2);
            int ha1 = (int) (Math.PI * 2 * radius / mCount / 2 - len1 / 2);
            int ha2 = (int) (Math.PI * 2 * radius / mCount / 2 - len2 / 2);
            canvas.drawTextOnPath(arc1, path, ha1, padding * 3 / 2, mTextPaint);
            float h = mTextPaint.ascent() + mTextPaint.descent();
            // ascent is negative, so ascent + descent is usually negative, and subtracting 1.5
            // times it places the second half further in toward the centre than the first.
            canvas.drawTextOnPath(arc2, path, ha2, padding * 3 / 2 - (int) (h * 1.5), mTextPaint);
        } else {
            canvas.drawTextOnPath(s, path, mHalfCycle, padding * 3 / 2, mTextPaint);
        }

    }

    public void setTexts(String[] texts) {
        if (texts.length > 6) {
            // For more than six labels the padding and text size shrink in proportion: eight
            // labels turn 40 into 30.
            padding = padding / texts.length * 6;
            mTextPaint.setTextSize(padding);
        }
        this.texts = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // Puts a space after each character and then trims the last one, so ABC becomes A B C
            // and short labels spread along the arc.
            char[] cs = texts[i].toCharArray();
            StringBuffer sb = new StringBuffer();
            for (char c : cs) {
                sb.append(c);
                sb.append(" ");
            }
            this.texts[i] = sb.toString().trim();
        }
        // mCount follows the new label count, and invalidate redraws the wheel with it.
        mCount = texts.length;
        invalidate();
    }

    public void start(final int count) {
        if (!idle) {
            Toast.makeText(getContext(), "抽奖中", Toast.LENGTH_SHORT).show();
            return;
        }
        idle = !idle;
        // Sector i starts at -90 + i times the sector angle, so turning the view back by i sectors
        // plus half of one brings its centre to the top. With six sectors and count 2 the angle is
        // 60 × 2 + 30 = 150.
        int sectorAngle = 360 / mCount;
        int cha = 360 / mCount / 2;
        int angle = sectorAngle * count + cha;
        // Adds 8 to 15 whole turns, which change the apparent speed over the fixed two seconds but
        // not where the wheel stops.
        int a = (random.nextInt(8) + 8) * 360;
        // The negative angle turns counter-clockwise about the view's centre; each spin starts
        // from 0 degrees, not from where the last one stopped.
        RotateAnimation animation = new RotateAnimation(0, -(a + angle), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 当前position旋转到新的position
        animation.setDuration(2000);
        animation.setFillAfter(true);// 保持动画结尾状态
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The index is reported before idle is reset, so a listener that calls start from
                // here gets the busy toast.
                if (animEnd != null)
                    animEnd.onAnimationEnd(count);
                idle = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    public interface AnimEnd {
        void onAnimationEnd(int count);
    }

    AnimEnd animEnd;

    public void setAnimEnd(AnimEnd animEnd) {
        this.animEnd = animEnd;
    }
}
