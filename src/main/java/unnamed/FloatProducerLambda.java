/*
 * Implements FloatProducer with no captured state: invoke returns the float from a two-row top app
 * bar helper for variant 0 and from a navigation drawer helper for any other variant.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatProducerLambda implements FloatProducer {
   public final int variant;

   public FloatProducerLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final float invoke() {
      return switch (this.variant) {
         case 0 -> DefaultTwoRowsTopAppBarOverride.e();
         default -> NavigationDrawerKt.i();
      };
   }
}
