/*
 * Forwards network type changes to a bandwidth meter. The stored meter is cast to the default
 * meter for variant 0 or to the experimental meter otherwise, and the new network type is passed
 * straight through.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeBandwidthListener implements NetworkTypeObserver.Listener {
   public final Object meter;
   public final int variant;

   public NetworkTypeBandwidthListener(Object meter, int variant) {
      this.variant = variant;
      this.meter = meter;
   }

   @Override
   public final void onNetworkTypeChanged(int networkType) {
      switch (this.variant) {
         case 0:
            DefaultBandwidthMeter.a((DefaultBandwidthMeter)this.meter, networkType);
            break;
         default:
            ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter)this.meter, networkType);
            break;
      }
   }
}
