/*
 * A parcel creator that reads nothing from the parcel; each call builds a fresh AudioItem through
 * its byte constructor.
 */
package net.mivorio.dev439549.app431641;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings({"NullableProblems", "unused"})
final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public AudioItem createFromParcel(Parcel in) {
        return new AudioItem((byte) 0);
    }

    @Override
    public AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
