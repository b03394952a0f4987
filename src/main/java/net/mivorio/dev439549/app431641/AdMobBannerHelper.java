package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdMobBannerHelper extends BannerHelperBase {
    private static final String TAG = "AdMobHelper";
    // Placeholder for the banner ad unit id issued by AdMob
    private static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_BANNER_ID";
    private Activity activity = null;

    @Override
    protected int getLayoutId() {
        return R.layout.banner_ad_admob;
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected void onActivityDestroyed(Activity activity) {
        // Only the activity this helper was bound to is released.
        if (activity != null && this.activity != null && activity == this.activity) {
            this.activity = null;
        }
    }

    @Override
    protected boolean bindView(Activity activity, View adsLayout) {
        // Kept even without a layout: a failure passes it on to the fallback chain.
        this.activity = activity;
        boolean result = false;
        if (adsLayout != null) {
            // Each listener keeps its own AdView, as a fallback may bind this helper again.
            final AdView adView = adsLayout.findViewById(R.id.adView);
            if (adView != null) {
                adView.setAdUnitId(ADMOB_AD_UNIT_ID);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                        if (selector != null) {
                            selector.resetFallbackIndex();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        notifyFallback(AdMobBannerHelper.this.activity, adView);
                        adView.setVisibility(View.GONE);
                    }
                });
                // The container shows now; the AdView itself only once an ad has loaded.
                adsLayout.setVisibility(View.VISIBLE);
                adView.loadAd(new AdRequest.Builder().build());
            }
            result = true;
        }
        return result;
    }
}
