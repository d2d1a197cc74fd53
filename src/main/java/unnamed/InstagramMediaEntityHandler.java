/*
 * Adapts a media item callback. invoke() receives a PlannerMediaListEntity and passes it, together
 * with the captured selectable flag and adapter, to the adapter's click or long-click handler.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity;

import kotlin.jvm.functions.Function1;

public final class InstagramMediaEntityHandler implements Function1 {
    public final InstagramMediaListAdapter $adapter;
    // Selects which adapter handler invoke() calls
    public final int $id;
    public final boolean $selectable;

    public InstagramMediaEntityHandler(boolean selectable, InstagramMediaListAdapter adapter, int id) {
        this.$id = id;
        this.$selectable = selectable;
        this.$adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 is a plain click; every other id is treated as a long click. An argument that
        // is not a PlannerMediaListEntity fails the cast with ClassCastException.
        switch (this.$id) {
            case 0:
                return InstagramMediaListAdapter.onMediaClick(this.$selectable, this.$adapter, (PlannerMediaListEntity) obj);
            default:
                return InstagramMediaListAdapter.onMediaLongClick(this.$selectable, this.$adapter, (PlannerMediaListEntity) obj);
        }
    }
}
