/*
 * Defers a dialog or bottom-sheet action as a no-argument Kotlin function. Four captured objects
 * and a boolean are held until invoke passes them to one of three targets chosen by the selector.
 * The first constructor fixes the selector at 2 and takes typed bottom-sheet arguments. The second
 * takes untyped objects and an explicit selector, so its casts are checked only when invoke runs.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher;
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink;
import com.torlavio.unfold.dialogs.ExportEntry;
import com.torlavio.unfold.dialogs.FilterExportingDialog;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredDialogAction0 implements Function0 {
    // Selects which call invoke() forwards to.
    public final int i;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    @Override
    public final Object invoke() {
        boolean z = this.flag;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Only 0 and 1 name cases; any other value, including the 2 set by the typed constructor,
        // reaches the bottom-sheet call.
        switch (this.i) {
            case 0:
                return EditBioSiteLauncher.launchEditor(z, (EditBioSiteLauncher) obj4, (String) obj3, (String) obj2, (EditorDeepLink) obj);
            case 1:
                return FilterExportingDialog.handleExportEntry(z, (ExportEntry) obj4, (FilterExportingDialog) obj3, (List) obj2, (Context) obj);
            default:
                // The boolean moves to the last argument here, while the other two cases pass it
                // first.
                return ModalBottomSheetKt.e((ModalBottomSheetValue) obj4, (Density) obj3, (Function1) obj2, (AnimationSpec) obj, z);
        }
    }

    public DeferredDialogAction0(ModalBottomSheetValue modalBottomSheetValue, Density density, Function1 function1, AnimationSpec animationSpec, boolean z) {
        this.i = 2;
        this.first = modalBottomSheetValue;
        this.second = density;
        this.third = function1;
        this.fourth = animationSpec;
        this.flag = z;
    }

    /**
     * Objects are cast only in invoke. For selector 0 they must be a launcher, two strings and a
     * deep link; for selector 1, an entry, a dialog, a list and a context.
     */
    public DeferredDialogAction0(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.i = i;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}
