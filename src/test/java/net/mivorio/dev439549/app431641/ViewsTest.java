/*
 * Robolectric tests for several app views and helpers: timed scrolling and slide-out animations
 * driven by idling the main looper, saved state and a Parcelable read back through a real Parcel,
 * a two-pointer gesture detector fed built MotionEvents, rotated bitmap bounds, a date format
 * cache, and easing endpoints. Each test builds its own objects from a fresh activity, so no state
 * carries between them. Time only moves when idle is called, which lets a test sample an animation
 * partway through.
 */
package net.mivorio.dev439549.app431641;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Advances the main looper's clock by the given milliseconds and runs everything due by then,
     * so posted frames run without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Rewinding to position 0 makes the read start at what was written; the test class loader lets
     * the app's Parcelable classes be found, and recycle runs even if reading throws.
     */
    private static Parcelable throughParcel(Parcelable value) {
        final Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(ViewsTest.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    // The animator reads System.currentTimeMillis: instrumented, it reads Robolectric's clock.
    @Test
    @Config(instrumentedPackages = "net.mivorio.dev439549.app431641.HeaderScrollAnimator")
    public void smoothScrollReachesItsTargetAndCancelStopsItShort() {
        final PullToRefreshBase view = new PullToRefreshBase(activity);
        view.smoothScrollTo(100);
        // After 100 ms the scroll is expected partway, and after 200 ms in all at the target, so
        // the animation must end between the two.
        idle(100);
        assertTrue(view.getScrollY() > 0 && view.getScrollY() < 100);
        idle(100);
        assertEquals(100, view.getScrollY());

        view.smoothScrollTo(0);
        idle(80);
        // Cancelling 80 ms into the scroll back to 0 must freeze the position; the 500 ms idle
        // that follows proves no frame moves it again.
        view.scrollAnimator.cancel();
        final int stopped = view.getScrollY();
        idle(500);
        assertTrue(stopped > 0 && stopped < 100);
        assertEquals(stopped, view.getScrollY());
    }

    @Test
    public void hiddenPanelIsGoneOnceItHasSlidOut() {
        final SlidingPanel panel = new SlidingPanel(activity);
        activity.setContentView(panel);
        // Right after hide the panel is still visible while it slides; only after 1000 ms of
        // looper time is it expected to be GONE.
        panel.hide();
        assertEquals(View.VISIBLE, panel.getVisibility());
        idle(1000);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void panelStateComesBackFromAParcel() {
        final SlidingPanel panel = new SlidingPanel(activity);
        panel.setVisibility(View.INVISIBLE);
        // A real parcel round trip means SavedState must write and read the visibility itself for
        // the restored panel to match.
        final Parcelable state = throughParcel(panel.onSaveInstanceState());
        assertTrue(state instanceof SlidingPanel.SavedState);
        final SlidingPanel restored = new SlidingPanel(activity);
        restored.onRestoreInstanceState(state);
        assertEquals(View.INVISIBLE, restored.getVisibility());
    }

    /**
     * Pointer 0 sits at x 0 and pointer 1 at secondX, both at y 40 with pressure 0.5, so the span
     * equals secondX and the focus x is half of it.
     */
    private static MotionEvent event(int action, float secondX) {
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 0 : secondX;
            coords[i].y = 40;
            coords[i].pressure = 0.5f;
        }
        // Down and event times are 0, two pointers, no meta or button state, precision 1 on both
        // axes, and zero device, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingerSpreadReportsSpansAndFocusUntilAFingerLifts() {
        final AtomicReference<float[]> reported = new AtomicReference<>();
        final MultiPointerGestureDetector detector = new MultiPointerGestureDetector(activity,
                d -> {
                    reported.set(new float[] {d.getStartSpan(), d.getCurrentSpan(), d.focusX,
                            d.focusY, d.currentPressure});
                    return true;
                });
        // Puts pointer index 1 into the action's index bits, so the down and up actions below name
        // the second finger.
        final int pointer1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // A move before any second finger goes down is not handled and never reaches the listener.
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200)));
        assertNull(reported.get());

        // The second finger lands at x 100, which fixes the start span at 100.
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | pointer1, 100));
        assertTrue(detector.started);
        // Moving it to 200 gives start span 100, current span 200, focus (100, 40) as the midpoint
        // of 0 and 200, and pressure 1 as the sum of both 0.5 pressures.
        assertTrue(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200)));
        final float[] values = reported.get();
        assertEquals(100f, values[0], 0.01f);
        assertEquals(200f, values[1], 0.01f);
        assertEquals(100f, values[2], 0.01f);
        assertEquals(40f, values[3], 0.01f);
        assertEquals(1f, values[4], 0.01f);

        // Lifting the second finger ends the gesture and drops the saved start event, so the later
        // move at 300 is ignored.
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | pointer1, 200));
        assertFalse(detector.started);
        assertNull(detector.startEvent);
        reported.set(null);
        assertFalse(detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 300)));
        assertNull(reported.get());
    }

    @Test
    public void audioItemComesBackFromAParcel() {
        assertTrue(throughParcel(new AudioItem((byte) 0)) instanceof AudioItem);
    }

    @Test
    public void rotatedBoundsSwapWidthAndHeight() {
        final RotateBitmap rotated = new RotateBitmap();
        // Rotation is set before the bitmap so the bounds computed in setBitmap use it: 40 by 20
        // at 90 degrees becomes 20 by 40.
        rotated.rotation = 90;
        rotated.setBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        assertEquals(20, rotated.rotatedWidth);
        assertEquals(40, rotated.rotatedHeight);
    }

    @Test
    public void dateFormatsAreKeptPerThreadAndPatternInUtc() throws Exception {
        // A different flag or pattern must give a different instance, and the returned format is
        // expected in UTC.
        final SimpleDateFormat format = DateFormatCache.get("yyyy-MM-dd", false);
        assertNotSame(format, DateFormatCache.get("yyyy-MM-dd", true));
        assertNotSame(format, DateFormatCache.get("HH:mm", false));
        assertEquals("UTC", format.getTimeZone().getID());
        final AtomicReference<SimpleDateFormat> other = new AtomicReference<>();
        final Thread thread = new Thread(() -> other.set(DateFormatCache.get("yyyy-MM-dd", false)));
        thread.start();
        // Joining before reading the reference makes the other thread's value visible here; it
        // must be its own instance.
        thread.join();
        assertNotSame(format, other.get());
    }

    @Test
    public void easeOutCubicRunsFromZeroToTheChange() {
        // With the first argument 0 the result is 0, and with it equal to the third, 5, the result
        // is the full second argument, 10.
        assertEquals(0f, Easing.easeOutCubic(0f, 10f, 5f), 0.0001f);
        assertEquals(10f, Easing.easeOutCubic(5f, 10f, 5f), 0.0001f);
    }
}
