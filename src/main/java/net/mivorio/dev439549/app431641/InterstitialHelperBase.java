package net.mivorio.dev439549.app431641;

import android.app.Activity;

abstract class InterstitialHelperBase {
    /**
     * Shows the interstitial from the activity and runs onClosed when it closes. False means that
     * none could be shown, and onClosed is not run.
     */
    abstract boolean show(Activity activity, Runnable onClosed);
}
