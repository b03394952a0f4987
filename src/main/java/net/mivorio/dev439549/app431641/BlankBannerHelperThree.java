/*
 * A banner helper that shows nothing. getLayoutId returns 0, show and bindView return false
 * without using their arguments, and isEnabled returns false, so nothing is ever displayed or
 * bound.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BlankBannerHelperThree extends BannerHelperBase {
    private static final String TAG = "BannerHelperBaseBlank";

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup root, AdRequestCallback listener) {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View layout) {
        return false;
    }

    @Override
    protected final boolean isEnabled() {
        return false;
    }
}
