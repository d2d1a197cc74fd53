package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

/**
 * Supplies a value built from the track selector; the target is chosen by {@code ret_val}.
 */
public final class SwitchingPlayerSupplier implements Supplier {
  public final int ret_val;
  public final TrackSelector trackSupplier;

  public SwitchingPlayerSupplier(final androidx.media3.exoplayer.trackselection.TrackSelector trackSupplier, final int ret_val) {
    this.ret_val = ret_val;
    this.trackSupplier = trackSupplier;
  }

  @Override
  public Object get() {
    // Only 0 selects s; every other value selects m. Both calls receive the same captured track
    // selector.
    return switch(ret_val) {
      case 0 -> ExoPlayer.Builder.s(trackSupplier);
      default -> ExoPlayer.Builder.m(trackSupplier);
    };
  }
}
