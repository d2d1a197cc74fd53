/*
 * Captures a Modifier, a Function0 and two ints so that one of eleven composable functions can
 * later be called with them plus the Composer and int supplied to invoke. The variant picks the
 * target: 0 to 9 each name one, and any other value reaches the reorder menu. Both constructors
 * fill the same five fields and differ only in whether the Modifier or the Function0 comes first,
 * so either argument order yields the same field values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline.AddMediaItemKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.preview.compose.LivePreviewFailureOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    /**
     * Fixed at construction; invoke reads it on every call and nothing changes it afterwards.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;
    /**
     * Captured int handed to the target unchanged, ahead of the Composer; it is separate from the
     * int that arrives as p2 at call time.
     */
    public final int changed;
    /**
     * Second captured int, passed right after changed and also never altered here.
     */
    public final int defaults;

    /**
     * Modifier-first overload; the variant comes last in both constructors.
     */
    public ModifierComposableLambda(Modifier modifier, Function0 action, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Action-first overload for call sites that hold the Function0 before the Modifier; the stored
     * fields are the same.
     */
    public ModifierComposableLambda(Function0 action, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Every branch unpacks the arguments the same way, p1 as a Composer and p2 as an unboxed
     * Integer. A null p2 therefore throws NullPointerException, and a non-Composer p1 throws
     * ClassCastException, before any target is reached.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // All targets take the same six parameters in the same order: modifier, action,
                // changed, defaults, composer, then the call-time int.
                return AddMediaItemKt.addMediaItemRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return EmailAutomationsScreenRouterKt.emailAutomationsRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return IconCatalogueScreenKt.iconCatalogueRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return LivePreviewFailureOverlayKt.livePreviewFailureOverlayRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return MediaTrackEditorBottomSheetLayoutKt.mediaTrackEditorSheetRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SduiBiositesAnalyticsCardsContainerKt.analyticsCardsContainerRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return SduiFavoriteTemplatesContainerKt.favoriteTemplatesContainerRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return UnfoldLoadingOverlayKt.loadingOverlayRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return VideoTimelineEditorBottomMenuKt.bottomMenuRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return VideoTimelineEditorProjectPreviewKt.projectPreviewRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
            // Variant 10 and every unmatched value, negative included, end up here.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return VideoTimelineEditorReorderMenuKt.reorderMenuRestart(this.modifier, this.action, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
