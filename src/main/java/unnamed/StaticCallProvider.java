/*
 * Exposes thirty argument-free static calls through Function0, chosen by the kind given to the
 * constructor. The instance captures nothing else, so two instances with the same kind make the
 * same call. invoke() returns each call's result unchanged. Kinds 0 to 28 are listed, and any
 * other value, negatives included, runs StickersMenuView.resolveMinTextSize.
 */
package unnamed;

import androidx.compose.material.ShapesKt;
import androidx.compose.material3.ShortNavigationBarKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.text.SpanStyleKt;

import com.torlavio.unfold.adapters.sticker.StickerHolder;
import com.torlavio.unfold.adapters.sticker.StickersAdapter;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.video_template.player.SimpleH264SynchronousEncoder;
import com.torlavio.unfold.views.StickerView;

import io.ktor.util.StatelessHmacNonceManager;

import kotlin.jvm.functions.Function0;

import kotlinx.io.SinksJvmKt;
import kotlinx.io.SourcesJvmKt;

public final class StaticCallProvider implements Function0 {
    // Selects which static call invoke() makes.
    public final int kind;

    /**
     * i is not checked, so an out-of-range kind is not rejected but mapped to the default branch.
     */
    public StaticCallProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return ShapesKt.a();
            case 1:
                return ShortNavigationBarKt.a();
            case 2:
                return SideMenuKt.emptyAction();
            case 3:
                return SideMenuOption.Standard.defaultPrimaryAction();
            case 4:
                return SideMenuOption.Standard.defaultSecondaryAction();
            case 5:
                return SimpleH264SynchronousEncoder.createScopeHolder();
            case 6:
                // Cases 6 and 7 call SinksJvmKt.a then b, while cases 14 and 15 call
                // SourcesJvmKt.b then a, so the letter order differs between the two pairs.
                return SinksJvmKt.a();
            case 7:
                return SinksJvmKt.b();
            case 8:
                // Cases 8 and 9 call two different SnackbarHostKt classes. Case 8 uses the
                // imported material3 one, and case 9 names the androidx.compose.material one in
                // full because the simple names collide.
                return SnackbarHostKt.b();
            case 9:
                return androidx.compose.material.SnackbarHostKt.g();
            case 10:
                return SoundMoodPickerBottomSheetLayoutKt.noopMoodsPageRequested();
            case 11:
                return SoundMoodPickerBottomSheetLayoutKt.noopOnEmpty();
            case 12:
                return SoundMoodPickerBottomSheetLayoutKt.noopSkipAction();
            case 13:
                return SoundMoodPickerBottomSheetLayoutKt.noopAddToReel();
            case 14:
                return SourcesJvmKt.b();
            case 15:
                return SourcesJvmKt.a();
            case 16:
                return SpanStyleKt.a();
            case 17:
                return StatelessHmacNonceManager.a();
            case 18:
                return StatelessHmacNonceManager.b();
            case 19:
                return StickerHolder.defaultCustomItemWidth();
            case 20:
                return StickerHolder.defaultCustomItemHeight();
            case 21:
                return StickerView.loadStickerPaddingDimen();
            case 22:
                return StickerView.loadMinStickerWidthDimen();
            case 23:
                return StickerView.loadSnapOffsetDimen();
            case 24:
                return StickersAdapter.defaultUploadClick();
            case 25:
                return StickersAdapter.defaultOpenAdminPanelClick();
            case 26:
                return StickersMenuView.noOpAction();
            case 27:
                return StickersMenuView.resolveClosingPadding();
            case 28:
                return StickersMenuView.resolveMinHeightPadding();
            // Kind 29 and every unlisted kind arrive here.
            default:
                return StickersMenuView.resolveMinTextSize();
        }
    }
}
