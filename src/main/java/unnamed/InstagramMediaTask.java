/*
 * Binds an Instagram media fragment to one planner media entity so that a later invoke runs either
 * the primary or the secondary media action for that item. The pairing is fixed at construction,
 * so every invoke of the same object reruns the same action on the same entity.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity;

import kotlin.jvm.functions.Function0;

public final class InstagramMediaTask implements Function0 {
    public final PlannerMediaListEntity entity;
    public final InstagramMediaFragment fragment;
    public final int kind;

    public InstagramMediaTask(InstagramMediaFragment instagramMediaFragment, PlannerMediaListEntity plannerMediaListEntity, int i) {
        this.kind = i;
        this.fragment = instagramMediaFragment;
        this.entity = plannerMediaListEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        InstagramMediaFragment instagramMediaFragment = this.fragment;
        PlannerMediaListEntity plannerMediaListEntity = this.entity;
        // Kind 0 selects onMediaAction, and any other value selects onMediaSecondaryAction; the
        // result of the chosen static call is returned unchanged.
        return i != 0 ? InstagramMediaFragment.onMediaSecondaryAction(instagramMediaFragment, plannerMediaListEntity) : InstagramMediaFragment.onMediaAction(instagramMediaFragment, plannerMediaListEntity);
    }
}
