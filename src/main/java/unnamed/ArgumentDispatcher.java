/*
 * Adapts thirty static one-argument functions to the single Kotlin Function1 interface, so one
 * class can stand in for any of them as a lambda value. The constructor stores an integer
 * selector. Every invoke call switches on it, casts its one argument to the type the chosen target
 * expects, and returns that target's result as an Object. The selector never changes after
 * construction, so each instance always reaches the same target, and callers must pair a selector
 * with an argument of the matching type.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.Draggable2DElement;
import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.unit.Velocity;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.biosite.domain.biosite.entities.Section;
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.duration_picker.components.preset.DurationPreset;
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetsView;
import com.torlavio.unfold.duration_picker.components.slider.DurationSliderKt;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.ui.edit.EditPresenter;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowActivity;

import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class ArgumentDispatcher implements Function1 {
    // Selects which target the invoke call forwards to.
    public final int id;

    /**
     * Any int is accepted here. Values 0 to 28 each pick their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public ArgumentDispatcher(int input) {
        this.id = input;
    }

    /**
     * The argument is typed Object because Function1 is generic. A value of the wrong type for the
     * selected case fails the cast with a ClassCastException before the target runs. For example,
     * id 4 given a Velocity throws, while id 11 given the same Velocity reaches Draggable2DKt.c.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object requestedArgument) {
        Object result;
        switch (this.id) {
            case 0:
                result = DiscoverScreenSectionDao_Impl.executeOnConnection((SQLiteConnection) requestedArgument);
                break;
            case 1:
                result = DismissState.e((DismissValue) requestedArgument);
                break;
            case 2:
                result = DoubleReceivePluginKt.a((ClientPluginBuilder) requestedArgument);
                break;
            case 3:
                result = DoubleReceivePluginKt.c((ClientPluginBuilder) requestedArgument);
                break;
            // Cases 4 through 7 all take an Offset but reach four different targets, so the
            // selector alone, not the argument type, decides which one runs.
            case 4:
                result = DragGestureDetectorKt.r((Offset) requestedArgument);
                break;
            case 5:
                result = DragGestureDetectorKt.q((Offset) requestedArgument);
                break;
            case 6:
                result = DragGestureDetectorKt.g((Offset) requestedArgument);
                break;
            case 7:
                result = DragGestureDetectorKt.j((Offset) requestedArgument);
                break;
            case 8:
                result = DragGestureDetectorKt.m((PointerInputChange) requestedArgument);
                break;
            case 9:
                result = Draggable2DElement.a((PointerType) requestedArgument);
                break;
            case 10:
                result = Draggable2DKt.a((Offset) requestedArgument);
                break;
            case 11:
                result = Draggable2DKt.c((Velocity) requestedArgument);
                break;
            case 12:
                result = DraggableElement.a((PointerType) requestedArgument);
                break;
            case 13:
                result = DrawerKt.j((BottomDrawerValue) requestedArgument);
                break;
            // Cases 14 and 16 both cast to the material DrawerValue, while case 15 casts to the
            // material3 DrawerValue of the same simple name. Swapping these selectors would make
            // the cast throw.
            case 14:
                result = DrawerKt.c((DrawerValue) requestedArgument);
                break;
            case 15:
                result = DrawerState.b((androidx.compose.material3.DrawerValue) requestedArgument);
                break;
            case 16:
                result = androidx.compose.material.DrawerState.c((DrawerValue) requestedArgument);
                break;
            // Cases 17 and 28 take a boxed Float, which is how a float arrives through the generic
            // Function1 parameter.
            case 17:
                result = DrawerState.a((Float) requestedArgument);
                break;
            case 18:
                result = DurationPresetsView.handlePreset((DurationPreset) requestedArgument);
                break;
            // Cases 19, 20 and 25 share the Duration argument type and differ only in the target
            // they call.
            case 19:
                result = DurationSliderKt.firstDurationMapper((Duration) requestedArgument);
                break;
            case 20:
                result = DurationSliderKt.secondDurationMapper((Duration) requestedArgument);
                break;
            case 21:
                result = EditActivity.handleLayoutItemFragment((LayoutItemFragment) requestedArgument);
                break;
            case 22:
                result = EditBioSiteEmbedFragment.handleEmbedText((String) requestedArgument);
                break;
            case 23:
                result = EditBioSiteEmbedViewModel.mapSection((Section) requestedArgument);
                break;
            case 24:
                result = EditBioSiteSectionManagerScreenKt.mapSectionUiModel((SectionUiModel) requestedArgument);
                break;
            case 25:
                result = EditPageDurationBottomSheetLayoutKt.handlePageDuration((Duration) requestedArgument);
                break;
            // Cases 26 and 27 both take a boxed Integer and differ only in the callback reached.
            case 26:
                result = EditPageDurationBottomSheetLayoutKt.firstIntegerCallback((Integer) requestedArgument);
                break;
            case 27:
                result = EditPageDurationBottomSheetLayoutKt.secondIntegerCallback((Integer) requestedArgument);
                break;
            case 28:
                result = EditPresenter.handleFloatValue((Float) requestedArgument);
                break;
            // The default branch covers selector 29 and also any value outside 0 to 28. An
            // unexpected id therefore does not throw here; it casts the argument to View and calls
            // EditSlideshowActivity.handleView.
            default:
                result = EditSlideshowActivity.handleView((View) requestedArgument);
                break;
        }
        // The target's result is returned as is, and no case wraps or converts it.
        return result;
    }
}
