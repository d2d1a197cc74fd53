/*
 * Binds a Function1 callback and a PlannerMediaListEntity so that a later no-argument call hands
 * both to a static method on InstagramMediaListAdapter.MediaItemViewHolder: d for kind 0 and a for
 * any other kind.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaListAdapter;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaItemBindFunction implements Function0 {

    public final Function1 callback;
    public final PlannerMediaListEntity entity;
    public final int kind;

    public MediaItemBindFunction(Function1 callback, PlannerMediaListEntity entity, int i) {
        this.kind = i;
        this.callback = callback;
        this.entity = entity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        PlannerMediaListEntity entity = this.entity;
        Function1 callback = this.callback;
        // Both values are fixed at construction, so each call passes the same entity reference,
        // whatever happens to the list afterwards.
        switch (i) {
            case 0:
                return InstagramMediaListAdapter.MediaItemViewHolder.d(callback, entity);
            default:
                return InstagramMediaListAdapter.MediaItemViewHolder.a(callback, entity);
        }
    }
}
