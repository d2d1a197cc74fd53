/*
 * Lets one class act as the recompose callback for thirty different composables, each taking one
 * captured int plus the Composer and an int supplied by the caller. invoke unpacks the two runtime
 * arguments, picks the target by kind and returns whatever that composable returns. The instance
 * stores only two final ints, so invoking it again repeats the same call with the same captured
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholderKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheetKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldButtonKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt;
import com.torlavio.unfold.library.design.compose.color.UnfoldGradientsKt;
import com.torlavio.unfold.library.design.compose.footer.UnfoldPanelFooterKt;
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadgeKt;
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicatorKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapesKt;
import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.social_feed.internal.error.SocialMediaErrorScreenKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetMoodButtonKt;

import kotlin.jvm.functions.Function2;

// Recomposes the preview selected by kind with the captured value.
public final class IntComposeFunction implements Function2 {
    /**
     * Selects among thirty targets: values 0 to 28 explicitly, and anything else reaches the
     * tooltip target.
     */
    public final int kind;
    /**
     * Forwarded unchanged as the first argument of every target. It is distinct from the int that
     * the caller passes to invoke.
     */
    public final int value;

    /**
     * Swapping the arguments still compiles because both are int. For example, new
     * IntComposeFunction(3, 16) reaches UnfoldButtonKt.previewUnfoldButton, while new
     * IntComposeFunction(16, 3) reaches SoundMoodPickerBottomSheetLayoutKt.updateSelectedPreview.
     */
    public IntComposeFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // This unboxing and the Composer cast above both run before the switch. A null second
        // argument throws NullPointerException and a non-Composer first argument throws
        // ClassCastException, regardless of kind.
        int intValue = (Integer) o1;
        int value = this.value;
        // Every branch has the same argument shape (value, composer, intValue). Renumbering
        // existing cases would silently redirect every caller that builds instances with those
        // numbers.
        switch (kind) {
            case 0:
                return SocialMediaAccountPickerScreenKt.previewContent(value, composer, intValue);
            case 1:
                return SocialMediaErrorScreenKt.previewErrorScreen(value, composer, intValue);
            case 2:
                return SocialMediaErrorScreenKt.previewErrorScreenContent(value, composer, intValue);
            case 3:
                // Cases 3 to 6 all target SoundMoodPickerBottomSheetLayoutKt and cases 7 to 10
                // target SoundMoodPickerBottomSheetMoodButtonKt. A wrong kind within these ranges
                // calls a sibling method of the same class rather than failing.
                return SoundMoodPickerBottomSheetLayoutKt.updateSelectedPreview(value, composer, intValue);
            case 4:
                return SoundMoodPickerBottomSheetLayoutKt.updateLoadedPreview(value, composer, intValue);
            case 5:
                return SoundMoodPickerBottomSheetLayoutKt.updateLoadingPreview(value, composer, intValue);
            case 6:
                return SoundMoodPickerBottomSheetLayoutKt.updateFailedPreview(value, composer, intValue);
            case 7:
                return SoundMoodPickerBottomSheetMoodButtonKt.previewPlayingItemContent(value, composer, intValue);
            case 8:
                return SoundMoodPickerBottomSheetMoodButtonKt.previewLoadingItemContent(value, composer, intValue);
            case 9:
                return SoundMoodPickerBottomSheetMoodButtonKt.previewDefaultItemContent(value, composer, intValue);
            case 10:
                return SoundMoodPickerBottomSheetMoodButtonKt.previewRetryItemContent(value, composer, intValue);
            case 11:
                return SubMenuBottomSheetKt.subMenuBottomSheetPreviewContent(value, composer, intValue);
            case 12:
                return SubMenuOptionComponentContentKt.renderPreview(value, composer, intValue);
            case 13:
                return SubMenuOptionComponentKt.previewSubMenuOption(value, composer, intValue);
            case 14:
                return TabContentPlaceholderKt.invokeTabContentPlaceholderPreview(value, composer, intValue);
            case 15:
                return UnfoldBottomSheetLayoutKt.recomposePreview(value, composer, intValue);
            case 16:
                return UnfoldButtonKt.previewUnfoldButton(value, composer, intValue);
            case 17:
                return UnfoldCircularProgressIndicatorKt.rerenderPreview(value, composer, intValue);
            case 18:
                return UnfoldGradientsKt.invokeGradientPreview(value, composer, intValue);
            case 19:
                return UnfoldLoadingOverlayKt.overlayPreviewContent(value, composer, intValue);
            case 20:
                return UnfoldLockBadgeKt.recomposeUnfoldLockBadgePreview(value, composer, intValue);
            case 21:
                return UnfoldPanelFooterKt.unfoldPanelFooterPreviewRestart(value, composer, intValue);
            case 22:
                return UnfoldSearchBarKt.previewSearchBar(value, composer, intValue);
            case 23:
                return UnfoldShapesKt.previewShapes(value, composer, intValue);
            case 24:
                // Cases 24 and 25 share UnfoldSliderKt, just as 27 and 28 share UnfoldTabsKt.
                return UnfoldSliderKt.previewInteractiveSlider(value, composer, intValue);
            case 25:
                return UnfoldSliderKt.previewUnfoldSlider(value, composer, intValue);
            case 26:
                return UnfoldSwitchKt.rerunSwitchPreview(value, composer, intValue);
            case 27:
                return UnfoldTabsKt.unfoldTabsPreviewContent(value, composer, intValue);
            case 28:
                return UnfoldTabsKt.previewTextAndIconOnlyContent(value, composer, intValue);
            // Catches 29 and every unmatched value, such as -1 or 40, so an invalid kind raises no
            // error and calls unfoldTooltipPreviewUpdate.
            default:
                return UnfoldTooltipKt.unfoldTooltipPreviewUpdate(value, composer, intValue);
        }
    }
}
