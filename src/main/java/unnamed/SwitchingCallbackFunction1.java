/*
 * Wraps a zero-argument callback as a one-argument function. On invoke it hands that callback and
 * the argument to one of 22 static targets selected by variant and returns the target's result.
 * The targets span Compose graphics, drawing and semantics scopes, Ktor responses and channels,
 * Room connections and app screen callbacks. The argument's runtime type must therefore match what
 * the chosen case casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundInfoComponentKt;

import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.collections.ConcurrentMap;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallbackFunction1 implements Function1 {
    // Selects which target the call dispatches to
    public final int variant;
    /**
     * This class never calls the callback itself; it only passes it on, together with the
     * argument.
     */
    public final Function0 callback;

    /**
     * Variant values outside 0 to 20 all fall to the last target, so an unexpected code does not
     * fail here but calls that target instead.
     */
    public SwitchingCallbackFunction1(Function0 function0, int i) {
        this.variant = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Cases 0, 1 and 11 all take a GraphicsLayerScope but reach different targets, so
            // swapping their codes would still compile yet change behaviour.
            case 0:
                return AppBarKt.g(this.callback, (GraphicsLayerScope) obj);
            case 1:
                return AppBarKt.d(this.callback, (GraphicsLayerScope) obj);
            case 2:
                // Cases 2 and 10 both receive a Throwable, which fits failure or completion
                // handlers that are handed the cause.
                return ByteWriteChannelOperationsKt.a(this.callback, (Throwable) obj);
            case 3:
                // The only case that forwards the argument uncast, so any object, including null,
                // reaches this target.
                return ConcurrentMap.b(this.callback, obj);
            case 4:
                return DefaultTwoRowsTopAppBarOverride.g(this.callback, (DrawScope) obj);
            case 5:
                return DelegatedCallKt.c(this.callback, (HttpResponse) obj);
            case 6:
                // Cases 6, 9 and 12 take a String, and case 7 takes a boxed Boolean; a null
                // argument passes the cast unchanged.
                return DigitalDownloadsOnboardingScreenKt.invokeOnSuccess(this.callback, (String) obj);
            case 7:
                return DigitalDownloadsScreenKt.onToggleChanged(this.callback, (Boolean) obj);
            case 8:
                return DragGestureDetectorKt.i(this.callback, (PointerInputChange) obj);
            case 9:
                return FiltersKt.invokeOnDismiss(this.callback, (String) obj);
            case 10:
                return ModalBottomSheetKt.o(this.callback, (Throwable) obj);
            case 11:
                return NavigationItemKt.d(this.callback, (GraphicsLayerScope) obj);
            case 12:
                return OfferingSectionEditorScreenKt.closeEditorAndReset(this.callback, (String) obj);
            case 13:
                return ProgressIndicatorKt.l(this.callback, (SemanticsPropertyReceiver) obj);
            case 14:
                return ProgressIndicatorKt.z(this.callback, (SemanticsPropertyReceiver) obj);
            case 15:
                return RoomDatabase.a(this.callback, (SQLiteConnection) obj);
            case 16:
                // Cases 16, 19 and the default all take a Density, so a stray variant above 20
                // still gets a compatible argument here.
                return SelectionManager_androidKt.e(this.callback, (Density) obj);
            case 17:
                // The cast is to a boxed Float, so a Double or another boxed number fails even
                // when its value would fit.
                return SheetState.c(this.callback, (Float) obj);
            case 18:
                return SoundInfoComponentKt.createTrackView(this.callback, (Context) obj);
            case 19:
                return SwitchKt.c(this.callback, (Density) obj);
            case 20:
                return TextFieldDragAndDropNode_androidKt.a(this.callback, (DragAndDropEvent) obj);
            default:
                return TextFieldSelectionManager_androidKt.d(this.callback, (Density) obj);
        }
    }
}
