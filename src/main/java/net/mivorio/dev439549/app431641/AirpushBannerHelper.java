/*
 * Configures the imported ad library's global settings (app id, API key, test mode off), finds the
 * AdView inside an inflated banner layout, sets it up and starts a background ad load with this
 * helper as its listener. When an ad loads, the view is made visible and the selector's fallback
 * index goes back to zero. An ad error, an integration error or a no-ad callback stops the view,
 * asks the selector for the next fallback network and then hides the view. The activity stored by
 * bindView is passed to that fallback, and it is cleared only when that same activity is
 * destroyed.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

import com.llrv.muba199902.AdConfig;
import com.llrv.muba199902.AdListener;
import com.llrv.muba199902.AdView;

public final class AirpushBannerHelper extends BannerHelperBase
		implements AdListener {
	private static final String TAG = "AirpushHelper";
	private static final boolean mUseAirpush = true;
	// Placeholder for the app id issued by Airpush
	private static final int AIRPUSH_APP_ID = 0;
	private String apiKey = null;
	private int appId = 0;
	private Activity activity = null;
	private AdView adView = null;

	public AirpushBannerHelper(String key) {
		this.apiKey = key;
		// The app id always comes from the constant; only the API key is supplied by the caller.
		appId = AIRPUSH_APP_ID;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.banner_ad_airpush;
	}

	@Override
	protected boolean isEnabled() {
		return mUseAirpush;
	}

	@Override
	protected void onActivityResumed(Activity activity) {
	}

	@Override
	protected void onActivityPaused(Activity activity) {
	}

	@Override
	protected void onActivityDestroyed(Activity activity) {
		// Uses an identity comparison, so destroying any other activity leaves the stored
		// reference untouched.
		if (activity != null && this.activity != null && activity == this.activity) {
			this.activity = null;
		}
	}

	@Override
	protected boolean bindView(Activity activity, View adsLayout) {
		this.activity = activity;
		// Becomes true whenever the layout is non-null, even when no R.id.adView is found in it
		// and no ad load starts.
		boolean result = false;
		if (adsLayout != null) {

			// Set app identifier issued at airpush.com
			AdConfig.setAppId(appId);

			// Set Api key issued for the application at airpush.com
			AdConfig.setApiKey(apiKey);

			// Sets test mode
			AdConfig.setTestMode(false);

			// Identifies AdView from layout
			adView = adsLayout.findViewById(R.id.adView);


			// Set the banner type
			if (adView != null) {
				adView.setBannerType("inappad");

				// Set the banner animation
				adView.setBannerAnimation("fade");

				adView.showMRinInApp(false);

				// Sets Ad Listener
				adView.setNewAdListener(this);
				
				adsLayout.setVisibility(View.VISIBLE);

				// Load Ad in background
				adView.loadAd();
			}

			result = true;
		}

		return result;
	}

	@Override
	public void onAdCached(AdConfig.AdType type) {
	}

	@Override
	public void onAdLoadedListener() {
		if (adView != null) {
			adView.setVisibility(View.VISIBLE);
		}
		if (selector != null) {
			selector.resetFallbackIndex();
		}
	}

	@Override
	public void onAdLoadingListener() {
	}

	@Override
	public void onAdError(String message) {
		if (adView != null) {
			adView.stopAd();
			// The fallback runs before the view is hidden, and this AdView is passed as the
			// screen, so the next network's layout is looked up starting from this view.
			notifyFallback(activity, adView);
			adView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onIntegrationError(String message) {
		if (adView != null) {
			adView.stopAd();
			// Integration errors take the same stop, fallback and hide path as ad errors.
			notifyFallback(activity, adView);
			adView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAdShowing() {
	}

	@Override
	public void noAdListener() {
		if (adView != null) {
			adView.stopAd();
			notifyFallback(activity, adView);
			adView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAdClickedListener() {
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdExpandedListner() {
	}

	@Override
	public void onCloseListener() {
	}
}
