/*
 * Turns four InstagramMediaFragment handlers into one Function1 carrying the fragment and a kind:
 * 0 sends a PlannerMediaListEntity to onMediaClicked, 1 a List to onMediaListLoaded, 2 a String to
 * onErrorMessage, and any other kind an entity to onMediaLongClicked.
 */
package unnamed;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InstagramMediaCallback implements Function1 {
    public final int kind;
    public final InstagramMediaFragment fragment;

    public InstagramMediaCallback(InstagramMediaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                return InstagramMediaFragment.onMediaClicked(this.fragment, (PlannerMediaListEntity)p1);
            }
            case 1: {
                // The cast checks only that p1 is a List; its element types are not checked here.
                return InstagramMediaFragment.onMediaListLoaded(this.fragment, (List)p1);
            }
            case 2: {
                return InstagramMediaFragment.onErrorMessage(this.fragment, (String)p1);
            }
        }
        return InstagramMediaFragment.onMediaLongClicked(this.fragment, (PlannerMediaListEntity)p1);
    }
}
