/*
 * Sets a view to GONE when an animation ends. The view is held through a weak reference, so the
 * listener does not keep it alive, and nothing happens if the view has already been collected.
 */
package net.mivorio.dev439549.app431641;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
    final WeakReference<View> viewRef;
    final int hiddenVisibility;

    public HideOnAnimationEnd(View viewToHide) {
        viewRef = new WeakReference<View>(viewToHide);
        hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View viewToHide = viewRef.get();
        if (viewToHide != null) viewToHide.setVisibility(hiddenVisibility);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
