/*
 * Packs the arguments for one of ten targets that each take a Composer into a Function2 object, so
 * the call can be rerun later with a fresh Composer and an int. Some constructors fix kind (0, 1,
 * 2, 4, 9), and the slider and generic-function constructors take it from the caller. Each
 * constructor places its arguments in primary, secondary and tertiary by type. invoke reads kind,
 * casts those three slots to the types that kind expects, and forwards them with modifier,
 * enabled, changed and defaultMask. The fields are final, so every call forwards the same captured
 * values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.torlavio.unfold.biosite.presentation.components.InputPillKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.LinkedOfferingScreenKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelFooterKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function2 {
    // selects the composable that the captured arguments are passed to
    public final int kind;
    /**
     * Holds a different type per kind: a Function0 for kinds 0, 1, 2, 4 and 9, a Function3 for 3,
     * a Function2 for 5, and the SliderDefaults instance for 6 to 8.
     */
    public final Object primary;
    /**
     * Per kind: ImageVector (0), MutableInteractionSource (1 and 3), Painter (2), Function1 (4),
     * DrawerState (5), SliderState (6), SliderPositions (7), RangeSliderState (8), Function0 (9).
     */
    public final Object secondary;
    public final Modifier modifier;
    /**
     * A String for kinds 0, 2, 4 and 9, a Function2 for 1, 3 and 5, and SliderColors for 6 to 8.
     */
    public final Object tertiary;
    public final boolean enabled;
    /**
     * changed and defaultMask are forwarded untouched as the two int arguments placed just before
     * the Composer in every target call.
     */
    public final int changed;
    public final int defaultMask;

    /**
     * The caller must pass kind 6, 7 or 8, with obj being a SliderState, SliderPositions or
     * RangeSliderState to match. For example, kind 7 with a SliderState throws ClassCastException
     * in invoke, and kinds 0 to 5 or 9 fail when casting the SliderDefaults.
     */
    public ComposableContentLambda(SliderDefaults sliderDefaults, Object obj, Modifier modifier, SliderColors sliderColors, boolean z, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = sliderDefaults;
        this.secondary = obj;
        this.modifier = modifier;
        this.tertiary = sliderColors;
        this.enabled = z;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Fixed to kind 2. invoke passes (str, painter, enabled, function0, modifier, changed,
     * defaultMask), the same order as these parameters, even though the String sits in tertiary
     * and the Function0 in primary.
     */
    public ComposableContentLambda(String str, Painter painter, boolean z, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.tertiary = str;
        this.secondary = painter;
        this.enabled = z;
        this.primary = function0;
        this.modifier = modifier;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Fixed to kind 4. The target receives (str, function0, enabled, function1, modifier, ...),
     * again in this constructor's own parameter order.
     */
    public ComposableContentLambda(String str, Function0 function0, boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = 4;
        this.tertiary = str;
        this.primary = function0;
        this.enabled = z;
        this.secondary = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Kind 9 has no case of its own. It reaches the default branch, which also serves any kind
     * outside 0 to 8.
     */
    public ComposableContentLambda(String str, boolean z, Function0 function0, Modifier modifier, Function0 function02, int i, int i2) {
        this.kind = 9;
        this.tertiary = str;
        this.enabled = z;
        this.primary = function0;
        this.modifier = modifier;
        this.secondary = function02;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Used with kind 3 (a Function3 and a MutableInteractionSource) or kind 5 (a Function2 and a
     * DrawerState). In both cases the target receives (primary, modifier, secondary, enabled,
     * tertiary, ...), the same order as these parameters.
     */
    public ComposableContentLambda(Function function, Modifier modifier, Object obj, boolean z, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = function;
        this.modifier = modifier;
        this.secondary = obj;
        this.enabled = z;
        this.tertiary = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Fixed to kind 1. Here enabled comes before the MutableInteractionSource, unlike kind 3,
     * where it follows it.
     */
    public ComposableContentLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.primary = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.secondary = mutableInteractionSource;
        this.tertiary = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    /**
     * Fixed to kind 0, and all seven arguments are forwarded in exactly this order.
     */
    public ComposableContentLambda(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.kind = 0;
        this.primary = function0;
        this.secondary = imageVector;
        this.tertiary = str;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The three object slots are read once into locals, and each case casts them to its own
        // types. So a mismatch between kind and the stored types shows up as ClassCastException
        // here, not at construction.
        int i = this.kind;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj5;
                ImageVector imageVector = (ImageVector) obj4;
                String str = (String) obj3;
                // In every case obj must be the Composer and obj2 a non-null Integer, because
                // unboxing a null obj2 throws NullPointerException.
                return DatePickerKt.e(function0, imageVector, str, this.modifier, this.enabled, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Function0 function02 = (Function0) obj5;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj4;
                Function2 function22 = (Function2) obj3;
                return IconButtonKt.b(function02, this.modifier, this.enabled, mutableInteractionSource, function22, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                String str2 = (String) obj3;
                Painter painter = (Painter) obj4;
                Function0 function03 = (Function0) obj5;
                return InputPillKt.recomposeInputPill(str2, painter, this.enabled, function03, this.modifier, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Function3 function3 = (Function3) obj5;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) obj4;
                Function2 function23 = (Function2) obj3;
                return LabelKt.a(function3, this.modifier, mutableInteractionSource2, this.enabled, function23, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                String str3 = (String) obj3;
                Function0 function04 = (Function0) obj5;
                Function1 function1 = (Function1) obj4;
                return LinkedOfferingScreenKt.recomposeLinkedOfferingScreen(str3, function04, this.enabled, function1, this.modifier, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                Function2 function24 = (Function2) obj5;
                DrawerState drawerState = (DrawerState) obj4;
                Function2 function25 = (Function2) obj3;
                return NavigationDrawerKt.g(function24, this.modifier, drawerState, this.enabled, function25, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                SliderDefaults sliderDefaults = (SliderDefaults) obj5;
                SliderState sliderState = (SliderState) obj4;
                SliderColors sliderColors = (SliderColors) obj3;
                // Kinds 6 to 8 pass the stored SliderDefaults back as the first argument of a
                // static SliderDefaults method; kind decides which state type goes second.
                return SliderDefaults.f(sliderDefaults, sliderState, this.modifier, sliderColors, this.enabled, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                SliderDefaults sliderDefaults2 = (SliderDefaults) obj5;
                SliderPositions sliderPositions = (SliderPositions) obj4;
                SliderColors sliderColors2 = (SliderColors) obj3;
                return SliderDefaults.w(sliderDefaults2, sliderPositions, this.modifier, sliderColors2, this.enabled, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                SliderDefaults sliderDefaults3 = (SliderDefaults) obj5;
                RangeSliderState rangeSliderState = (RangeSliderState) obj4;
                SliderColors sliderColors3 = (SliderColors) obj3;
                return SliderDefaults.u(sliderDefaults3, rangeSliderState, this.modifier, sliderColors3, this.enabled, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            // Reached by kind 9 and by any other unlisted value, including negatives.
            default:
                String str4 = (String) obj3;
                boolean z = this.enabled;
                Function0 function05 = (Function0) obj5;
                Modifier modifier = this.modifier;
                Function0 function06 = (Function0) obj4;
                return VideoTransitionsPanelFooterKt.invokeTransitionsPanelFooter(str4, z, function05, modifier, function06, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
