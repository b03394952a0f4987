/*
 * On a menu click, builds a share intent for the item id from the provider's context and history
 * file and starts it if one is built. It returns true either way, so the click counts as handled.
 */
package net.mivorio.dev439549.app431641;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareItemClickListener(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final Intent shareIntent = ShareIntentFactory.get(provider.context, provider.historyFileName)
                .buildIntent(item.getItemId());
        if (shareIntent != null) {
            provider.context.startActivity(shareIntent);
        }
        return true;
    }
}
