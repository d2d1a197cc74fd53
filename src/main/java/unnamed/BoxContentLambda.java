/*
 * Adapts a two-argument Kotlin function call from Compose into one of two box-content composables,
 * picked by the case index. The scope, the modifier and the two change masks are captured at
 * construction and passed through unchanged. The call supplies only the Composer and an Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuKt;

import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int caseIndex;
    public final BoxScope scope;
    public final Modifier modifier;
    public final int changed;
    public final int changedOther;

    public BoxContentLambda(BoxScope boxScope, Modifier modifier, int changed, int changedOther, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = boxScope;
        this.modifier = modifier;
        this.changed = changed;
        this.changedOther = changedOther;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // The second argument is unboxed with intValue, so a null there throws
                // NullPointerException before the composable runs.
                return BackgroundRemovalScreenKt.invokeBackgroundRemovalBoxContent(this.scope, this.modifier, this.changed, this.changedOther, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Every index other than 0 takes this branch, negatives included.
                return BottomNavigationMenuKt.invokeBottomNavigationMenuBackground(this.scope, this.modifier, this.changed, this.changedOther, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
