// Stands in for ezy.ui.view.NoticeView: a one-line text view that shows the given notices in turn, one every
// few seconds while it is on screen.
package ezy.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class NoticeView extends AppCompatTextView {
    private static final long DELAY = 3000;
    private final List<CharSequence> notices = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (notices.isEmpty()) return;
            index = (index + 1) % notices.size();
            // Swaps the text at once, with no animation, unlike the library's NoticeView, which
            // animates each change to the next notice.
            setText(notices.get(index));
            postDelayed(this, DELAY);
        }
    };

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void start(List<? extends CharSequence> list) {
        removeCallbacks(next);
        notices.clear();
        if (list != null) notices.addAll(list);
        index = 0;
        setText(notices.isEmpty() ? "" : notices.get(0));
        if (isAttachedToWindow()) postDelayed(next, DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
