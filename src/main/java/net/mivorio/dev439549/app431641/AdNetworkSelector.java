package net.mivorio.dev439549.app431641;

import android.app.Activity;
import android.view.View;

/**
 * A banner chooser as its helpers see it: a loaded ad resets the fallback chain, and a failed one
 * asks for the next network inside the given view.
 */
public interface AdNetworkSelector {
    void resetFallbackIndex();

    void getNextFallbackNetwork(Activity activity, View root);
}
