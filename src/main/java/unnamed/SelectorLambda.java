/*
 * Binds a float and one object of kind-specific type into a Kotlin Function1, so a single class
 * supplies six callbacks that each combine those two captured values with the argument given at
 * call time. The kind fixes which static target runs and how target and input are cast. The float
 * is passed in every case, in the position its target expects.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreenKt;
import com.torlavio.unfold.dialogs.FilterExportingDialog;
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.util.MediaExportUtil;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1 {
    public final float value;
    /**
     * Declared as Object because its type differs per kind: a dialog, a MutableIntState, an export
     * util, a KeylineList, a BorderStroke or a Density.
     */
    public final Object target;
    public final int kind;

    public SelectorLambda(float value, Object target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Stores exactly the same fields as the other constructor and differs only in parameter order,
     * so callers may pass the float or the object first with no change in behavior.
     */
    public SelectorLambda(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
    @Override
    public final Object invoke(Object input) {
        // Kinds 0, 2 and 5 expect a Float argument, and kind 1 expects LayoutCoordinates with a
        // MutableIntState target. The float and the target swap positions between calls, and any
        // kind above 4 runs the default branch.
        switch(this.kind) {
            case 0: return FilterExportingDialog.onExportProgress((FilterExportingDialog)this.target, this.value, (Float)input);
            case 1: return LayoutSelectorScreenKt.updateColumnCount(this.value, (MutableIntState)this.target, (LayoutCoordinates)input);
            case 2: return MediaExportUtil.reportProgress((MediaExportUtil)this.target, this.value, (Float)input);
            case 3: return StrategyKt.b((KeylineList)this.target, this.value, (KeylineListScope)input);
            case 4: return TextFieldKt.h(this.value, (BorderStroke)this.target, (ContentDrawScope)input);
            default: return UnfoldBottomSheetLayoutKt.dpToPxFirst((Density)this.target, this.value, (Float)input);
        }
    }


}
