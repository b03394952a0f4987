package net.mivorio.dev439549.app431641;

import android.content.Context;

/**
 * Supplies an array of class names for a given context.
 */
public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
