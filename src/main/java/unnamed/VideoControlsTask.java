/*
 * Runs one of two static GPHVideoControls methods on the stored controls: GPHVideoControls.b in
 * mode 0 and GPHVideoControls.c otherwise, so one class can carry either call as a Runnable.
 */
package unnamed;

import com.giphy.sdk.ui.views.GPHVideoControls;

public final class VideoControlsTask implements Runnable {
   // Selects which call run forwards to
   public final int mode;
   public final GPHVideoControls controls;

   public VideoControlsTask(final GPHVideoControls controls, final int mode) {
      this.mode = mode;
      this.controls = controls;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            GPHVideoControls.b(this.controls);
            break;
         default:
            GPHVideoControls.c(this.controls);
            break;
      }

   }
}
