/*
 * Lets the for-you view create its list pieces lazily. Invoking the function calls the view's
 * adapter factory for variant 0 or its layout manager factory for any other value, passing the
 * captured view.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;

import kotlin.jvm.functions.Function0;

public final class SduiForYouViewLambda implements Function0 {
   public final SduiForYouView view;
   public final int variant;

   public SduiForYouViewLambda(SduiForYouView view, int variant) {
      this.variant = variant;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> SduiForYouView.createAdapter(this.view);
         default -> SduiForYouView.createLayoutManager(this.view);
      };
   }
}
