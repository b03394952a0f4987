package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/* A class that contains blank methods for all helpers */
public final class AmazonBannerHelper extends BannerHelperBase {
    /**
     * Returns zero and false throughout, and show is overridden, so this network never inflates or
     * adds a view.
     */
    private static final String TAG = "BannerHelperBaseBlank";

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

    @Override
    protected boolean bindView(Activity activity, View adView) {
        return false;
    }

    /**
     * Skips the base inflation entirely, so no layout is inflated or added, and it always reports
     * that nothing was shown.
     */
    @Override
    public boolean show(Activity activity, ViewGroup screenView, AdRequestCallback requestCallback) {
        return false;
    }
}
