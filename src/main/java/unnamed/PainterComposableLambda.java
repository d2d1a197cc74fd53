/*
 * Turns a captured Painter into composable content. Compose calls invoke with a Composer and a
 * boxed Integer of changed flags, which are unboxed and passed with the painter to one of four
 * icon functions chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberDetailsKt;
import com.torlavio.unfold.navigation_header.HighlightedIconButtonKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.views.CarouselActionBarKt;

import kotlin.jvm.functions.Function2;

public final class PainterComposableLambda implements Function2 {
    public final int kind;
    public final Painter painter;

    public PainterComposableLambda(Painter painter, int kind) {
        this.kind = kind;
        this.painter = painter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because intValue throws on null. Kind 0
        // goes to audience member details, 1 to the carousel action bar, 2 to the highlighted icon
        // button, and any other value to the timeline editor top bar.
        switch (this.kind) {
            case 0:
                return AudienceMemberDetailsKt.memberDetailIcon(this.painter, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CarouselActionBarKt.invokeCarouselActionBarButtonContent(this.painter, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return HighlightedIconButtonKt.drawIconContent(this.painter, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return VideoTimelineEditorTopBarKt.drawTopBarIcon(this.painter, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
