/*
 * Holds the arguments of a navigation-event handler composable and replays them as a Function2 of
 * a Composer and an int. Kind chooses between two static entry points on NavigationEventHandlerKt.
 * Both receive exactly the same stored values, plus the composer and the unboxed int from invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationEventComposable implements Function2 {
    public final int kind;
    public final NavigationEventState state;
    public final boolean enabled;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final int changedFlags;
    /**
     * Both flag ints are stored as given and forwarded unchanged ahead of the composer.
     */
    public final int defaultFlags;

    public NavigationEventComposable(NavigationEventState navigationEventState, boolean enabled, Function0 firstCallback, Function0 secondCallback, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.state = navigationEventState;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                // Unboxing fails with NullPointerException if the caller passes null here.
                int intValue = (Integer) changedArgument;
                return NavigationEventHandlerKt.b(state, enabled, firstCallback, secondCallback, changedFlags, defaultFlags, composer, intValue);
            }
            // Kind 0 selects b; any other kind, not only 1, selects g.
            default: {
                Composer composer = (Composer) composerArgument;
                int intValue = (Integer) changedArgument;
                return NavigationEventHandlerKt.g(state, enabled, firstCallback, secondCallback, changedFlags, defaultFlags, composer, intValue);
            }
        }
    }
}
