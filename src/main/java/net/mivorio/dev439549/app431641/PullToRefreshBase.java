/*
 * A LinearLayout whose vertical scroll offset places its header. setHeaderScroll jumps straight to
 * an offset, while smoothScrollTo hands a HeaderScrollAnimator to the view's Handler and cancels
 * the previous animator first.
 */
package net.mivorio.dev439549.app431641;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A view whose header is scrolled into place, smoothly, by a HeaderScrollAnimator.
 */
public class PullToRefreshBase extends LinearLayout {
    /**
     * Handler() binds to the looper of the thread that constructs the view.
     */
    private final Handler handler = new Handler();
    HeaderScrollAnimator scrollAnimator;

    public PullToRefreshBase(Context context) {
        super(context);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    public void smoothScrollTo(int y) {
        if (scrollAnimator != null) {
            // The old animator is cancelled, and the new one starts from the current getScrollY,
            // so a call made mid-animation carries on from where the header is.
            scrollAnimator.cancel();
        }
        scrollAnimator = new HeaderScrollAnimator(this, handler, getScrollY(), y);
        handler.post(scrollAnimator);
    }
}
