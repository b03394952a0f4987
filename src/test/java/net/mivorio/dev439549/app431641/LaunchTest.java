/*
 * Robolectric tests for launching. MivorioUtils.launchIntent starts the given intent.
 * launchActivity resolves a class name within the app's package and either starts it as an
 * activity with CLEAR_TOP or calls runIntent for a class that is no activity. AdLauncher.launch
 * runs its request directly when the interstitial shows nothing.
 */
package net.mivorio.dev439549.app431641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A class in the app's package that is no activity. */
    public static class Target {
        /**
         * Static, so the test can see the call whatever instance launchActivity creates.
         */
        static Activity calledWith;

        public void runIntent(Activity activity) {
            calledWith = activity;
        }
    }

    @After
    public void tearDown() {
        // AdLauncher.interstitial is static; clearing it keeps one test's helper out of the next,
        // and prepare creates a new one when it is null.
        AdLauncher.interstitial = null;
    }

    @Test
    public void launchIntentStartsTheIntent() {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/"));
        MivorioUtils.launchIntent(activity, intent);
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launchActivityStartsTheNamedActivityOnTop() {
        MivorioUtils.launchActivity(activity, "MainActivity", "test");
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void launchActivityRunsAClassThatIsNoActivity() {
        Target.calledWith = null;
        // The nested class is named by its binary name, with $, relative to the app's package.
        MivorioUtils.launchActivity(activity, "LaunchTest$Target", "test");
        assertSame(activity, Target.calledWith);
        // A class that is no activity starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anUnknownNameStartsNothing() {
        MivorioUtils.launchActivity(activity, "NoSuchActivity", "test");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRequestRunsWhenNoInterstitialIsLoaded() {
        // the setup hands its own ad unit id on: with none, no interstitial loads
        AdLauncher.interstitial = new AdMobInterstitialSetup(1, "").createInterstitial();
        // show returns false while nothing is loaded, so the null onClosed is never stored or run.
        assertFalse(AdLauncher.interstitial.show(activity, null));
        final Intent intent = new Intent(activity, MainActivity.class);
        // launch runs the request itself when show returns false, so the intent is started at
        // once.
        AdLauncher.launch(activity, new LaunchRequest(activity, intent));
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
    }
}
