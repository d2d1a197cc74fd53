package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatchFunction implements Function2 {
    // Selects which call invoke forwards to.
    public final int classId;
    public final Function2 content;
    public final int changed;

    /**
     * Parameter order differs from field order: the first int is changed, the second is classId,
     * and the Function2 comes last. For example, new ComposableDispatchFunction(3, 0, f) sets
     * changed to 3 and selects BasicSecureTextFieldKt.
     */
    public ComposableDispatchFunction(int i, int classId, Function2 function2) {
        this.classId = classId;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 5 pick fixed targets. 6 and every other value reach the default theme call.
        // obj2 must be a non-null Integer, or unboxing throws NullPointerException.
        switch (this.classId) {
            case 0:
                Function2 function2 = this.content;
                return BasicSecureTextFieldKt.d(function2, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Function2 function22 = this.content;
                return DefaultTextContextMenuDropdownProvider_androidKt.h(function22, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Function2 function23 = this.content;
                return EffectsKt.a(function23, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Function2 function24 = this.content;
                return MaterialTheme_androidKt.a(function24, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                Function2 function25 = this.content;
                return SelectionContainerKt.j(function25, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                Function2 function26 = this.content;
                return SnackbarKt.f(function26, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function2 function27 = this.content;
                return UnfoldThemeKt.rerunUnfoldPreviewTheme(function27, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
