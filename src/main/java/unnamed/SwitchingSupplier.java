/*
 * Defers a three-argument static call behind a Supplier. get passes the stored target object and
 * two arguments to the function the selector picks.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.offline.SegmentDownloader;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

/**
 * A {@link com.google.common.base.Supplier} that forwards to one of several static targets,
 * chosen by {@code ret_val}.
 */
public final class SwitchingSupplier implements Supplier {
  public final int ret_val;
  public final Object firstArg;
  public final Object secondArg;
  public final Object lambdaParam;

  public SwitchingSupplier(final Object lambdaParam, final int ret_val, final Object firstArg, final Object secondArg) {
    this.ret_val = ret_val;
    this.lambdaParam = lambdaParam;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public Object get() {
    // Selector 0 leaves both arguments uncast. Any other value casts the target to a
    // SegmentDownloader and the arguments to a DataSource and a DataSpec.
    return switch(ret_val) {
      case 0 -> AbstractNetwork.f((AbstractNetwork) lambdaParam, firstArg, secondArg);
      default -> SegmentDownloader.a((SegmentDownloader) lambdaParam, (DataSource) firstArg, (DataSpec) secondArg);
    };
  }
}
