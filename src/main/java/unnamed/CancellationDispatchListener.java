/*
 * Adapts an Android cancellation signal to three cancel handlers. The stored target's type depends
 * on the variant, and onCancel casts the target back to that type before calling the matching
 * static handler.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback_androidKt;

import kotlinx.coroutines.Job;

public final class CancellationDispatchListener implements CancellationSignal.OnCancelListener {
   /**
    * Must match the variant: a Job for 0, a TransformedTextFieldState for 1, and a
    * TextFieldSelectionManager for any other value, or the cast in onCancel throws
    * ClassCastException.
    */
   public final Object target;
   public final int variant;

   public CancellationDispatchListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch (this.variant) {
         case 0:
            ComposeScrollCaptureCallback_androidKt.a((Job)this.target);
            break;
         case 1:
            HandwritingGestureApi34.c((TransformedTextFieldState)this.target);
            break;
         default:
            HandwritingGestureApi34.d((TextFieldSelectionManager)this.target);
            break;
      }
   }
}
