/*
 * Stores the arguments of an action bar button composable so Compose can call it later as a
 * Function2 with a Composer and an int. Kind 0 forwards to CarouselActionBarKt.actionBarButton and
 * kind 1 to actionBarIconButton. Any other kind forwards to
 * VideoTimelineEditorTopBarKt.topBarActionButton. Every branch passes the same six stored values
 * in the same order, painter first and then onClick, followed by the Composer and the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.views.CarouselActionBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionBarContent implements Function2 {
    // selects which composable invoke() forwards to
    public final int kind;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Painter painter;
    public final int position;
    /**
     * variant and position are passed on unchanged as the fifth and sixth arguments.
     */
    public final int variant;

    /**
     * Takes onClick before painter, the reverse of the order invoke() passes them. The last
     * parameter becomes kind.
     */
    public ComposableActionBarContent(Function0 function0, Painter painter, Modifier modifier, boolean bl, int n, int n2, int n3) {
        this.kind = n3;
        this.painter = painter;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = bl;
        this.variant = n;
        this.position = n2;
    }

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                boolean bl = this.enabled;
                int n = this.variant;
                int n2 = this.position;
                return VideoTimelineEditorTopBarKt.topBarActionButton(this.painter, this.onClick, this.modifier, bl, n, n2, (Composer)object, (Integer)object2);
            }
            case 1: {
                boolean bl = this.enabled;
                int n = this.variant;
                int n3 = this.position;
                return CarouselActionBarKt.actionBarIconButton(this.painter, this.onClick, this.modifier, bl, n, n3, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        // Kind 0 reaches this call because its empty case drops out of the switch.
        boolean bl = this.enabled;
        int n = this.variant;
        int n4 = this.position;
        return CarouselActionBarKt.actionBarButton(this.painter, this.onClick, this.modifier, bl, n, n4, (Composer)object, (Integer)object2);
    }

    /**
     * Fixes kind 2, which falls to default and so always renders topBarActionButton.
     */
    public ComposableActionBarContent(Painter painter, Function0 function0, Modifier modifier, boolean bl, int n, int n2) {
        this.kind = 2;
        this.painter = painter;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = bl;
        this.variant = n;
        this.position = n2;
    }
}
