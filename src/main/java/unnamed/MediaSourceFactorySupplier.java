/*
 * Acts as a Guava Supplier that defers to a media source factory helper, passing it the captured
 * inner supplier and consumer. Variant 0 uses the progressive media source factory and any other
 * value uses the single-sample one, and each get call returns that helper's result.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
   public final Consumer consumer;
   public final Supplier supplier;
   public final int variant;

   public MediaSourceFactorySupplier(Supplier supplier, Consumer consumer, int variant) {
      this.variant = variant;
      this.supplier = supplier;
      this.consumer = consumer;
   }

   @Override
   public final Object get() {
      return switch (this.variant) {
         case 0 -> ProgressiveMediaSource.Factory.b(this.supplier, this.consumer);
         default -> SingleSampleMediaSource.Factory.a(this.supplier, this.consumer);
      };
   }
}
