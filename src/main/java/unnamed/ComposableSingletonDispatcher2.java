/*
 * Stands in for thirty parameterless composable lambdas with a single Function2 class. The index
 * fixed at construction picks the static content function that invoke calls with the Composer and
 * Integer it receives, and the function's result is returned unchanged. The mapping is by
 * position: cases 0 to 28 each name one target, and any other index, negative ones included, falls
 * through to the settings screen content. For example, `new
 * ComposableSingletonDispatcher2(5).invoke(composer, 0)` runs moodPickerLoading and returns its
 * result. Several targets are preview content, so an instance is useful only where one of these
 * fixed slots is wanted.
 */
package unnamed;

import androidx.compose.material.ComposableSingletons$TabRowKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.home.ComposableSingletons$TabContentPlaceholderKt;
import com.torlavio.unfold.content_creator_menu.compose.ComposableSingletons$SubMenuBottomSheetKt;
import com.torlavio.unfold.content_creator_menu.compose.ComposableSingletons$SubMenuOptionComponentContentKt;
import com.torlavio.unfold.content_creator_menu.compose.ComposableSingletons$SubMenuOptionComponentKt;
import com.torlavio.unfold.library.design.compose.button.ComposableSingletons$UnfoldButtonKt;
import com.torlavio.unfold.library.design.compose.color.ComposableSingletons$UnfoldGradientsKt;
import com.torlavio.unfold.library.design.compose.footer.ComposableSingletons$UnfoldPanelFooterKt;
import com.torlavio.unfold.library.design.compose.icon.ComposableSingletons$UnfoldLockBadgeKt;
import com.torlavio.unfold.library.design.compose.modal.ComposableSingletons$UnfoldBottomSheetLayoutKt;
import com.torlavio.unfold.library.design.compose.progress.ComposableSingletons$UnfoldCircularProgressIndicatorKt;
import com.torlavio.unfold.library.design.compose.progress.ComposableSingletons$UnfoldLoadingOverlayKt;
import com.torlavio.unfold.library.design.compose.search.ComposableSingletons$UnfoldSearchBarKt;
import com.torlavio.unfold.social_feed.internal.accountpicker.ComposableSingletons$SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.social_feed.internal.error.ComposableSingletons$SocialMediaErrorScreenKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.ComposableSingletons$SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt;
import com.torlavio.unfold.ui.settings.ComposableSingletons$UnfoldSettingsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonDispatcher2 implements Function2 {
    /**
     * Final, so an instance keeps rendering the same slot for its whole life. Changing the
     * numbering in invoke changes what every instance already created will show.
     */
    public final int index;

    public ComposableSingletonDispatcher2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer and Integer casts run before the switch, so a wrongly typed argument throws
        // ClassCastException whatever the index. A null passes the cast and reaches the target as
        // null.
        int i = this.index;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer is passed on boxed, not unboxed here, so this method does no null check on
        // it.
        switch (i) {
            case 0:
                // Slot 0 is the only account picker entry. Slots 1 and 2 below both come from the
                // social error screen holder.
                return ComposableSingletons$SocialMediaAccountPickerScreenKt.accountPickerScreenContent(composer, num);
            case 1:
                return ComposableSingletons$SocialMediaErrorScreenKt.errorScreenImage(composer, num);
            case 2:
                return ComposableSingletons$SocialMediaErrorScreenKt.errorScreenButtonText(composer, num);
            case 3:
                // Slots 3 to 6 are the mood picker sheet parts (title, close icon, loading,
                // error). Slots 7 to 10 are the mood button previews and glyphs.
                return ComposableSingletons$SoundMoodPickerBottomSheetLayoutKt.moodPickerTitle(composer, num);
            case 4:
                return ComposableSingletons$SoundMoodPickerBottomSheetLayoutKt.moodPickerCloseIcon(composer, num);
            case 5:
                return ComposableSingletons$SoundMoodPickerBottomSheetLayoutKt.moodPickerLoading(composer, num);
            case 6:
                return ComposableSingletons$SoundMoodPickerBottomSheetLayoutKt.moodPickerError(composer, num);
            case 7:
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.moodButtonPreview(composer, num);
            case 8:
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.moodButtonSelectedPreview(composer, num);
            case 9:
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.moodButtonIcon(composer, num);
            case 10:
                return ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.moodButtonCheckmark(composer, num);
            case 11:
                // Slots 11 to 13 belong to the sub-menu sheet and its option rows, and slots 14
                // and 15 to the tab placeholder.
                return ComposableSingletons$SubMenuBottomSheetKt.subMenuSheetHandle(composer, num);
            case 12:
                return ComposableSingletons$SubMenuOptionComponentContentKt.subMenuOptionContentPreview(composer, num);
            case 13:
                return ComposableSingletons$SubMenuOptionComponentKt.subMenuOptionPreview(composer, num);
            case 14:
                return ComposableSingletons$TabContentPlaceholderKt.placeholderIcon(composer, num);
            case 15:
                return ComposableSingletons$TabContentPlaceholderKt.placeholderText(composer, num);
            case 16:
                // Slots 16 and 17 call the library TabRow singleton holder's members a and b.
                return ComposableSingletons$TabRowKt.a(composer, num);
            case 17:
                return ComposableSingletons$TabRowKt.b(composer, num);
            case 18:
                // Slots 18 to 28 are design-library components: sheet handle, button, progress
                // indicators, gradients, loading overlay, lock badge, footer and search icon.
                return ComposableSingletons$UnfoldBottomSheetLayoutKt.bottomSheetDragHandle(composer, num);
            case 19:
                return ComposableSingletons$UnfoldButtonKt.buttonPreview(composer, num);
            case 20:
                return ComposableSingletons$UnfoldCircularProgressIndicatorKt.progressIndicatorPreview(composer, num);
            case 21:
                return ComposableSingletons$UnfoldCircularProgressIndicatorKt.progressIndicatorSmallPreview(composer, num);
            case 22:
                return ComposableSingletons$UnfoldGradientsKt.gradientsPreview(composer, num);
            case 23:
                return ComposableSingletons$UnfoldLoadingOverlayKt.loadingOverlayIndicator(composer, num);
            case 24:
                return ComposableSingletons$UnfoldLoadingOverlayKt.loadingOverlayPreview(composer, num);
            case 25:
                return ComposableSingletons$UnfoldLockBadgeKt.lockBadgeIcon(composer, num);
            case 26:
                return ComposableSingletons$UnfoldPanelFooterKt.panelFooterPreview(composer, num);
            case 27:
                return ComposableSingletons$UnfoldPanelFooterKt.panelFooterDarkPreview(composer, num);
            case 28:
                return ComposableSingletons$UnfoldSearchBarKt.searchBarIcon(composer, num);
            default:
                // Reached for index 29 and any value not matched above.
                return ComposableSingletons$UnfoldSettingsScreenKt.settingsScreenContent(composer, num);
        }
    }
}
