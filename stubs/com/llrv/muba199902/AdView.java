// Stand-in for the Airpush SDK's banner view: the ad service can't be had, so loadAd reports a
// load at once when AdConfig holds an API key, and an integration error when it holds none.
package com.llrv.muba199902;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String bannerType;
    private String bannerAnimation;
    private boolean showMraid;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerType(String type) {
        bannerType = type;
    }

    public void setBannerAnimation(String animation) {
        bannerAnimation = animation;
    }

    public void showMRinInApp(boolean show) {
        showMraid = show;
    }

    public void setNewAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (AdConfig.apiKey == null || AdConfig.apiKey.isEmpty()) {
            listener.onIntegrationError("No API key set in AdConfig");
        } else {
            listener.onAdLoadingListener();
            listener.onAdLoadedListener();
        }
    }

    public void stopAd() {
    }
}
