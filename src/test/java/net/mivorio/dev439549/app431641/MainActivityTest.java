/*
 * Checks that a freshly set-up MainActivity places exactly one banner layout in banner_container,
 * with a VISIBLE AdView from either network the chooser can pick.
 */
package net.mivorio.dev439549.app431641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheChosenBannerInItsContainer() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup container = activity.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        final View adView = container.getChildAt(0).findViewById(R.id.adView);
        // Either AdView class is accepted, as the network is chosen at random.
        assertTrue(adView instanceof com.google.android.gms.ads.AdView
                || adView instanceof com.llrv.muba199902.AdView);
        assertEquals(View.VISIBLE, adView.getVisibility());
    }
}
