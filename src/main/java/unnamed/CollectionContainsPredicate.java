/*
 * Wraps a collection as a one-argument Kotlin function whose body is picked by the variant. Invoke
 * passes the captured collection and the incoming element to one of six static helpers and returns
 * whatever that helper returns.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$3;

public final class CollectionContainsPredicate implements Function1 {
   public final Collection collection;
   public final int variant;

   public CollectionContainsPredicate(Collection collection, int variant) {
      this.variant = variant;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object element) {
      return switch (this.variant) {
         case 0 -> AbstractPersistentList.c(this.collection, element);
         case 1 -> AbstractPersistentList.b(this.collection, element);
         case 2 -> PersistentVectorBuilder.a(this.collection, element);
         case 3 -> SequencesKt___SequencesKt$minus$3.a(this.collection, element);
         // Variant 4 needs a List argument and every value from 5 up needs a Set; any other
         // argument type throws ClassCastException before the helper runs.
         case 4 -> SnapshotStateList.d(this.collection, (List)element);
         default -> SnapshotStateSet.c(this.collection, (Set)element);
      };
   }
}
