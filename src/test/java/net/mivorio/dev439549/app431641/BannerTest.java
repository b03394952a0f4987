/*
 * Robolectric tests for the banner chain. They check that AdNetworkChooser picks AdMobBannerHelper
 * or AirpushBannerHelper and that the fallback walks currentFallbackIndex through network layouts
 * found inside a given root. They also check that a loaded ad resets that index and that helpers
 * drop a destroyed activity. Private static state is read through read by reflection. setUp builds
 * MainActivity, which shows a banner itself, and resets the static index so no test inherits
 * another's position.
 */
package net.mivorio.dev439549.app431641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    private Activity activity;
    private final AdNetworkChooser chooser = new AdNetworkChooser();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooser.resetFallbackIndex();
    }

    /**
     * Reads a declared field of the given type, private ones included; pass null as owner for a
     * static field.
     */
    static Object read(Object owner, Class<?> type, String name) throws Exception {
        final Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * currentFallbackIndex is static, so it is read with no owner.
     */
    private int index(Class<?> chooserType) throws Exception {
        return (Integer) read(null, chooserType, "currentFallbackIndex");
    }

    /** A network's layout, with the id that the fallback chain looks up: its layout id. */
    private ViewGroup slot(int layoutId) {
        final ViewGroup layout = (ViewGroup) activity.getLayoutInflater().inflate(layoutId, null);
        layout.setId(layoutId);
        return layout;
    }

    private static View adView(View layout) {
        return layout.findViewById(R.id.adView);
    }

    @Test
    public void choosesAdMobOrAirpushByEqualSharesAndShowsItsLayout() {
        int adMob = 0;
        int airpush = 0;
        // With equal shares, 200 draws give about 100 each; requiring more than 60 of each leaves
        // room for random spread but fails a chooser stuck on one network.
        for (int i = 0; i < 200; i++) {
            final BannerHelperBase helper = chooser.chooseNetwork();
            // Each chosen helper must carry this chooser as selector, so its load and failure
            // callbacks reach the chain.
            assertSame(chooser, helper.selector);
            assertTrue(helper.active);
            if (helper instanceof AdMobBannerHelper) {
                adMob++;
            } else if (helper instanceof AirpushBannerHelper) {
                airpush++;
            }
        }
        // Any helper other than the two would be missing from this sum.
        assertEquals(200, adMob + airpush);
        assertTrue("AdMob " + adMob, adMob > 60 && airpush > 60);

        final FrameLayout screen = new FrameLayout(activity);
        // NONE keeps the banner; show must add exactly one child, whose AdView the test expects
        // VISIBLE at once.
        assertTrue(chooser.chooseNetwork().show(activity, screen, AdRequestCallback.NONE));
        assertEquals(1, screen.getChildCount());
        assertEquals(View.VISIBLE, adView(screen).getVisibility());
    }

    @Test
    public void upAndDownSlideTheBannerOutAfterTwentySecondsNoneStays() {
        final ViewGroup screen = activity.findViewById(R.id.banner_container);
        final AdMobBannerHelper helper = new AdMobBannerHelper();
        // Three banners go into one container in the order UP, DOWN, NONE, so they are its last
        // three children.
        helper.show(activity, screen, AdRequestCallback.UP);
        helper.show(activity, screen, AdRequestCallback.DOWN);
        helper.show(activity, screen, AdRequestCallback.NONE);
        final int shown = screen.getChildCount();
        // At 19 s nothing has slid out; after 2 s more, 21 s in all, UP and DOWN are GONE and NONE
        // stays, which places the hide between 19 and 21 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, screen.getChildAt(shown - 3).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.getChildAt(shown - 3).getVisibility());
        assertEquals(View.GONE, screen.getChildAt(shown - 2).getVisibility());
        assertEquals(View.VISIBLE, screen.getChildAt(shown - 1).getVisibility());
    }

    @Test
    public void fallbackGoesFromAdMobToAirpushAndThenStops() throws Exception {
        // A bare View holds no network layout, so nothing is shown and only the index moves: 0 to
        // 1, then from 1 straight to 9.
        chooser.getNextFallbackNetwork(activity, new View(activity));
        assertEquals(1, index(AdNetworkChooser.class));
        chooser.getNextFallbackNetwork(activity, new View(activity));
        assertEquals(9, index(AdNetworkChooser.class));
        final FrameLayout root = new FrameLayout(activity);
        root.addView(slot(R.layout.banner_ad_admob));
        root.addView(slot(R.layout.banner_ad_airpush));
        // At index 9 both slots are already passed, so this call only moves to 10 and neither
        // AdView is shown.
        chooser.getNextFallbackNetwork(activity, root);
        assertEquals(10, index(AdNetworkChooser.class));
        assertEquals(View.GONE, adView(root.getChildAt(0)).getVisibility());
        assertEquals(View.GONE, adView(root.getChildAt(1)).getVisibility());
        // a null root neither advances nor chooses
        chooser.resetFallbackIndex();
        chooser.getNextFallbackNetwork(activity, null);
        assertEquals(0, index(AdNetworkChooser.class));
    }

    @Test
    public void failedAdsAskForTheNextNetworkInsideTheFailedView() throws Exception {
        // The AdMob slot is nested inside the Airpush AdView, so the fallback search inside the
        // failed Airpush view finds it.
        final ViewGroup airpushLayout = slot(R.layout.banner_ad_airpush);
        final ViewGroup airpushAdView = (ViewGroup) adView(airpushLayout);
        final ViewGroup adMobLayout = slot(R.layout.banner_ad_admob);
        airpushAdView.addView(adMobLayout);
        final AirpushBannerHelper airpush = new AirpushBannerHelper("");
        // Set by hand, as chooseNetwork would, so the failure reaches this chooser.
        airpush.selector = chooser;

        // The Airpush bind fails here, which hides its AdView and asks the chooser for the next
        // network inside it; the nested AdMob AdView is then expected to be shown.
        airpush.bindView(activity, airpushLayout);
        assertEquals(View.GONE, airpushAdView.getVisibility());
        final com.google.android.gms.ads.AdView adMobAdView =
                (com.google.android.gms.ads.AdView) adView(adMobLayout);
        assertEquals(View.VISIBLE, adMobAdView.getVisibility());

        // AdMob's load reset the chain, so its own failure is asked for slot 1 again
        adMobAdView.addView(slot(R.layout.banner_ad_admob));
        // The failure is driven by calling the listener directly; the failed AdView is hidden, and
        // the new slot nested inside it is shown.
        adMobAdView.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, adMobAdView.getVisibility());
        assertEquals(View.VISIBLE, adView(adMobAdView.getChildAt(0)).getVisibility());
    }

    @Test
    public void aLoadedAdResetsTheFallbackIndex() throws Exception {
        // The first call moves the index to 1; the Airpush slot is then shown, and its load is
        // expected to bring the index back to 0.
        chooser.getNextFallbackNetwork(activity, new View(activity));
        final ViewGroup airpushLayout = slot(R.layout.banner_ad_airpush);
        chooser.getNextFallbackNetwork(activity, airpushLayout);
        assertEquals(View.VISIBLE, adView(airpushLayout).getVisibility());
        assertEquals(0, index(AdNetworkChooser.class));
    }

    @Test
    public void destroyingTheBoundActivityReleasesItFromTheHelpers() throws Exception {
        // A second MainActivity is built; setUp's activity is another instance, so destroying that
        // one must leave the helper's reference alone.
        final ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        final MainActivity bound = controller.get();
        // The chooser may have picked either network, so the helper bound to the new activity is
        // looked up, adMobHelper first, else airpushHelper.
        Object helper = read(null, AdNetworkChooser.class, "adMobHelper");
        if (helper == null || read(helper, helper.getClass(), "activity") != bound) {
            helper = read(null, AdNetworkChooser.class, "airpushHelper");
        }
        assertSame(bound, read(helper, helper.getClass(), "activity"));
        AdNetworkChooser.onActivityDestroy(activity);
        assertSame(bound, read(helper, helper.getClass(), "activity"));
        // Only the destroy of the bound activity, through MainActivity.onDestroy, clears the
        // reference.
        controller.destroy();
        assertNull(read(helper, helper.getClass(), "activity"));
    }

    @Test
    public void mivorioChooserAdvancesAndResetsButChoosesNothing() throws Exception {
        // MivorioBannerChooser keeps its own static index; two calls over both slots move it to 2
        // without showing either AdView, and leadBoltHelper stays null.
        final MivorioBannerChooser mivorio = new MivorioBannerChooser();
        mivorio.resetFallbackIndex();
        final FrameLayout root = new FrameLayout(activity);
        root.addView(slot(R.layout.banner_ad_admob));
        root.addView(slot(R.layout.banner_ad_airpush));
        mivorio.getNextFallbackNetwork(activity, root);
        mivorio.getNextFallbackNetwork(activity, root);
        assertEquals(2, index(MivorioBannerChooser.class));
        assertEquals(View.GONE, adView(root.getChildAt(0)).getVisibility());
        assertEquals(View.GONE, adView(root.getChildAt(1)).getVisibility());
        // A null root leaves the index at 2.
        mivorio.getNextFallbackNetwork(activity, null);
        assertEquals(2, index(MivorioBannerChooser.class));
        mivorio.resetFallbackIndex();
        assertEquals(0, index(MivorioBannerChooser.class));
        assertNull(read(null, MivorioBannerChooser.class, "leadBoltHelper"));
    }
}
