/*
 * Binds a three-argument content function and a ComposeView into the Composer-and-integer shape of
 * a composable body, then forwards all four values to SduiNodeView. Id 0 calls composeNodeContent
 * and any other id calls composeNodeView, so one class supplies both composable bodies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SduiNodeComposable implements Function2 {
    public final Function3 content;
    public final ComposeView composeView;
    public final int classId;

    public SduiNodeComposable(Function3 function3, ComposeView composeView, int i) {
        this.classId = i;
        this.content = function3;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        ComposeView composeView = this.composeView;
        Function3 function3 = this.content;
        Composer composer = (Composer) p1;
        // The integer argument is unboxed here, so it must be a non-null Integer when invoke is
        // called.
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return SduiNodeView.composeNodeContent(function3, composeView, composer, intValue);
            default:
                return SduiNodeView.composeNodeView(function3, composeView, composer, intValue);
        }
    }
}
