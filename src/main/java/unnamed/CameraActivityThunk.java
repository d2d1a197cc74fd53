/*
 * Defers one of four static CameraActivity provider calls behind a no-argument Kotlin function,
 * with the activity and the choice of call fixed at construction.
 */
package unnamed;

import com.torlavio.unfold.CameraActivity;

import kotlin.jvm.functions.Function0;

public final class CameraActivityThunk
implements Function0 {
    // Selects which CameraActivity callback is invoked.
    public final int kind;
    public final CameraActivity activity;

    public CameraActivityThunk(CameraActivity cameraActivity, int n) {
        this.kind = n;
        this.activity = cameraActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls out of the switch to provideValue, and kinds 1 and 2 match their own cases;
        // any other value, negatives included, goes to provideController.
        switch (this.kind) {
            default: {
                return CameraActivity.provideController(this.activity);
            }
            case 2: {
                return CameraActivity.provideHandler(this.activity);
            }
            case 1: {
                return CameraActivity.provideState(this.activity);
            }
            case 0: 
        }
        return CameraActivity.provideValue(this.activity);
    }
}
