/*
 * Picks a banner ad network by weighted random draw and steps through a fixed fallback order when
 * the pick fails. chooseNetwork splits 100 points among the enabled networks (AdMob unless
 * resetPending is set, LeadBolt when its flag is on, Airpush always), turns the shares into
 * running cutoffs and picks one with a 0–99 draw. getNextFallbackNetwork walks slots 1, 5 and 9
 * starting from currentFallbackIndex, and chooseNetwork resets that index. All state is static and
 * shared by every instance: lazily built helpers, shares, cutoffs and the fallback index. The
 * static lifecycle methods forward activity events to whichever helpers exist.
 */
package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

import java.util.Random;

public final class AdNetworkChooser implements AdNetworkSelector {
    private static final String TAG = "UserBannerChooser";
    private static final boolean mIsMivorioAd = false;
    private static final boolean mAdsEnabled = true;
    private static final boolean mAdMobEnabled = true;
    private static final boolean mFacebookEnabled = false;
    private static final boolean mMillennialMediaEnabled = false;
    private static final boolean mMobPartnerEnabled = false;
    private static final boolean mAdZerkEnabled = false;
    private static final boolean mJavascriptAdEnabled = false;
    private static final boolean mLeadBoltEnabled = false;
    private static final boolean mAdIQuityEnabled = false;
    private static final boolean mAmazonEnabled = false;
    private static final boolean mSamsungAdHubEnabled = false;
    private static final boolean mAppLovinEnabled = false;
    private static final boolean mStartAppEnabled = false;
    private static final boolean mAirpushEnabled = true;
    private static final boolean mAirpush360Enabled = false;
    private static final boolean mStaticAdEnabled = false;
    /**
     * This is the highest fallback slot that getNextFallbackNetwork scans. countActiveNetworks
     * returns at most 3, so the value is always 9, which is Airpush's slot.
     */
    private static final int MAX_FALLBACK_INDEX = Math.max(countActiveNetworks(), 9);

    /**
     * These helpers are shared by all instances and built on first pick by the get…Network
     * methods. Only the AdMob, LeadBolt and Airpush helpers are assigned in this class, so the
     * other fields stay null and the lifecycle methods skip them.
     */
    private static AdMobBannerHelper adMobHelper;
    private static FacebookBannerHelper facebookHelper;
    private static MillennialMediaBannerHelper millennialMediaHelper;
    private static MobPartnerBannerHelper mobPartnerHelper;
    private static AdZerkBannerHelper adZerkHelper;
    private static JavascriptAdBannerHelper javascriptAdHelper;
    private static LeadBoltBannerHelper leadBoltHelper;
    private static AdIQuityBannerHelper adIQuityHelper;
    private static AmazonBannerHelper amazonHelper;
    private static BlankBannerHelper blankBannerHelper;
    private static SamsungAdHubBannerHelper samsungAdHubHelper;
    private static BlankBannerHelperTwo blankBannerHelperTwo;
    private static AirpushBannerHelper airpushHelper;
    private static Airpush360BannerHelper airpush360Helper;
    private static BlankBannerHelperThree blankBannerHelperThree;

    /**
     * When this is true, AdMob is left out of the count, the percentage split, the cutoffs, the
     * pick and the fallback scan, and the next resetCutOffs clears every cutoff. resetCutOffs
     * always leaves it false.
     */
    private static boolean resetPending;
    /**
     * This is the fallback slot last tried, or AdMob's slot 1 when AdMob was just chosen. 0 means
     * no fallback has been tried since the last successful choice or load.
     */
    private static int currentFallbackIndex = 0;

    /**
     * Each value is a network's share of the 100 possible draws, and -1 until chooseNetwork
     * assigns it. Once the enabled shares add up to 100, later calls keep them unchanged.
     */
    private static int adMobPercentage = -1;
    private static int facebookPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int javascriptAdPercentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int airpush360Percentage = -1;

    /**
     * These are running upper bounds on the 0–99 draw, in the order AdMob, LeadBolt, Airpush. A
     * network wins when the draw is below its own cutoff and not below the one before it; -1 means
     * not yet computed.
     */
    private static int adMobCutOff = -1;
    private static int facebookCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int javascriptAdCutOff = -1;
    private static int leadBoltCutOff = -1;
    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int airpush360CutOff = -1;
    private static int staticAdCutOff = -1;

    /**
     * chooseNetwork rebuilds the cutoffs while this is false. In this class only resetCutOffs
     * assigns it, and it sets it to false.
     */
    private static boolean cutOffsInitialized = false;

    public AdNetworkChooser() {
        super();
    }

