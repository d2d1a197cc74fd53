/*
 * Keeps two ints and two objects and forwards them, with the single argument, to one of three
 * static functions. Each constructor fixes the variant itself, so the casts in invoke match the
 * types that constructor stored. The order in which values are passed differs per target, so
 * invoke rearranges the stored fields for each call.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment;
import com.torlavio.unfold.tracker.ObjectIdentifier;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards two captured ints and two captured objects, together with its argument, to a static method.
 * Variant 0 forwards to InstagramMediaFragment, variant 1 to NearestRangeKeyIndexMap, variant 2 to RulerAlignmentKt.
 */
public final class IndexedDelegateFunction implements Function1 {

    public final int variant;
    public final int start;
    public final int end;
    /**
     * owner and holder are typed Object because their contents change with the variant. Variant 1
     * stores the key map and the index map, variant 2 the rulers and the placeable, and variant 0
     * the fragment and the media action.
     */
    public final Object owner;
    public final Object holder;

    /**
     * The three overloads are told apart by their parameter types, not by a numeric argument. The
     * compiler's choice of overload therefore fixes the variant.
     */
    public IndexedDelegateFunction(int start, int end, MutableObjectIntMap keyIndexMap, NearestRangeKeyIndexMap rangeKeyIndexMap) {
        this.variant = 1;
        this.start = start;
        this.end = end;
        this.owner = keyIndexMap;
        this.holder = rangeKeyIndexMap;
    }

    public IndexedDelegateFunction(RectRulers rectRulers, int start, int end, Placeable placeable) {
        this.variant = 2;
        this.owner = rectRulers;
        this.start = start;
        this.end = end;
        this.holder = placeable;
    }

    public IndexedDelegateFunction(InstagramMediaFragment instagramMediaFragment, ObjectIdentifier.PlannerMediaAction plannerMediaAction, int start, int end) {
        this.variant = 0;
        this.owner = instagramMediaFragment;
        this.holder = plannerMediaAction;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object arg) {
        // Variant 0 passes owner, holder, start, end and then arg. Variant 1 passes start and end
        // first. Variant 2 places the ints between owner and holder. The argument must be a
        // String, an interval or a placement scope respectively, or the cast throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return InstagramMediaFragment.trackSelectedMediaActionEvent((InstagramMediaFragment) this.owner, (ObjectIdentifier.PlannerMediaAction) this.holder, this.start, this.end, (String) arg);
            case 1:
                return NearestRangeKeyIndexMap.a(this.start, this.end, (MutableObjectIntMap) this.owner, (NearestRangeKeyIndexMap) this.holder, (IntervalList.Interval) arg);
            default:
                return RulerAlignmentKt.f((RectRulers) this.owner, this.start, this.end, (Placeable) this.holder, (Placeable.PlacementScope) arg);
        }
    }
}
