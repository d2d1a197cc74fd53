/*
 * Bundles the arguments for one of nine composable calls so that Compose can call it back later as
 * a Function2 taking a Composer and an int. The fields are typed loosely because their real types
 * depend on the kind. invoke reads the kind, casts target and state to the types that branch
 * expects, and passes them with enabled, index and extra, followed by the Composer and the second
 * argument unboxed to int. Each call's result is returned unchanged.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem;
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuKt;
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Kinds 0 to 7 pick specific calls. Every other value, including the 8 set by the second
     * constructor, reaches TimePickerKt.m.
     */
    public final int $kind;
    /**
     * The runtime type must match the cast in its kind's branch, for example PredictiveBackState
     * for kind 0 or String for kind 7, otherwise invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Depending on kind, this holds a Modifier, a Function0 (kinds 0 and 3), a Function3 (kind 6)
     * or an AnalogTimePickerState (default branch).
     */
    public final Object state;
    public final int index;
    public final boolean enabled;
    public final int extra;

    /**
     * The caller chooses the kind, so the caller must pair it with target and state objects of
     * matching types; nothing is checked here.
     */
    public ComposableDispatchLambda(Object target, boolean enabled, Object state, int index, int extra, int kind) {
        super();
        this.$kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Used only for the time picker: it fixes kind to 8 and stores the picker state in state,
     * which the default branch casts back to AnalogTimePickerState.
     */
    public ComposableDispatchLambda(Modifier modifier, AnalogTimePickerState pickerState, int index, boolean enabled, int extra) {
        super();
        this.$kind = 8;
        this.target = modifier;
        this.state = pickerState;
        this.index = index;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.$kind;
        Object stateValue = this.state;
        Object targetValue = this.target;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                // Unboxing throws NullPointerException if the second argument is null, and a value
                // that is not an Integer throws ClassCastException.
                int changed = (Integer) object2;
                return BasicEdgeToEdgeDialogKt.a((PredictiveBackState) targetValue, this.enabled, (Function0) stateValue, this.index, this.extra, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return BottomNavigationMenuKt.e((BottomNavigationMenuItem) targetValue, this.enabled, (Modifier) stateValue, this.index, this.extra, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return ExposedDropdownMenuDefaults.b((ExposedDropdownMenuDefaults) targetValue, this.enabled, (Modifier) stateValue, this.index, this.extra, composer, changed);
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Uses the material ExposedDropdownMenuDefaults rather than the material3 one used
                // by kind 2, and treats state as a Function0 rather than a Modifier.
                return androidx.compose.material.ExposedDropdownMenuDefaults.b((androidx.compose.material.ExposedDropdownMenuDefaults) targetValue, this.enabled, (Function0) stateValue, this.index, this.extra, composer, changed);
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return MediaTrackEditorTabsKt.a((MediaTrackEditorTabsState.Tab) targetValue, this.enabled, (Modifier) stateValue, this.index, this.extra, composer, changed);
            }
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return MediaTrackEffectsEditorKt.j((EffectItem.Collection) targetValue, this.enabled, (Modifier) stateValue, this.index, this.extra, composer, changed);
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return SduiBiositesAnalyticsCardsContainerKt.y((Modifier) targetValue, this.enabled, (Function3) stateValue, this.index, this.extra, composer, changed);
            }
            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return SubMenuOptionComponentContentKt.a((String) targetValue, this.enabled, (Modifier) stateValue, this.index, this.extra, composer, changed);
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The argument order differs here: the picker state is second and enabled is
                // fourth. For example, an instance built with (modifier, pickerState, 3, true, 0)
                // calls m(modifier, pickerState, 3, true, 0, composer, changed).
                return TimePickerKt.m((Modifier) targetValue, (AnalogTimePickerState) stateValue, this.index, this.enabled, this.extra, composer, changed);
            }
        }
    }
}
