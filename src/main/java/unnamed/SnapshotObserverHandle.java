/*
 * Implements a snapshot observer handle whose dispose call hands the stored target to a routine
 * chosen by the variant. The target is a two-argument function for 0, a one-argument function for
 * 1, or a SnapshotObserver for any other value, which goes to the snapshot observer helper.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnapshotObserverHandle implements ObserverHandle {
   public final Object target;
   public final int variant;

   public SnapshotObserverHandle(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void dispose() {
      switch (this.variant) {
         case 0:
            ((Snapshot.Companion)null).a((Function2)this.target);
            break;
         case 1:
            ((Snapshot.Companion)null).b((Function1)this.target);
            break;
         default:
            SnapshotObserverKt.a((SnapshotObserver)this.target);
            break;
      }
   }
}
