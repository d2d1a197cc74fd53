/*
 * Maps a kind number to one of thirteen unrelated three-argument operations, passing invoke()'s
 * arguments through after casting each to the type that operation expects. Only kind is stored, so
 * the caller must supply arguments in the order and types of the chosen branch. For example, kind
 * 4 expects SharedPreferences, a String key and a Set, while kind 5 expects an Editor, a key and a
 * Set. Targets include lazy-plane item pairing, Compose change-list test operations, preference
 * reads and writes, slider measurement, percentage formatting and four trim callbacks on a video
 * segment window.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemContent;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneItemProvider;

import java.util.Set;

import kotlin.jvm.functions.Function3;
import kotlin.time.Duration;

public final class MultiArgDispatcher implements Function3 {
    // Selects which three-argument target invoke() dispatches to.
    public final int kind;

    public MultiArgDispatcher(int kind) {
        this.kind = kind;
    }

    @Override 
    public final Object invoke(Object first, Object second, Object third) {
        switch(this.kind) {
            case 0: {
                // Both Integer arguments are unboxed, so a null or non-Integer value throws before
                // the provider is reached.
                return LazyPlaneItemProvider.toItemPair(((Integer)first).intValue(), ((Integer)second).intValue(), ((LazyPlaneItemContent)third));
            }
            case 1: {
                // The index is unboxed first. The second and third arguments are the Composer and
                // changed flags of the composable call.
                int index = ((Integer)first).intValue();
                return OfferingSectionEditorScreenKt.offeringItemContent(index, ((Composer)second), ((Integer)third).intValue());
            }
            case 2: {
                // Kinds 2 and 3 share the Applier, editor, RememberManager shape but differ in the
                // editor type: the link-buffer SlotTableEditor here and the gap-buffer SlotWriter
                // below.
                return Operation.TestOperation.a(((Applier)first), ((SlotTableEditor)second), ((RememberManager)third));
            }
            case 3: {
                return androidx.compose.runtime.composer.gapbuffer.changelist.Operation.TestOperation.a(((Applier)first), ((SlotWriter)second), ((RememberManager)third));
            }
            case 4: {
                // Kind 4 reads through SharedPreferences, while kind 5 below writes through an
                // Editor with the same key and Set argument positions.
                String key = (String)second;
                return com.torlavio.unfold.storage.PreferencesDelegateKt.readStringSet(((SharedPreferences)first), key, ((Set)third));
            }
            case 5: {
                return com.torlavio.unfold.storage.PreferencesDelegateKt.writeStringSet(((SharedPreferences.Editor)first), ((String)second), ((Set)third));
            }
            case 6: {
                // Arguments follow a layout measure call: the MeasureScope receiver, the
                // measurable, then the incoming constraints.
                return SliderDefaults.b(((MeasureScope)first), ((Measurable)second), ((Constraints)third));
            }
            case 7: {
                // The first argument is cast to Float rather than unboxed, so a null reaches the
                // formatter as null instead of throwing here.
                return com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt.formatPercentage(((Float)first), ((Composer)second), ((Integer)third).intValue());
            }
            case 8: {
                // Kinds 8 to 11 share one signature, a window component plus two Durations, and
                // differ only in which of four trim callbacks runs. Mixing up these kinds
                // therefore calls the wrong callback with no cast failure.
                return com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt.ignoreTrimUpdate(((VideoSegmentWindowComponent)first), ((Duration)second), ((Duration)third));
            }
            case 9: {
                return com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt.ignoreTrimRelease(((VideoSegmentWindowComponent)first), ((Duration)second), ((Duration)third));
            }
            case 10: {
                return com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt.ignoreTrimStart(((VideoSegmentWindowComponent)first), ((Duration)second), ((Duration)third));
            }
            case 11: {
                return com.torlavio.unfold.duration_picker.compose.VideoSegmentWindowKt.ignoreTrimEnd(((VideoSegmentWindowComponent)first), ((Duration)second), ((Duration)third));
            }
            default: {
                // Reached by kind 12 and by any unlisted value. This composable call takes a
                // Modifier, a Composer and changed flags.
                return WindowInsetsConnection_androidKt.b(((Modifier)first), ((Composer)second), ((Integer)third).intValue());
            }
        }
    }
}
