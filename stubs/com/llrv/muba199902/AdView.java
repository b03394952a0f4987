// Stand-in for the Airpush SDK's banner view: the ad service can't be had, so loadAd reports a
// load at once when AdConfig holds an API key, and an integration error when it holds none. In
// place of the ad's creative it shows a plain placeholder: a solid orange filling the view.
package com.llrv.muba199902;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int PLACEHOLDER_COLOR = Color.rgb(0xE6, 0x51, 0x00);
    private String bannerType;
    private String bannerAnimation;
    private boolean showMraid;
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLACEHOLDER_COLOR);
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
