/*
 * Shows an interstitial before a deferred action. The ad is created and loaded lazily on the first
 * show call, and only a loaded ad is shown. A false return means onClosed was never stored, so the
 * caller runs the action itself, as AdLauncher.launch does.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

final class AdMobInterstitialHelper extends InterstitialHelperBase {
    private final String adUnitId;
    private InterstitialAd interstitial;
    private Runnable onClosed;

    AdMobInterstitialHelper(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    boolean show(Activity activity, Runnable onClosed) {
        // The first use loads an ad; every close loads the next one.
        if (interstitial == null) {
            interstitial = new InterstitialAd(activity);
            interstitial.setAdUnitId(adUnitId);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The pending callback is read and cleared before the reload and the run, so a
                    // later close with no new show call cannot run it a second time.
                    final Runnable closed = AdMobInterstitialHelper.this.onClosed;
                    AdMobInterstitialHelper.this.onClosed = null;
                    interstitial.loadAd(new AdRequest.Builder().build());
                    if (closed != null) {
                        closed.run();
                    }
                }
            });
            interstitial.loadAd(new AdRequest.Builder().build());
        }
        if (!interstitial.isLoaded()) {
            return false;
        }
        // Stored just before showing, so the close listener runs this caller's runnable; a newer
        // show call replaces an older pending one.
        this.onClosed = onClosed;
        interstitial.show();
        return true;
    }
}
