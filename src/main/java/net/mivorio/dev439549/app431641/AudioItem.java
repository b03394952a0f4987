package net.mivorio.dev439549.app431641;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item that carries no fields through a parcel: AudioItemCreator reads nothing, so nothing is
 * written.
 */
public final class AudioItem implements Parcelable {
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem(byte unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
