/*
 * Replays one of two video transitions composables as a Function2 that takes a Composer and a
 * boxed Integer. Two untyped slots and one callback are stored, and invoke casts them by kind.
 * Kind 0 expects a TransitionPage, a TransitionPageItem and a Function1. Any other kind expects a
 * VideoTransitionsScreenState and two Function0 values. changedFlags is passed unchanged just
 * before the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPage;
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPageItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoTransitionsContent implements Function2 {
    public final Object first;
    public final Object second;
    /**
     * Typed as kotlin.Function so it can hold the Function1 used by kind 0 or the Function0 used
     * by the other branch.
     */
    public final Function callback;
    public final int changedFlags;
    // 0 recomposes the panel item, anything else the modifier selectors.
    public final int kind;

    /**
     * Nothing ties first, second and callback to kind here; a mismatch shows up as
     * ClassCastException on invoke.
     */
    public VideoTransitionsContent(Object first, Object second, Function callback, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 0:
                return VideoTransitionsPanelKt.transitionPageItemRecompose((TransitionPage) this.first, (TransitionPageItem) this.second, (Function1) this.callback, this.changedFlags, (Composer) composer, ((Integer) force).intValue());
            default:
                return VideoTransitionsModifierSelectorsKt.modifierSelectorsRecompose((VideoTransitionsScreenState) this.first, (Function0) this.second, (Function0) this.callback, this.changedFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }
}
