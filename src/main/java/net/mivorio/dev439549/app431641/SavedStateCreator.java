/*
 * A Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates arrays of
 * that type.
 */
package net.mivorio.dev439549.app431641;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<Object> {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }

    @Override
    public final Object[] newArray(int length) {
        return new SlidingPanel.SavedState[length];
    }
}
