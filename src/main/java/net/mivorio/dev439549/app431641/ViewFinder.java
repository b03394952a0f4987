package net.mivorio.dev439549.app431641;

import android.view.View;

final class ViewFinder {
    /**
     * The view with the given id inside root, root included, or null.
     */
    static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
