/*
 * Pairs a bitmap with a rotation in degrees and caches both the source size and the size of its
 * bounding box after rotation.
 */
package net.mivorio.dev439549.app431641;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class RotateBitmap {

    public static final String TAG = "RotateBitmap";

    Bitmap bitmap;
    int rotation = 0;

    int sourceWidth;
    int sourceHeight;

    int rotatedWidth;
    int rotatedHeight;

    public RotateBitmap() {
        super();
        setBitmap(null);
    }

    /**
     * Passing null leaves the cached sizes as they were, which is zero after construction.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap != null) {
            sourceWidth = bitmap.getWidth();
            sourceHeight = bitmap.getHeight();
            updateBounds();
        }
    }

    /**
     * Maps the source rectangle through a rotation about its center and keeps the box size, so a
     * 100x50 bitmap at 90 degrees gives 50x100. Nothing else calls this when rotation changes.
     */
    final void updateBounds() {
        Matrix m = new Matrix();

        m.preTranslate(-sourceWidth / 2, -sourceHeight / 2);
        m.postRotate(rotation);
        m.postTranslate(sourceWidth / 2, sourceWidth / 2);
        RectF rect = new RectF(0, 0, sourceWidth, sourceHeight);
        m.mapRect(rect);

        rotatedWidth = (int) rect.width();
        rotatedHeight = (int) rect.height();
    }

}
