/*
 * A Runnable that later starts a stored animation on a view. The view is held weakly, so a pending
 * post does not keep a removed banner alive, and the run is skipped when the view was collected or
 * set to GONE.
 */
package net.mivorio.dev439549.app431641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public DelayedAnimationStarter(View adView, Animation animation) {
        viewRef = new WeakReference<>(adView);
        this.animation = animation;
    }

    @Override
    public void run() {
        final View adView = viewRef.get();
        if (adView != null && animation != null && adView.getVisibility() != View.GONE) {
            adView.startAnimation(animation);
        }
    }
}
