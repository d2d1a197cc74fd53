/*
 * Routes touch events for a view into one of two helpers together with a captured GestureDetector,
 * so the detector can be attached as an OnTouchListener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.torlavio.unfold.util.ViewExtensionsKt;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    // Selects which touch handler onTouch() forwards to.
    public final int kind;

    public GestureTouchListener(GestureDetector detector, int kind) {
        this.kind = kind;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        GestureDetector detector = this.detector;
        switch (kind) {
            case 0:
                return ViewExtensionsKt.a(detector, view, motionEvent);
            default:
                // Every kind other than 0 uses the design-library helper with the same simple
                // class name, written fully qualified because that name is already imported.
                return com.torlavio.unfold.library.design.extension.ViewExtensionsKt.i(detector, view, motionEvent);
        }
    }
}
