/*
 * Single-argument callback bound to one AndroidTextContextMenuToolbarProvider. It passes the
 * provider and the call argument to one of four static functions chosen by caseIndex. The
 * argument's required type depends on the branch: a Function0 for index 0, any object for 1 and 2,
 * and a DisposableEffectScope for every other index.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuToolbarLambda implements Function1 {
    public final int caseIndex;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ContextMenuToolbarLambda(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, int i) {
        this.caseIndex = i;
        this.provider = androidTextContextMenuToolbarProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.h(this.provider, (Function0) obj);
            case 1:
                return AndroidTextContextMenuToolbarProvider.c(this.provider, obj);
            case 2:
                return AndroidTextContextMenuToolbarProvider.f(this.provider, obj);
            default:
                // Any index other than 0 to 2 lands here, so the argument must be a
                // DisposableEffectScope or the cast throws ClassCastException.
                return AndroidTextContextMenuToolbarProvider_androidKt.c(this.provider, (DisposableEffectScope) obj);
        }
    }
}
