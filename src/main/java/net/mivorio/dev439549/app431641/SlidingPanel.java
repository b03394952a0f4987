/*
 * A LinearLayout that slides down out of view by its own height over 300 ms and hands the end of
 * the animation to a PanelHideListener. Its visibility is saved with the view state and restored
 * afterwards, so a hidden panel stays hidden when the view is rebuilt from saved state.
 */
package net.mivorio.dev439549.app431641;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view and is then GONE; its visibility survives a saved state.
 */
public class SlidingPanel extends LinearLayout {
    private static final int SLIDE_DURATION_MS = 300;

    public SlidingPanel(Context context) {
        super(context);
    }

    public SlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        // Y runs from 0 to 1.0 of the panel's own height, so the panel ends exactly one height
        // below its place; X stays at 0.
        final Animation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        slideOut.setDuration(SLIDE_DURATION_MS);
        slideOut.setAnimationListener(new PanelHideListener(this));
        startAnimation(slideOut);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is wrapped and the visibility is carried beside it.
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.visibility = getVisibility();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any other Parcelable goes to the parent unchanged, and the visibility is left as it is.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState saved = (SavedState) state;
        // The parent must get its own state back, not the wrapper.
        super.onRestoreInstanceState(saved.getSuperState());
        setVisibility(saved.visibility);
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<Object> CREATOR = new SavedStateCreator();
        int visibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, byte unused) {
            super(in);
            visibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The int is written after the parent's data, and the Parcel constructor reads it in
            // the same order, after super(in).
            super.writeToParcel(out, flags);
            out.writeInt(visibility);
        }
    }
}
