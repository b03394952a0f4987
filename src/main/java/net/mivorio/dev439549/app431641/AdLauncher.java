package net.mivorio.dev439549.app431641;

import android.app.Activity;

/**
 * Runs launches behind an interstitial, with the RUN_ON_CLOSED_OR_FAILED timing of ShowTiming:
 * the launch runs when the interstitial closes, or at once when none is shown.
 */
final class AdLauncher {
    private static final int INTERSTITIAL_REQUEST_CODE = 1;
    // Placeholder for the interstitial ad unit id issued by AdMob
    private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    static InterstitialHelperBase interstitial;

    static void prepare() {
        if (interstitial == null) {
            interstitial = new AdMobInterstitialSetup(INTERSTITIAL_REQUEST_CODE, INTERSTITIAL_AD_UNIT_ID)
                    .createInterstitial();
        }
    }

    static void launch(Activity activity, Runnable request) {
        if (AdFlags.isAdDisabled() || !interstitial.show(activity, request)) {
            request.run();
        }
    }
}
