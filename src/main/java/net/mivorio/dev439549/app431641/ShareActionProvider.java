/*
 * A share action whose sub menu is rebuilt on each prepare from the targets that a
 * ShareIntentFactory resolved. The factory is shared per history file name. setShareIntent stores
 * the intent and the condition in that factory. Each menu item reports clicks to one
 * ShareItemClickListener.
 */
package net.mivorio.dev439549.app431641;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * A share action whose sub menu lists the activities that can take the share intent.
 */
public final class ShareActionProvider extends ActionProvider {
    public static final String DEFAULT_SHARE_HISTORY_FILE_NAME = "share_history.xml";
    final Context context;
    String historyFileName = DEFAULT_SHARE_HISTORY_FILE_NAME;
    ShareVisibilityCheck visibilityCheck;
    private final ShareItemClickListener clickListener = new ShareItemClickListener(this, (byte) 0);
    private final ShareProviderCondition condition = new ShareProviderCondition(this, (byte) 0);

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Set this before setShareIntent: the factory is looked up by this name, so an intent stored
     * under an earlier name is not seen by the menu.
     */
    public void setShareHistoryFileName(String shareHistoryFile) {
        historyFileName = shareHistoryFile;
    }

    public void setShareVisibilityCheck(ShareVisibilityCheck check) {
        visibilityCheck = check;
    }

    public void setShareIntent(Intent shareIntent) {
        ShareIntentFactory.get(context, historyFileName).setIntent(shareIntent, condition);
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Cleared first, or every prepare would add the targets again.
        subMenu.clear();
        final ShareIntentFactory factory = ShareIntentFactory.get(context, historyFileName);
        // Each item's id and order equal its target index, so a click can be mapped back to
        // getTarget or buildIntent; with no intent set the count is 0 and the menu stays empty.
        final int count = factory.getTargetCount();
        for (int i = 0; i < count; i++) {
            subMenu.add(0, i, i, factory.getTarget(i).loadLabel(context.getPackageManager()))
                    .setOnMenuItemClickListener(clickListener);
        }
    }

    /**
     * No view of its own: the sub menu is the share UI.
     */
    @Override
    public View onCreateActionView() {
        return null;
    }
}
