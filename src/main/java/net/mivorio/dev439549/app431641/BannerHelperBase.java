/*
 * Common base for banner helpers. Subclasses supply a layout id, an enabled flag and the binding
 * of the inflated layout, and they may hook activity lifecycle events, which do nothing by
 * default. show inflates the layout when the helper is enabled, binds it and adds it to the given
 * container. For the UP or DOWN request it also schedules a slide-out animation twenty seconds
 * later, with a HideOnAnimationEnd listener attached. selector links a helper to the chooser that
 * picks fallback networks, and notifyFallback forwards to that chooser.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** A class that all helpers extend in order to share basic behavior */
public abstract class BannerHelperBase {
    private static final String TAG = "BannerHelperBase";
    /**
     * Assigned by MivorioBannerChooser.getNextFallbackNetwork when it picks this helper; while it
     * is still null, notifyFallback does nothing.
     */
    AdNetworkSelector selector;
    /**
     * Set to true by the chooser at the moment it selects this helper as the next network.
     */
    boolean active = false;
    private boolean shown = false;

    protected abstract int getLayoutId();

    protected abstract boolean isEnabled();

    protected void onActivityCreate(Activity activity) {
    }

    protected void onActivityDestroyed(Activity activity) {
    }

    protected void onActivityPaused(Activity activity) {
    }

    protected void onActivityResumed(Activity activity) {
    }

    protected abstract boolean bindView(Activity activity, View adsLayout);

    protected final void notifyFallback(final Activity activity, final View screenView) {
        // With no selector set, the fallback request is dropped.
        if (selector != null) {
            selector.getNextFallbackNetwork(activity, screenView);
        }
    }

    public boolean show(Activity activity, ViewGroup screenView, AdRequestCallback requestCallback) {
        // A null activity or container returns false before anything is inflated.
        if (activity == null || screenView == null) {
            return false;
        }
        boolean result = false;
        final LayoutInflater inflater = activity.getLayoutInflater();
        final int layoutId = getLayoutId();
        // A disabled helper or a missing inflater yields null here, and show then returns false
        // without touching screenView.
        final View adView = isEnabled() && inflater != null ? inflater.inflate(layoutId, null) : null;
        if (adView != null) {
            // bindView's return value is ignored; the view is added whether or not binding
            // succeeded.
            bindView(activity, adView);
        }
        if (adView != null) {
            screenView.addView(adView);
            // Request values other than UP and DOWN add the view with no scheduled animation.
            switch (requestCallback) {
                case UP:
                    // The animation is scheduled only for an activity that ActivityStateChecker
                    // reports as active.
                    if (ActivityStateChecker.isActive(activity)) {
                        // new Handler() binds to the calling thread's Looper, so show must run on
                        // a thread that has one, normally the UI thread.
                        final Handler handler = new Handler();
                        // toY of -1.0 relative to self moves the view up by its own full height,
                        // sliding it off above its slot.
                        final TranslateAnimation upAnim = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, -1.0f);
                        // Runs for 500 ms with acceleration, and its start is posted 20 * 1000 =
                        // 20000 ms later. DelayedAnimationStarter skips it if the view is gone or
                        // collected by then.
                        upAnim.setDuration(500);
                        upAnim.setInterpolator(new AccelerateInterpolator(1.0f));
                        upAnim.setAnimationListener(new HideOnAnimationEnd(adView));
                        //noinspection PointlessArithmeticExpression
                        handler.postDelayed(new DelayedAnimationStarter(adView, upAnim), 20 * 1000);
                    }
                    break;
                case DOWN:
                    if (ActivityStateChecker.isActive(activity)) {
                        final Handler handler = new Handler();
                        // Mirrors the UP case, except that toY 1.0 slides the view down by its own
                        // height.
                        final TranslateAnimation down = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f);
                        down.setDuration(500);
                        down.setInterpolator(new AccelerateInterpolator(1.0f));
                        down.setAnimationListener(new HideOnAnimationEnd(adView));
                        //noinspection PointlessArithmeticExpression
                        handler.postDelayed(new DelayedAnimationStarter(adView, down), 20 * 1000);
                    }
                    break;
            }
            // true means a view was added, regardless of what bindView returned.
            result = true;
        }
        return result;
    }
}
