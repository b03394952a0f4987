// Stand-in for the Airpush SDK's AdListener: the callbacks that the app implements.
package com.llrv.muba199902;

public interface AdListener {
    void onAdCached(AdConfig.AdType type);

    void onAdLoadedListener();

    void onAdLoadingListener();

    void onAdError(String message);

    void onIntegrationError(String message);

    void onAdShowing();

    void noAdListener();

    void onAdClickedListener();

    void onAdClosed();

    void onAdExpandedListner();

    void onCloseListener();
}
