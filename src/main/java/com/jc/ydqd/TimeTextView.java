/*
 * Text view that paints a filled pink shape behind its text: a half-circle on the left joined to a
 * rectangle that runs to the right edge.
 */
package com.jc.ydqd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeTextView extends AppCompatTextView {
    public TimeTextView(Context context) {
        super(context);
        init();
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Path path;
    Paint paint;
    public void init(){
        paint=new Paint();
        paint.setColor(Color.parseColor("#fe8d8b"));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, so the circle touches the top and bottom. The rectangle
        // starts at the circle's center, so only the left end is rounded.
        float radius=canvas.getHeight()/2.0f;
        canvas.drawCircle(radius,radius,radius,paint);
        canvas.drawRect(radius,0,canvas.getWidth(),canvas.getHeight(),paint);
        // Calling super last draws the text over the shape.
        super.onDraw(canvas);
    }
}
