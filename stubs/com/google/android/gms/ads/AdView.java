// Stand-in for the Google Mobile Ads SDK's banner view: the ad service can't be had, so loadAd
// reports a load at once when an ad unit id is set, and a failure when none is. In place of the
// ad's creative it shows a plain placeholder: a solid blue filling the view.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final int PLACEHOLDER_COLOR = Color.rgb(0x15, 0x65, 0xC0);
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (adUnitId == null || adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        } else {
            adListener.onAdLoaded();
        }
    }
}
