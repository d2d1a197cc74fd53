/*
 * Wraps one of two static CameraActivity tasks as a Runnable bound to one activity: type 0 runs
 * the camera task and any other value runs the capture task.
 */
package unnamed;

import com.torlavio.unfold.CameraActivity;

public final class CameraActivityRunnable implements Runnable {
    /** Selects which camera task {@link #run()} performs. */
    public final int type;
    public final CameraActivity activity;

    public CameraActivityRunnable(CameraActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CameraActivity.runCameraTask(this.activity);
                return;
            default:
                CameraActivity.runCaptureTask(this.activity);
                return;
        }
    }
}
