/*
 * Gives thirty unrelated one-argument functions a single implementation, choosing among them by an
 * id fixed at construction. invoke casts its argument to the type the chosen target expects and
 * returns that target's result as an Object. The id is the only state held, so instances with the
 * same id behave identically.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavio.unfold.adapters.sticker.StickersAdapter;
import com.torlavio.unfold.export.helper.ShareHelper;
import com.torlavio.unfold.library.design.recyclerview.SimpleItemAnimatorAutoChangeOff;
import com.torlavio.unfold.library.design.scroll.SingleFragmentViewPager;
import com.torlavio.unfold.models.Element;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption;
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerViewModel;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetMoodButtonKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.util.StorageUtilKt;
import com.torlavio.unfold.util.export.StoryOverlayBitmapSource;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

// Single-override lambda wrapper.
public final class FunctionDispatcher1 implements Function1 {
    /**
     * Values 0 to 28 match one case each. Id 29 and every value outside 0 to 29 run the
     * StoryOverlayBitmapSource default, so a wrong id does not fail but quietly runs that
     * function.
     */
    public final int id;

    @Override
    public final Object invoke(Object p1) {
        // Each cast happens before the call, so the wrong argument type throws ClassCastException.
        // For example, id 25 expects a String and id 26 a Sticker, so handing a String to id 26
        // fails at the cast. A null argument passes every cast and reaches the target unchanged.
        switch (this.id) {
            case 0: return SerializersCacheKt.a((KClass) p1);
            case 1: return SerializersCacheKt.c((KClass) p1);
            case 2: return ShareHelper.getApplicationIdForCaller$lambda$4((Uri) p1);
            case 3: return SheetDefaultsKt.b((SheetValue) p1);
            case 4: return SheetState.a((SheetValue) p1);
            case 5: return SheetState.e((SheetValue) p1);
            case 6: return SideMenuOption.Custom.setItemEnabled$lambda$0((String) p1);
            case 7: return SideMenuOption.Standard.setItemEnabled$lambda$2((String) p1);
            case 8: return SimpleItemAnimatorAutoChangeOff.applyToViewHolder((RecyclerView.ViewHolder) p1);
            case 9: return SingleFragmentViewPager.arrangeViews$lambda$0((Integer) p1);
            case 10: return SnapshotKt.a((SnapshotIdSet) p1);
            case 11: return SoundMoodPickerBottomSheetLayoutKt.moodButtonKey((MoodButtonState) p1);
            case 12: return SoundMoodPickerBottomSheetLayoutKt.moodButtonContentType((MoodButtonState) p1);
            case 13: return SoundMoodPickerBottomSheetMoodButtonKt.mapMoodButtonState((MoodButtonState) p1);
            // Ids 14 to 19 all take a MoodButtonState and all call SoundMoodPickerViewModel, so
            // the exact number decides which of the six functions is applied.
            case 14: return SoundMoodPickerViewModel.selectMoodButton((MoodButtonState) p1);
            case 15: return SoundMoodPickerViewModel.deselectMoodButton((MoodButtonState) p1);
            case 16: return SoundMoodPickerViewModel.startMoodButtonLoading((MoodButtonState) p1);
            case 17: return SoundMoodPickerViewModel.stopMoodButtonLoading((MoodButtonState) p1);
            case 18: return SoundMoodPickerViewModel.markMoodButtonPlaying((MoodButtonState) p1);
            case 19: return SoundMoodPickerViewModel.markMoodButtonStopped((MoodButtonState) p1);
            case 20: return StickersAdapter.convert$lambda$1((String) p1);
            case 21: return StickersMenuView.isTablet$lambda$2((UnfoldProUploadType) p1);
            case 22: return StickersMenuView.isPhone$lambda$1((Sticker) p1);
            // Ids 23 to 27 all go to StorageUtilKt. Ids 23 and 24 take a StoryItemField, 25 takes
            // a String, and 26 and 27 take a Sticker.
            case 23: return StorageUtilKt.storyItemFieldMediaPath((StoryItemField) p1);
            case 24: return StorageUtilKt.storyItemFieldThumbnailPath((StoryItemField) p1);
            case 25: return StorageUtilKt.fileNameFromPath((String) p1);
            case 26: return StorageUtilKt.stickerFilePath((Sticker) p1);
            case 27: return StorageUtilKt.stickerPreviewPath((Sticker) p1);
            case 28: return StoryItem.mapField((StoryItemField) p1);
            default: return StoryOverlayBitmapSource.calculateScaledDimensions$lambda$25$lambda$27((Element) p1);
        }
    }

    public FunctionDispatcher1(int i) {
        id = i;
    }
}
