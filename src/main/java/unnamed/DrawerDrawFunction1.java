/*
 * Wraps a long value and a no-argument function into a draw callback that receives a DrawScope. It
 * forwards all three to a static drawer helper from either Compose Material or Material 3,
 * depending on kind.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawerDrawFunction1 implements Function1 {
    public final int kind;
    public final long color;
    public final Function0 content;

    /**
     * The long is the last constructor parameter but the first argument passed to both helpers.
     */
    public DrawerDrawFunction1(Function0 function0, int i, long j) {
        this.kind = i;
        this.color = j;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DrawerKt.v(this.color, this.content, (DrawScope) obj);
            default:
                return NavigationDrawerKt.h(this.color, this.content, (DrawScope) obj);
        }
    }
}
