/*
 * Keeps one static slot per banner network helper, forwards activity pause, resume and destroy to
 * every slot that is set, and acts as the selector that helpers call when an ad loads or fails. A
 * fallback request walks a shared static index from one past the current position up to
 * MAX_FALLBACK_INDEX, looking for a network assigned to that position. When one is found, it is
 * linked to this chooser, marked active and bound to a layout already present under the given
 * screen view. All of this state is static, so every instance shares the same slots and the same
 * position.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

/* Chooses banner advertisers to show */
public final class MivorioBannerChooser implements AdNetworkSelector {
    /**
     * Slots for the fifteen helpers, one each; the three lifecycle methods visit them in this
     * declaration order.
     */
    private static AdMobBannerHelper adMobHelper;
    private static FacebookBannerHelper facebookHelper;
    private static MillennialMediaBannerHelper millennialHelper;
    private static MobPartnerBannerHelper mobPartnerHelper;
    private static AdZerkBannerHelper adZerkHelper;
    private static JavascriptAdBannerHelper javascriptHelper;
    private static LeadBoltBannerHelper leadBoltHelper;
    private static AdIQuityBannerHelper adIQuityHelper;
    private static AmazonBannerHelper amazonHelper;
    private static BlankBannerHelper appLovinHelper;
    private static SamsungAdHubBannerHelper samsungHelper;
    private static BlankBannerHelperTwo startAppHelper;
    private static AirpushBannerHelper airpushHelper;
    private static Airpush360BannerHelper airpush360Helper;
    private static BlankBannerHelperThree staticAdHelper;
    private static final String TAG = "MivorioBannerChooser";
    /**
     * Shared position in the fallback order. resetFallbackIndex sets it to 0 after an ad loads,
     * and getNextFallbackNetwork pre-increments it before each search.
     */
    private static int currentFallbackIndex;
    /**
     * These enable flags are compile-time constants, and all are false except mIsMivorioAd. Any
     * branch that tests one of the false flags is never taken.
     */
    private static final boolean mAdIQuityEnabled = false;
    private static final boolean mAdMobEnabled = false;
    private static final boolean mAdZerkEnabled = false;
    private static final boolean mAirpush360Enabled = false;
    private static final boolean mAirpushEnabled = false;
    private static final boolean mAmazonEnabled = false;
    private static final boolean mAppLovinEnabled = false;
    private static final boolean mFacebookEnabled = false;
    private static final boolean mIsMivorioAd = true;
    private static final boolean mJavascriptAdEnabled = false;
    private static final boolean mMillennialMediaEnabled = false;
    private static final boolean mMobPartnerEnabled = false;
    private static final boolean mSamsungAdHubEnabled = false;
    private static final boolean mStartAppEnabled = false;
    private static final boolean mStaticAdEnabled = false;
    private static final boolean mLeadBoltEnabled = false;
    private static final boolean mAdsEnabled = false;
    private static int adIQuityIndex = -1;
    private static int adMobIndex = -1;
    private static int adZerkIndex = -1;
    private static int airpush360Index = -1;
    private static int airpushIndex = -1;
    private static int amazonIndex = -1;
    private static int appLovinIndex = 0;
    private static int facebookIndex = -1;
    private static int javascriptAdIndex = -1;
    private static int leadBoltIndex = -1;
    private static int millennialMediaIndex = -1;
    private static int mobPartnerIndex = -1;
    private static int samsungAdHubIndex = -1;
    private static int startAppIndex = -1;
    private static int staticAdIndex = -1;
    private static int adIQuityFallbackIndex = -1;
    private static int adMobFallbackIndex = -1;
    private static int adZerkFallbackIndex = -1;
    private static int airpush360FallbackIndex = -1;
    private static int airpushFallbackIndex = -1;
    private static int amazonFallbackIndex = -1;
    private static int appLovinFallbackIndex = -1;
    private static int facebookFallbackIndex = -1;
    private static int javascriptAdFallbackIndex = -1;
    private static int leadBoltFallbackIndex = -1;
    private static int millennialMediaFallbackIndex = -1;
    private static int mobPartnerFallbackIndex = -1;
    private static int samsungAdHubFallbackIndex = -1;
    private static int startAppFallbackIndex = -1;
    private static int staticAdFallbackIndex = -1;
    private static boolean fallbackDone = false;
    /**
     * Evaluates to Math.max(0, 9) = 9 because the lead-bolt flag is false; with that flag true it
     * would still be 9.
     */
    private static final int MAX_FALLBACK_INDEX = Math.max(mLeadBoltEnabled ? 1 : 0, 9);

