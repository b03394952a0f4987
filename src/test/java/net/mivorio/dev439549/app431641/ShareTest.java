/*
 * Robolectric tests that register two share targets for a plain-text send intent, give that intent
 * to the share provider and let it fill a real submenu, then pick an item and check what the
 * activity was asked to start. Order matters in setup: the targets must be registered with the
 * shadowed package manager before the provider prepares the submenu, or it would find none to
 * list. One test expects the chosen target's intent to start; the other installs a visibility
 * check that takes the choice, so nothing starts.
 */
package net.mivorio.dev439549.app431641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.SubMenu;
import android.view.View;
import android.widget.PopupMenu;

import com.actionbarsherlock.internal.view.menu.SubMenuWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * Built through Robolectric's full setup so its package manager and its record of started
     * activities can be shadowed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShareActionProvider provider = new ShareActionProvider(activity);
    private SubMenu menu;

    /**
     * The label becomes the menu item's title and the class name the started component, so each
     * test can tell which target was used.
     */
    private static ResolveInfo target(String label, String name) {
        final ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.share";
        info.activityInfo.name = name;
        return info;
    }

    @Before
    public void setUp() {
        final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Registration order sets item order, as the test expects: Mail at index 0, Chat at index
        // 1.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("Mail", "org.example.share.Mail"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, target("Chat", "org.example.share.Chat"));
        provider.setShareIntent(share);
        // A PopupMenu supplies a platform Menu to hang the submenu on; the provider gets it
        // wrapped in SubMenuWrapper.
        menu = new PopupMenu(activity, new View(activity)).getMenu().addSubMenu("Share");
        assertTrue(provider.hasSubMenu());
        provider.onPrepareSubMenu(new SubMenuWrapper(menu));
    }

    @Test
    public void choosingATargetStartsTheShareAimedAtIt() {
        assertEquals(2, menu.size());
        assertEquals("Mail", menu.getItem(0).getTitle().toString());
        assertEquals("Chat", menu.getItem(1).getTitle().toString());
        // Identifier 1 is expected to reach the second item, Chat, and the action reports handled.
        assertTrue(menu.performIdentifierAction(1, 0));
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals("org.example.share.Chat", started.getComponent().getClassName());
    }

    @Test
    public void aVisibleCheckTakesTheChoiceAndNothingStarts() {
        // With the check returning true the item is still handled, yet no activity start is
        // recorded.
        provider.setShareVisibilityCheck(() -> true);
        assertTrue(menu.performIdentifierAction(1, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
