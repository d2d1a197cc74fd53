/*
 * A three-argument composable function that captures a flag, a callback and three untyped slots.
 * It forwards them with the scope, composer and changed flags to one of three helpers. Kinds 0 and
 * 1 render timeline track content in an animated visibility scope, using two States and a
 * two-argument handler. Kind 2 renders a bio site selector overflow menu in a column scope, using
 * a list, an action and the selected bio site.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSelectorOverflowMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimelineTrackKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TimelineTrackComposable implements Function3 {
    public final int kind;
    /**
     * Holds a State for kinds 0 and 1 and a List for kind 2. Each branch casts it to match.
     */
    public final Object primary;
    public final boolean flag;
    public final Object secondary;
    public final Object tertiary;
    /**
     * The only typed slot besides the flag. It is forwarded unchanged to every helper.
     */
    public final Function1 callback;

    /**
     * Lays out the slots for the timeline branches. With any kind other than 0 or 1, invoke would
     * cast the State in primary to List and throw ClassCastException.
     */
    public TimelineTrackComposable(boolean flag, Function1 callback, State state, Function2 handler, State otherState, int i) {
        this.kind = i;
        this.flag = flag;
        this.callback = callback;
        this.primary = state;
        // The handler goes into tertiary and the other State into secondary, the order in which
        // the timeline branches pass them.
        this.tertiary = handler;
        this.secondary = otherState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return TimelineTrackKt.m(this.flag, this.callback, (State) this.primary, (Function2) this.tertiary, (State) this.secondary, (AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Receives the same arguments as kind 0 but calls a different timeline helper.
                return TimelineTrackKt.h(this.flag, this.callback, (State) this.primary, (Function2) this.tertiary, (State) this.secondary, (AnimatedVisibilityScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BioSiteSelectorOverflowMenuKt.a((List) this.primary, this.flag, (Function0) this.secondary, (BioSite) this.tertiary, this.callback, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Fixes kind 2. Here secondary holds the action and tertiary the bio site, so these slots hold
     * different types than in the timeline kinds.
     */
    public TimelineTrackComposable(List list, boolean flag, Function0 action, BioSite bioSite, Function1 callback) {
        this.kind = 2;
        this.primary = list;
        this.flag = flag;
        this.secondary = action;
        this.tertiary = bioSite;
        this.callback = callback;
    }
}
