package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyMeasureBlock implements Function1 {
    // Selects which call invoke forwards to.
    public final int classId;
    public final List positionedItems;
    public final List extraItems;
    public final boolean lookingAhead;

    /**
     * The fields hold the same List objects the caller passed. Any change the caller makes to
     * those lists before invoke runs is seen at placement time.
     */
    public LazyMeasureBlock(List list, List list2, boolean z, int classId) {
        this.classId = classId;
        this.positionedItems = list;
        this.extraItems = list2;
        this.lookingAhead = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj must be a PlacementScope or the cast throws ClassCastException. A null obj passes
        // the cast and reaches the target as null.
        switch (this.classId) {
            case 0:
                List list = this.positionedItems;
                List list2 = this.extraItems;
                boolean z = this.lookingAhead;
                return LazyGridMeasureKt.b(list, list2, z, (Placeable.PlacementScope) obj);
            default:
                List list3 = this.positionedItems;
                List list4 = this.extraItems;
                boolean z2 = this.lookingAhead;
                return LazyListMeasureKt.a(list3, list4, z2, (Placeable.PlacementScope) obj);
        }
    }
}
