/*
 * Binds a single float to a one-argument function and forwards each call, with that float first,
 * to one of eleven static helpers. The variant set at construction picks the helper and also fixes
 * the type the argument is cast to. A mismatched argument therefore fails with ClassCastException
 * only at invoke time. Values 0 through 9 each have a case, and anything else falls to the
 * default.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.window.embedding.SplitAttributes;

import com.torlavio.unfold.library.design.compose.modifier.GuidelinesKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicatorKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.TimeScaleBarKt;

import kotlin.jvm.functions.Function1;

public final class DimensionLambda implements Function1 {
    /**
     * Passed unchanged as the first argument of every target.
     */
    public final float size;
    // Selects which target the call is routed to
    public final int variant;

    /**
     * Parameters come in the order size then variant. For example, new DimensionLambda(4f, 6)
     * routes the float 4 to scaleBarHeightPx with a Density argument.
     */
    public DimensionLambda(float size, int n) {
        this.variant = n;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        float dp = this.size;
        switch (variant) {
            case 0: {
                return BackdropScaffoldKt.b(dp, (Constraints) obj);
            }
            case 1: {
                return GuidelinesKt.drawGuidelines(dp, (DrawScope) obj);
            }
            case 2: {
                return NavigationItemKt.a(dp, (GraphicsLayerScope) obj);
            }
            case 3: {
                return PaddingKt.d(dp, (InspectorInfo) obj);
            }
            case 4: {
                return SplitAttributes.SplitType.Companion.a(dp, (Float) obj);
            }
            case 5: {
                return SwitchKt.h(dp, (DraggableAnchorsConfig) obj);
            }
            case 6: {
                // Variants 6 and 8 take the same Density argument type and differ only in target,
                // so swapping them still compiles and runs without a cast error.
                return TimeScaleBarKt.scaleBarHeightPx(dp, (Density) obj);
            }
            case 7: {
                return TimeScaleBarKt.tickLabelAt(dp, (Integer) obj);
            }
            case 8: {
                return TimeScaleBarKt.scaleBarWidthPx(dp, (Density) obj);
            }
            case 9: {
                return UnfoldCircularProgressIndicatorKt.drawProgressArc(dp, (DrawScope) obj);
            }
            // Any variant above 9 or below 0 lands here. It casts to the material3 internal
            // DraggableAnchorsConfig, a different type from the material one used in variant 5.
            default: {
                return WideNavigationRailKt.d(dp, (androidx.compose.material3.internal.DraggableAnchorsConfig) obj);
            }
        }
    }
}