    /**
     * Forwards activity creation to each helper built so far. A helper built later does not
     * receive this call.
     */
    static void onActivityCreate(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityCreate(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityCreate(activity);
        }
        if (millennialMediaHelper != null) {
            millennialMediaHelper.onActivityCreate(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityCreate(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityCreate(activity);
        }
        if (javascriptAdHelper != null) {
            javascriptAdHelper.onActivityCreate(activity);
        }
        if (leadBoltHelper != null) {
            leadBoltHelper.onActivityCreate(activity);
        }
        if (adIQuityHelper != null) {
            adIQuityHelper.onActivityCreate(activity);
        }
        if (amazonHelper != null) {
            amazonHelper.onActivityCreate(activity);
        }
        if (blankBannerHelper != null) {
            blankBannerHelper.onActivityCreate(activity);
        }
        if (samsungAdHubHelper != null) {
            samsungAdHubHelper.onActivityCreate(activity);
        }
        if (blankBannerHelperTwo != null) {
            blankBannerHelperTwo.onActivityCreate(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityCreate(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityCreate(activity);
        }
        if (blankBannerHelperThree != null) {
            blankBannerHelperThree.onActivityCreate(activity);
        }
    }

    /**
     * Does the same null-checked forwarding, for resume.
     */
    static void onActivityResume(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityResumed(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityResumed(activity);
        }
        if (millennialMediaHelper != null) {
            millennialMediaHelper.onActivityResumed(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityResumed(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityResumed(activity);
        }
        if (javascriptAdHelper != null) {
            javascriptAdHelper.onActivityResumed(activity);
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
        if (blankBannerHelper != null) {
            blankBannerHelper.onActivityResumed(activity);
        }
        if (samsungAdHubHelper != null) {
            samsungAdHubHelper.onActivityResumed(activity);
        }
        if (blankBannerHelperTwo != null) {
            blankBannerHelperTwo.onActivityResumed(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityResumed(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityResumed(activity);
        }
        if (blankBannerHelperThree != null) {
            blankBannerHelperThree.onActivityResumed(activity);
        }
    }

    /**
     * Does the same forwarding, for destroy. The helper fields are not cleared, so the same
     * instances are returned to later callers.
     */
    static void onActivityDestroy(Activity activity) {
        if (adMobHelper != null) {
            adMobHelper.onActivityDestroyed(activity);
        }
        if (facebookHelper != null) {
            facebookHelper.onActivityDestroyed(activity);
        }
        if (millennialMediaHelper != null) {
            millennialMediaHelper.onActivityDestroyed(activity);
        }
        if (mobPartnerHelper != null) {
            mobPartnerHelper.onActivityDestroyed(activity);
        }
        if (adZerkHelper != null) {
            adZerkHelper.onActivityDestroyed(activity);
        }
        if (javascriptAdHelper != null) {
            javascriptAdHelper.onActivityDestroyed(activity);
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
        if (blankBannerHelper != null) {
            blankBannerHelper.onActivityDestroyed(activity);
        }
        if (samsungAdHubHelper != null) {
            samsungAdHubHelper.onActivityDestroyed(activity);
        }
        if (blankBannerHelperTwo != null) {
            blankBannerHelperTwo.onActivityDestroyed(activity);
        }
        if (airpushHelper != null) {
            airpushHelper.onActivityDestroyed(activity);
        }
        if (airpush360Helper != null) {
            airpush360Helper.onActivityDestroyed(activity);
        }
        if (blankBannerHelperThree != null) {
            blankBannerHelperThree.onActivityDestroyed(activity);
        }
    }

    /**
     * Clears cutOffsInitialized and every cutoff only if resetPending was set, then always clears
     * resetPending, so a second call in a row does nothing. Percentages are kept, so the next
     * chooseNetwork rebuilds cutoffs from them.
     */
    static void resetCutOffs() {
        if (resetPending) {
            cutOffsInitialized = false;
            adMobCutOff = -1;
            facebookCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            javascriptAdCutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            airpush360CutOff = -1;
            staticAdCutOff = -1;
        }
        resetPending = false;
    }

    // per-network hook; the helpers do no work here
    static void checkAdMobLoaded() {
        if (adMobHelper != null) {
            AdMobBannerHelper helper = adMobHelper;
        }
        if (facebookHelper != null) {
            FacebookBannerHelper helper = facebookHelper;
        }
        if (millennialMediaHelper != null) {
            MillennialMediaBannerHelper helper = millennialMediaHelper;
        }
        if (mobPartnerHelper != null) {
            MobPartnerBannerHelper helper = mobPartnerHelper;
        }
        if (adZerkHelper != null) {
            AdZerkBannerHelper helper = adZerkHelper;
        }
        if (javascriptAdHelper != null) {
            JavascriptAdBannerHelper helper = javascriptAdHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltBannerHelper helper = leadBoltHelper;
        }
        if (adIQuityHelper != null) {
            AdIQuityBannerHelper helper = adIQuityHelper;
        }
        if (amazonHelper != null) {
            AmazonBannerHelper helper = amazonHelper;
        }
        if (blankBannerHelper != null) {
            BlankBannerHelper helper = blankBannerHelper;
        }
        if (samsungAdHubHelper != null) {
            SamsungAdHubBannerHelper helper = samsungAdHubHelper;
        }
        if (blankBannerHelperTwo != null) {
            BlankBannerHelperTwo helper = blankBannerHelperTwo;
        }
        if (airpushHelper != null) {
            AirpushBannerHelper helper = airpushHelper;
        }
        if (airpush360Helper != null) {
            Airpush360BannerHelper helper = airpush360Helper;
        }
        if (blankBannerHelperThree != null) {
            BlankBannerHelperThree helper = blankBannerHelperThree;
        }
    }

    // per-network hook; the helpers do no work here
    static void warmUp() {
        if (adMobHelper != null) {
            AdMobBannerHelper helper = adMobHelper;
        }
        if (facebookHelper != null) {
            FacebookBannerHelper helper = facebookHelper;
        }
        if (millennialMediaHelper != null) {
            MillennialMediaBannerHelper helper = millennialMediaHelper;
        }
        if (mobPartnerHelper != null) {
            MobPartnerBannerHelper helper = mobPartnerHelper;
        }
        if (adZerkHelper != null) {
            AdZerkBannerHelper helper = adZerkHelper;
        }
        if (javascriptAdHelper != null) {
            JavascriptAdBannerHelper helper = javascriptAdHelper;
        }
        if (leadBoltHelper != null) {
            LeadBoltBannerHelper helper = leadBoltHelper;
        }
        if (adIQuityHelper != null) {
            AdIQuityBannerHelper helper = adIQuityHelper;
        }
        if (amazonHelper != null) {
            AmazonBannerHelper helper = amazonHelper;
        }
        if (blankBannerHelper != null) {
            BlankBannerHelper helper = blankBannerHelper;
        }
        if (samsungAdHubHelper != null) {
            SamsungAdHubBannerHelper helper = samsungAdHubHelper;
        }
        if (blankBannerHelperTwo != null) {
            BlankBannerHelperTwo helper = blankBannerHelperTwo;
        }
        if (airpushHelper != null) {
            AirpushBannerHelper helper = airpushHelper;
        }
        if (airpush360Helper != null) {
            Airpush360BannerHelper helper = airpush360Helper;
        }
        if (blankBannerHelperThree != null) {
            BlankBannerHelperThree helper = blankBannerHelperThree;
        }
    }

    static void cleanUp() {
    }

    /**
     * Counts AdMob unless resetPending is set, LeadBolt when its flag is on, and Airpush always,
     * so the result is 1 to 3. With the current flags and resetPending false it is 2.
     */
    private static int countActiveNetworks() {
        int count = 0;
        if (!resetPending) {
            ++count;
        }
        if (mLeadBoltEnabled) {
            ++count;
        }
        ++count;
        return count;
    }

    /**
     * Builds the AdMob helper on first use and returns that same instance afterwards. The LeadBolt
     * and Airpush getters follow the same pattern.
     */
    private static BannerHelperBase getAdMobNetwork() {
        if (adMobHelper == null) {
            adMobHelper = new AdMobBannerHelper();
        }
        return adMobHelper;
    }

    private static BannerHelperBase getLeadBoltNetwork() {
        if (leadBoltHelper == null) {
            leadBoltHelper = new LeadBoltBannerHelper();
        }
        return leadBoltHelper;
    }

    private static BannerHelperBase getAirpushNetwork() {
        if (airpushHelper == null) {
            airpushHelper = new AirpushBannerHelper("YOUR_AIRPUSH_APP_ID");
        }
        return airpushHelper;
    }

    /**
     * Returns a weighted random helper, marked active and linked to this chooser. It returns null
     * when ads are off or when the draw is not below any cutoff.
     */
    public final BannerHelperBase chooseNetwork() {
        BannerHelperBase result = null;
        if (mAdsEnabled) {
            // Each call makes a new Random and draws a value from 0 to 99.
            Random random = new Random();
            int randomPercentage = random.nextInt(100);

            int networkCount = countActiveNetworks();
            int totalPercentage = 0;
            int networkPercentage = 0;
            if (!resetPending) {
                totalPercentage += adMobPercentage;
            }
            if (mLeadBoltEnabled) {
                totalPercentage += leadBoltPercentage;
            }
            totalPercentage += airpushPercentage;
            // Shares are recomputed only when the enabled ones don't add up to 100, as on the
            // first call, where each is -1. Two networks sum to -2 and get 100 / 2 = 50 each with
            // 0 left over. With LeadBolt also enabled, 100 / 3 = 33 and 100 % 3 = 1, giving 34,
            // 33, 33.
            if (totalPercentage != 100 && networkCount > 0) {
                // default to equal percentages, which works if there's only one network too
                networkPercentage = (networkCount == 1) ? 100 : (100 / networkCount);
                // the leftover percentage goes to the first enabled network so the sum is 100
                int leftOverPercentage = 100 % networkCount;
                if (!resetPending) {
                    adMobPercentage = networkPercentage + leftOverPercentage;
                    leftOverPercentage = 0;
                }
                if (mLeadBoltEnabled) {
                    leadBoltPercentage = networkPercentage + leftOverPercentage;
                    leftOverPercentage = 0;
                }
                airpushPercentage = networkPercentage + leftOverPercentage;
            }

            // Builds running totals. Shares of 50 and 50 give cutoffs of 50 and 100, and shares of
            // 34, 33, 33 give 34, 67, 100, so every draw from 0 to 99 maps to some network.
            if (!cutOffsInitialized) {
                int current = 0;
                if (!resetPending) {
                    adMobCutOff = current + adMobPercentage;
                    current += adMobPercentage;
                }
                if (mLeadBoltEnabled) {
                    leadBoltCutOff = current + leadBoltPercentage;
                    current += leadBoltPercentage;
                }
                airpushCutOff = current + airpushPercentage;
            }

            // Cutoffs are tested in order, so the first cutoff above the draw wins. For example, a
            // draw of 72 fails AdMob's 50 and lands on Airpush's 100.
            if (!resetPending && randomPercentage < adMobCutOff) {
                result = getAdMobNetwork();
            } else if (mLeadBoltEnabled && randomPercentage < leadBoltCutOff) {
                result = getLeadBoltNetwork();
			} else if (randomPercentage < airpushCutOff) {
				result = getAirpushNetwork();
			}

            // Marks the pick active and links it back to this chooser, the same wiring
            // getNextFallbackNetwork gives its own pick.
            if (result != null) {
                result.selector = this;
                result.active = true;
                // A fresh choice restarts the fallback chain from the beginning, past AdMob's own
                // slot when AdMob is the one chosen, so that its failure moves on to another network.
                currentFallbackIndex = result == adMobHelper ? 1 : 0;
            }
        }
        return result;
    }

    @Override
    public final void resetFallbackIndex() {
        currentFallbackIndex = 0;
    }

    /**
     * Advances to the next enabled slot above the current one and binds that helper into the view
     * found under root for its layout id. With the current flags, after AdMob is chosen the index
     * is 1: a failure moves it to 9 and picks Airpush. A second failure makes it 10, which is past
     * MAX_FALLBACK_INDEX, so nothing is picked until chooseNetwork or resetFallbackIndex resets
     * the index.
     */
    @Override
    public final void getNextFallbackNetwork(Activity activity, View root) {
        // A null root does nothing, and the index is not advanced.
        if (root != null) {
            BannerHelperBase newHelper = null;

            // The index is advanced first so that the slot just tried is skipped.
            currentFallbackIndex++;
            // Slots other than 1, 5 and 9 match nothing, so the loop steps past them.
            for (int i = currentFallbackIndex; i <= MAX_FALLBACK_INDEX; ++i) {
                if (!resetPending && i == 1) {
                    currentFallbackIndex = i;
                    newHelper = getAdMobNetwork();
                    break;
                } else if (mLeadBoltEnabled && i == 5) {
                    currentFallbackIndex = i;
                    newHelper = getLeadBoltNetwork();
                    break;
				} else if (i == 9) {
                    currentFallbackIndex = i;
                    newHelper = getAirpushNetwork();
                    break;
                }
            }

            if (newHelper != null) {
                newHelper.selector = this;
                newHelper.active = true;
            }

            // When ViewFinder.findView returns null for the layout id, the helper stays marked
            // active but is never bound.
            if (newHelper != null) {
                View childView = ViewFinder.findView(root, newHelper.getLayoutId());
                if (childView != null) {
                    newHelper.bindView(activity, childView);
                }
            }
        }
    }
}
