/*
 * Implements a one-argument Kotlin function whose behaviour is fixed at construction by an integer
 * selector. invoke casts its argument to the type that the chosen target expects and returns that
 * target's result unchanged. One class thus serves thirty callbacks, spanning view mapping,
 * effect-list and eye-drop listeners, snapping listeners, a SQLite query, semantics setup and
 * Throwable handling. It holds no state besides the selector, so an instance can be reused for
 * every call of the same kind.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenuDefaults;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.window.embedding.EmbeddingBackend;

import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropOverlayView;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;
import com.torlavio.unfold.fragments.color.EyeDropFragment;
import com.torlavio.unfold.fragments.filter.EffectItemState;
import com.torlavio.unfold.fragments.filter.EffectListFragment;
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt;
import com.torlavio.unfold.fragments.filter.EffectPresetItemState;
import com.torlavio.unfold.ui.edit.slideshow.edit.EditSlideshowViewModel;
import com.torlavio.unfold.util.filter.model.DuotoneColorRange;
import com.torlavio.unfold.video_template.player.ExternalInputRenderer;
import com.torlavio.unfold.views.behaviour.ElementSnappingBehaviour;
import com.lorroza.android.tracker2.queue.EventQueueDao_Impl;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Applies the function selected by kind to its argument.
public final class DispatchingFunction13 implements Function1 {
    /**
     * Values 0 to 28 map to explicit cases, and every other value, including negatives, reaches
     * the default.
     */
    public final int kind;

    public DispatchingFunction13(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Each cast sits inside its own case, so a wrong argument type raises ClassCastException
        // only when that branch runs. For example, kind 4 requires a Double, so an Integer fails
        // there, while kind 28 accepts it. Whatever a target returns or throws propagates straight
        // out of invoke, because nothing here catches it.
        switch (kind) {
            case 0:
                return EditSlideshowViewModel.asMediaView((View) o);
            case 1:
                return EditThemeTabContentKt.onPreviewThemeSelected((AvailableColorTheme) o);
            case 2:
                return EffectListFragment.noOpFilterSelected((String) o);
            case 3:
                return EffectListFragment.noOpDuotoneSelected((DuotoneColorRange) o);
            case 4:
                return EffectListFragment.noOpIntensityChanged((Double) o);
            case 5:
                return EffectListLayoutKt.ignoreEffectClick((EffectItemState) o);
            case 6:
                return EffectListLayoutKt.ignorePresetItemClick((EffectPresetItemState) o);
            case 7:
                return EffectListLayoutKt.ignoreEffectItemEvent((EffectItemState) o);
            case 8:
                return EffectListLayoutKt.ignorePresetEvent((EffectPresetItemState) o);
            case 9:
                return EffectListLayoutKt.ignoreIntensityChange((Float) o);
            case 10:
                // Cases 10 and 11 take the same two state types as the click cases above, so the
                // selector alone decides whether an EffectItemState goes to a listener or to
                // effectPreviewUrl.
                return EffectListLayoutKt.presetPreviewUrl((EffectPresetItemState) o);
            case 11:
                return EffectListLayoutKt.effectPreviewUrl((EffectItemState) o);
            case 12:
                return EffectListLayoutKt.ignoreEffectSelection((EffectItemState) o);
            case 13:
                return EffectListLayoutKt.ignorePresetSelection((EffectPresetItemState) o);
            case 14:
                return EffectListLayoutKt.ignoreFloatEvent((Float) o);
            case 15:
                return ElementSnappingBehaviour.noOpLeftSnap((Integer) o);
            case 16:
                return ElementSnappingBehaviour.noOpRightSnap((Integer) o);
            case 17:
                return ElementSnappingBehaviour.noOpTopSnap((Integer) o);
            case 18:
                return ElementSnappingBehaviour.noOpBottomSnap((Integer) o);
            case 19:
                return EmbeddingBackend.Companion.b((EmbeddingBackend) o);
            case 20:
                return EmbeddingBackend.Companion.a((EmbeddingBackend) o);
            case 21:
                return EventDuplicationValidatorDataStoreProvider$Companion.d((Map.Entry) o);
            case 22:
                // Here the argument is a SQLiteConnection rather than UI state, so callers must
                // pass the connection itself. Its result becomes the function's value.
                return EventQueueDao_Impl.selectAllSorted((SQLiteConnection) o);
            case 23:
                return Events.a((EventDefinition) o);
            case 24:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) o);
            case 25:
                return ExposedDropdownMenuDefaults.a((SemanticsPropertyReceiver) o);
            case 26:
                return ExposedDropdownMenuPopup_androidKt.e((SemanticsPropertyReceiver) o);
            case 27:
                return ExternalInputRenderer.rethrowError((Throwable) o);
            case 28:
                return EyeDropFragment.ignoreColorPicked((Integer) o);
            // Kind 29, or any out-of-range value such as 100 or -1, ends here and requires an
            // Integer argument.
            default:
                return EyeDropOverlayView.ignoreColorChanged((Integer) o);
        }
    }
}
