/*
 * Stands in the chooser's network list as a switched-off network: isEnabled is false, getLayoutId
 * gives no layout (0), and bindView binds nothing and returns false.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

/* A network that is switched off: blank methods only */
public final class AdIQuityBannerHelper extends BannerHelperBase {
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
}
