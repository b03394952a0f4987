/*
 * Eases a header's scroll from startScroll to targetScroll over 190 ms by reposting itself on a
 * Handler every 16 ms. Each frame sets the scroll on the PullToRefreshBase, and cancel stops
 * further frames.
 */
package net.mivorio.dev439549.app431641;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScrollAnimator implements Runnable {
    static final int ANIMATION_DURATION_MS = 190;
    /**
     * The delay between frames in milliseconds, for 60 frames a second: 1000 / 60 with integer
     * division gives 16.
     */
    static final int FRAME_DELAY_MS = 1000 / 60;
    final PullToRefreshBase base;
    private boolean animating;
    private final int startScroll;
    private final int targetScroll;
    private final Handler handler;
    private final Interpolator interpolator;
    private long startTime;
    private int currentScroll;

    public HeaderScrollAnimator(PullToRefreshBase base, Handler handler,
                                int startScroll, int targetScroll) {
        this.base = base;
        this.animating = true;
        this.startTime = -1;
        this.currentScroll = -1;
        this.handler = handler;
        this.startScroll = startScroll;
        this.targetScroll = targetScroll;
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void cancel() {
        animating = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        // The first run only records the start time and sets no scroll, so a second frame is
        // always posted unless the animation was cancelled or the target is -1.
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            // Elapsed time is scaled to thousandths of the duration: at 95 ms, 1000 * 95 / 190 =
            // 500. The clamp sends a late frame exactly to the target.
            long normalizedTime =
                    (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
            normalizedTime = Math.max(Math.min(normalizedTime, 1000L), 0L);

            // For a start of 0 and a target of -100, halfway gives an eased value of 0.5, so
            // deltaY is 50 and the scroll is -50.
            final int deltaY = Math.round(
                    (startScroll - targetScroll) *
                            interpolator.getInterpolation(normalizedTime / 1000f)
            );
            currentScroll = startScroll - deltaY;
            base.setHeaderScroll(currentScroll);
        }

        // Reposts until the target is reached. Clearing animating also stops a run that is already
        // executing, which removeCallbacks alone cannot do.
        if (animating && targetScroll != currentScroll) {
            handler.postDelayed(this, FRAME_DELAY_MS);
        }
    }
}