    /**
     * Forwards pause to each helper slot that holds an instance and skips null slots. What pause
     * means is up to each helper; the base class default does nothing.
     */
    static void onActivityPaused(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityPaused(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityPaused(activity);
        }
        if (millennialHelper != null) {
            millennialHelper.onActivityPaused(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityPaused(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityPaused(activity);
        }
        if (javascriptHelper != null) {
            javascriptHelper.onActivityPaused(activity);
        }
        if (leadBoltHelper != null) {
            leadBoltHelper.onActivityPaused(activity);
        }
        if (adIQuityHelper != null) {
            adIQuityHelper.onActivityPaused(activity);
        }
        if (amazonHelper != null) {
            amazonHelper.onActivityPaused(activity);
        }
        if (appLovinHelper != null) {
            appLovinHelper.onActivityPaused(activity);
        }
        if (samsungHelper != null) {
            samsungHelper.onActivityPaused(activity);
        }
        if (startAppHelper != null) {
            startAppHelper.onActivityPaused(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityPaused(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityPaused(activity);
        }
        if (staticAdHelper != null) {
            staticAdHelper.onActivityPaused(activity);
        }
    }

    /**
     * Copies each non-null slot into a local variable and discards it. It calls nothing on the
     * helpers and changes no state.
     */
    static void peekAll() {
        if (adMobHelper != null) {
            //noinspection UnusedAssignment
            final AdMobBannerHelper helper = adMobHelper;
        }
        if (facebookHelper != null) {
            //noinspection UnusedAssignment
            final FacebookBannerHelper helper = facebookHelper;
        }
        if (millennialHelper != null) {
            //noinspection UnusedAssignment
            final MillennialMediaBannerHelper helper = millennialHelper;
        }
        if (mobPartnerHelper != null) {
            //noinspection UnusedAssignment
            final MobPartnerBannerHelper helper = mobPartnerHelper;
        }
        if (adZerkHelper != null) {
            //noinspection UnusedAssignment
            final AdZerkBannerHelper helper = adZerkHelper;
        }
        if (javascriptHelper != null) {
            //noinspection UnusedAssignment
            final JavascriptAdBannerHelper helper = javascriptHelper;
        }
        if (leadBoltHelper != null) {
            //noinspection UnusedAssignment
            final LeadBoltBannerHelper helper = leadBoltHelper;
        }
        if (adIQuityHelper != null) {
            //noinspection UnusedAssignment
            final AdIQuityBannerHelper helper = adIQuityHelper;
        }
        if (amazonHelper != null) {
            //noinspection UnusedAssignment
            final AmazonBannerHelper helper = amazonHelper;
        }
        if (appLovinHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelper helper = appLovinHelper;
        }
        if (samsungHelper != null) {
            //noinspection UnusedAssignment
            final SamsungAdHubBannerHelper helper = samsungHelper;
        }
        if (startAppHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelperTwo helper = startAppHelper;
        }
        if (airpushHelper != null) {
            //noinspection UnusedAssignment
            final AirpushBannerHelper helper = airpushHelper;
        }
        if (airpush360Helper != null) {
            //noinspection UnusedAssignment
            final Airpush360BannerHelper helper = airpush360Helper;
        }
        if (staticAdHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelperThree helper = staticAdHelper;
        }
    }

    /**
     * Forwards resume with the same null checks and slot order as onActivityPaused.
     */
    static void onActivityResumed(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityResumed(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityResumed(activity);
        }
        if (millennialHelper != null) {
            millennialHelper.onActivityResumed(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityResumed(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityResumed(activity);
        }
        if (javascriptHelper != null) {
            javascriptHelper.onActivityResumed(activity);
        }
        if (leadBoltHelper != null) {
            leadBoltHelper.onActivityResumed(activity);
        }
        if (adIQuityHelper != null) {
            adIQuityHelper.onActivityResumed(activity);
        }
        if (amazonHelper != null) {
            amazonHelper.onActivityResumed(activity);
        }
        if (appLovinHelper != null) {
            appLovinHelper.onActivityResumed(activity);
        }
        if (samsungHelper != null) {
            samsungHelper.onActivityResumed(activity);
        }
        if (startAppHelper != null) {
            startAppHelper.onActivityResumed(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityResumed(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityResumed(activity);
        }
        if (staticAdHelper != null) {
            staticAdHelper.onActivityResumed(activity);
        }
    }

    /**
     * Performs the same slot reads as peekAll and, like it, has no side effects.
     */
    static void peekAllAgain() {
        if (adMobHelper != null) {
            //noinspection UnusedAssignment
            final AdMobBannerHelper helper = adMobHelper;
        }
        if (facebookHelper != null) {
            //noinspection UnusedAssignment
            final FacebookBannerHelper helper = facebookHelper;
        }
        if (millennialHelper != null) {
            //noinspection UnusedAssignment
            final MillennialMediaBannerHelper helper = millennialHelper;
        }
        if (mobPartnerHelper != null) {
            //noinspection UnusedAssignment
            final MobPartnerBannerHelper helper = mobPartnerHelper;
        }
        if (adZerkHelper != null) {
            //noinspection UnusedAssignment
            final AdZerkBannerHelper helper = adZerkHelper;
        }
        if (javascriptHelper != null) {
            //noinspection UnusedAssignment
            final JavascriptAdBannerHelper helper = javascriptHelper;
        }
        if (leadBoltHelper != null) {
            //noinspection UnusedAssignment
            final LeadBoltBannerHelper helper = leadBoltHelper;
        }
        if (adIQuityHelper != null) {
            //noinspection UnusedAssignment
            final AdIQuityBannerHelper helper = adIQuityHelper;
        }
        if (amazonHelper != null) {
            //noinspection UnusedAssignment
            final AmazonBannerHelper helper = amazonHelper;
        }
        if (appLovinHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelper helper = appLovinHelper;
        }
        if (samsungHelper != null) {
            //noinspection UnusedAssignment
            final SamsungAdHubBannerHelper helper = samsungHelper;
        }
        if (startAppHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelperTwo helper = startAppHelper;
        }
        if (airpushHelper != null) {
            //noinspection UnusedAssignment
            final AirpushBannerHelper helper = airpushHelper;
        }
        if (airpush360Helper != null) {
            //noinspection UnusedAssignment
            final Airpush360BannerHelper helper = airpush360Helper;
        }
        if (staticAdHelper != null) {
            //noinspection UnusedAssignment
            final BlankBannerHelperThree helper = staticAdHelper;
        }
    }

    /**
     * Passes the destroyed activity to every set helper so each can compare it with the activity
     * it stored; AirpushBannerHelper clears its reference only on an exact match. The slots
     * themselves are not cleared here.
     */
    static void onActivityDestroyed(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityDestroyed(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityDestroyed(activity);
        }
        if (millennialHelper != null) {
            millennialHelper.onActivityDestroyed(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityDestroyed(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityDestroyed(activity);
        }
        if (javascriptHelper != null) {
            javascriptHelper.onActivityDestroyed(activity);
        }
        if (leadBoltHelper != null) {
            leadBoltHelper.onActivityDestroyed(activity);
        }
        if (adIQuityHelper != null) {
            adIQuityHelper.onActivityDestroyed(activity);
        }
        if (amazonHelper != null) {
            amazonHelper.onActivityDestroyed(activity);
        }
        if (appLovinHelper != null) {
            appLovinHelper.onActivityDestroyed(activity);
        }
        if (samsungHelper != null) {
            samsungHelper.onActivityDestroyed(activity);
        }
        if (startAppHelper != null) {
            startAppHelper.onActivityDestroyed(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityDestroyed(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityDestroyed(activity);
        }
        if (staticAdHelper != null) {
            staticAdHelper.onActivityDestroyed(activity);
        }
    }

    /**
     * The body is empty, so calling this leaves the helper slots and currentFallbackIndex as they
     * were.
     */
    static void reset() {
    }

    /**
     * Called by a helper once its ad loads, for example AirpushBannerHelper.onAdLoadedListener, so
     * the next failure searches again starting at position 1.
     */
    @Override
    public void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    @Override
    public void getNextFallbackNetwork(final Activity activity, final View screen) {
        // A null screen returns at once and does not advance the index.
        if (screen != null) {
            BannerHelperBase nextNetwork = null;

            // Pre-increments the shared index before scanning. Example: from 0, this call sets it
            // to 1 and scans 1 through 9; with no match it stays at 1. The next call moves it to
            // 2, and so on. After it reaches 9, the next call sets 10 and the loop body does not
            // run at all.
            for (int ii = ++currentFallbackIndex; ii <= MAX_FALLBACK_INDEX; ++ii) {
                if (mLeadBoltEnabled && ii == -1) {
                    // On a match the found position is written back, so the following request
                    // starts after it.
                    currentFallbackIndex = ii;
                    if (leadBoltHelper == null) {
                        // The helper is created lazily on first selection and reused on later
                        // ones.
                        leadBoltHelper = new LeadBoltBannerHelper();
                    }
                    nextNetwork = leadBoltHelper;
                    break;
                }
            }

            if (nextNetwork != null) {
                // Links the chosen helper back to this chooser, so its own load or failure
                // callbacks reset or continue the chain from here.
                nextNetwork.selector = this;
                nextNetwork.active = true;
            }

            if (nextNetwork != null) {
                // The next helper's layout is looked up under screen by its layout id rather than
                // inflated, unlike BannerHelperBase.show; if the lookup gives null, nothing is
                // bound.
                final View nextLayout = ViewFinder.findView(screen, nextNetwork.getLayoutId());
                if (nextLayout != null) {
                    //noinspection UnusedReturnValue
                    nextNetwork.bindView(activity, nextLayout);
                }
            }
        }
    }
}
