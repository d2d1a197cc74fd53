/*
 * Routes a two-argument call to one of 29 composable lambda bodies, or to a ConcurrentWeakMap
 * helper, using the kind fixed at construction. For kinds 0 through 28 the first argument is cast
 * to Composer and the second to Integer, matching the (Composer, Int) shape of a Compose lambda,
 * and the callee's result is returned unchanged. Since kind is final and no other state is held,
 * every call on one instance reaches the same target.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.account.presentation.details.ComposableSingletons$UserAccountScreenKt;
import com.torlavio.unfold.library.design.compose.shape.ComposableSingletons$UnfoldShapesKt;
import com.torlavio.unfold.library.design.compose.slider.ComposableSingletons$UnfoldSliderKt;
import com.torlavio.unfold.library.design.compose.tabs.ComposableSingletons$UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.text.ComposableSingletons$UnfoldTextFieldKt;
import com.torlavio.unfold.library.design.compose.text.ComposableSingletons$UnfoldTypographyKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.ComposableSingletons$VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.delete.ComposableSingletons$VideoTimelineEditorConfirmTrackDeletionPromptKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.ComposableSingletons$VideoTimelineEditorErrorOverlayKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.ComposableSingletons$VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.ComposableSingletons$VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.ComposableSingletons$VideoTimelineEditorTimelineKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.ComposableSingletons$VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ComposableSingletons$VideoMusicScrubbingBottomSheetKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.ComposableSingletons$VideoMusicScrubbingBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.ComposableSingletons$VideoTransitionsBottomSheetKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.ComposableSingletons$VideoTransitionsPanelKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.ComposableSingletons$VideoTransitionsSimpleModifierPageKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final /* synthetic */ class ComposableSingletonsDispatcher implements Function2 {
    /**
     * Index into the switch in invoke: values 0 to 28 select a composable body, and every other
     * value, negatives included, reaches the default branch.
     */
    public final /* synthetic */ int kind;

    public ComposableSingletonsDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Cases are grouped by the file they call: 0 shapes, 1 and 2 slider, 3 to 6 tabs, 7 text
        // field, 8 typography, 9 account screen, 10 to 12 music scrubbing sheet and its layout, 13
        // to 20 timeline editor pieces, and 21 to 28 transitions sheet, panel and modifier page.
        switch (this.kind) {
            case 0:
                // The Integer cast lets null through but throws ClassCastException for any other
                // boxed type, and the same holds for every case up to 28; o must likewise be a
                // Composer.
                return ComposableSingletons$UnfoldShapesKt.b((Composer)o, (Integer)o2);
            case 1:
                return ComposableSingletons$UnfoldSliderKt.a((Composer)o, (Integer)o2);
            case 2:
                return ComposableSingletons$UnfoldSliderKt.b((Composer)o, (Integer)o2);
            case 3:
                // Kinds 3 to 6 call the tabs helpers a, e, d and c in that order, so the kind
                // number does not follow the helper name; renumbering a case changes which body
                // runs for existing callers.
                return ComposableSingletons$UnfoldTabsKt.a((Composer)o, (Integer)o2);
            case 4:
                return ComposableSingletons$UnfoldTabsKt.e((Composer)o, (Integer)o2);
            case 5:
                return ComposableSingletons$UnfoldTabsKt.d((Composer)o, (Integer)o2);
            case 6:
                return ComposableSingletons$UnfoldTabsKt.c((Composer)o, (Integer)o2);
            case 7:
                return ComposableSingletons$UnfoldTextFieldKt.a((Composer)o, (Integer)o2);
            case 8:
                return ComposableSingletons$UnfoldTypographyKt.b((Composer)o, (Integer)o2);
            case 9:
                return ComposableSingletons$UserAccountScreenKt.a((Composer)o, (Integer)o2);
            case 10:
                return ComposableSingletons$VideoMusicScrubbingBottomSheetKt.a((Composer)o, (Integer)o2);
            case 11:
                return ComposableSingletons$VideoMusicScrubbingBottomSheetKt.b((Composer)o, (Integer)o2);
            case 12:
                return ComposableSingletons$VideoMusicScrubbingBottomSheetLayoutKt.a((Composer)o, (Integer)o2);
            case 13:
                // Kinds 13 to 20 each reach a separate timeline editor file, except 16 and 17,
                // which both call the project preview file.
                return ComposableSingletons$VideoTimelineEditorBottomMenuKt.b((Composer)o, (Integer)o2);
            case 14:
                return ComposableSingletons$VideoTimelineEditorConfirmTrackDeletionPromptKt.a((Composer)o, (Integer)o2);
            case 15:
                return ComposableSingletons$VideoTimelineEditorErrorOverlayKt.a((Composer)o, (Integer)o2);
            case 16:
                return ComposableSingletons$VideoTimelineEditorProjectPreviewKt.a((Composer)o, (Integer)o2);
            case 17:
                return ComposableSingletons$VideoTimelineEditorProjectPreviewKt.b((Composer)o, (Integer)o2);
            case 18:
                return ComposableSingletons$VideoTimelineEditorReorderMenuKt.a((Composer)o, (Integer)o2);
            case 19:
                return ComposableSingletons$VideoTimelineEditorTimelineKt.a((Composer)o, (Integer)o2);
            case 20:
                return ComposableSingletons$VideoTimelineEditorTopBarKt.a((Composer)o, (Integer)o2);
            case 21:
                // Kinds 21 to 26 all call the transitions bottom sheet file, in the helper order
                // c, f, e, a, d, b.
                return ComposableSingletons$VideoTransitionsBottomSheetKt.c((Composer)o, (Integer)o2);
            case 22:
                return ComposableSingletons$VideoTransitionsBottomSheetKt.f((Composer)o, (Integer)o2);
            case 23:
                return ComposableSingletons$VideoTransitionsBottomSheetKt.e((Composer)o, (Integer)o2);
            case 24:
                return ComposableSingletons$VideoTransitionsBottomSheetKt.a((Composer)o, (Integer)o2);
            case 25:
                return ComposableSingletons$VideoTransitionsBottomSheetKt.d((Composer)o, (Integer)o2);
            case 26:
                return ComposableSingletons$VideoTransitionsBottomSheetKt.b((Composer)o, (Integer)o2);
            case 27:
                return ComposableSingletons$VideoTransitionsPanelKt.a((Composer)o, (Integer)o2);
            case 28:
                return ComposableSingletons$VideoTransitionsSimpleModifierPageKt.a((Composer)o, (Integer)o2);
            default:
                // The default branch passes both arguments uncast to ConcurrentWeakMap, so a kind
                // outside 0 to 28 does not throw here but returns that helper's result.
                return ConcurrentWeakMap.a(o, o2);
        }
    }
}
