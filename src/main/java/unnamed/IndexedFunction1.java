/*
 * Routes one-argument calls to a table of thirty static targets, chosen by the kind index given at
 * construction. It captures no state beyond kind, so every instance with the same kind behaves
 * alike. The argument is cast to whatever type the chosen target takes. The targets span map
 * delegation, media export, editor bottom sheets, modal sheets, serialization, preferences and
 * navigation.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;

import com.torlavio.unfold.mediapicker.gallery.MediaCursorLoader;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.ui.edit.slideshow.edit.MediaViewSelectorLayout;
import com.torlavio.unfold.util.MediaExportUtil;
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState;
import com.mellevik.transcoder.engine.MediaTranscoderEngine;

import io.ktor.util.collections.MapDelegatesKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class IndexedFunction1 implements Function1 {
    /**
     * Index into invoke's switch. Values 0 to 28 pick their own case, and every other value,
     * negatives included, falls to NavControllerImpl.e.
     */
    public final int kind;

    /**
     * The index is not validated, so an out-of-range value is never rejected and quietly takes the
     * default branch.
     */
    public IndexedFunction1(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast inside each case depends on kind. A wrong argument type therefore fails with
        // ClassCastException only when invoke runs, not at construction.
        switch (this.kind) {
            case 0:
                return MapDelegatesKt.a((String) obj);
            case 1:
                return MediaCursorLoader.Companion.previewDeletedFileLambda((String) obj);
            case 2:
                // Cases 2 and 12 both take a View but reach different targets, so only the index
                // tells them apart.
                return MediaExportUtil.mapExportView((View) obj);
            case 3:
                return MediaExportUtil.mapStoryItemField((StoryItemField) obj);
            case 4:
                // Cases 4 and 7 both take a MediaTrackEditorTabsState.Tab. Cases 5, 8 and 9 take
                // an EffectItem, while case 10 needs the nested EffectItem.Collection.
                return MediaTrackEditorBottomSheetLayoutKt.mediaTrackEditorBottomSheetLayoutLambda9((MediaTrackEditorTabsState.Tab) obj);
            case 5:
                return MediaTrackEditorBottomSheetLayoutKt.mediaTrackEditorBottomSheetLayoutLambda8((EffectItem) obj);
            case 6:
                return MediaTrackEditorBottomSheetLayoutKt.mediaTrackEditorBottomSheetLayoutLambda7((MediaTrackEditorConfig) obj);
            case 7:
                return MediaTrackEditorTabsKt.mediaTrackEditorTabsLambda((MediaTrackEditorTabsState.Tab) obj);
            case 8:
                return MediaTrackEffectsEditorKt.mediaTrackEffectsEditorLambda4((EffectItem) obj);
            case 9:
                return MediaTrackEffectsEditorKt.mediaTrackEffectsEditorLambda5((EffectItem) obj);
            case 10:
                return MediaTrackEffectsEditorKt.mediaTrackEffectsEditorLambda6((EffectItem.Collection) obj);
            case 11:
                return MediaTranscoderEngine.seekWithCropLambda((Double) obj);
            case 12:
                return MediaViewSelectorLayout.handleItemClickedLambda((View) obj);
            case 13:
                return ModalBottomSheetKt.g((SheetValue) obj);
            case 14:
                // Calls the androidx.compose.material ModalBottomSheetKt, not the material3 one
                // imported for case 13; the full package name tells them apart.
                return androidx.compose.material.ModalBottomSheetKt.n((ModalBottomSheetValue) obj);
            case 15:
                return ModalBottomSheetState.c((ModalBottomSheetValue) obj);
            case 16:
                return ModalWideNavigationRailState.a((Float) obj);
            case 17:
                return MonthBasedDateTimeUnitSerializer.b((ClassSerialDescriptorBuilder) obj);
            case 18:
                return MultiParagraphKt.a((ParagraphInfo) obj);
            case 19:
                return MutablePreferences.a((Map.Entry) obj);
            case 20:
                // Cases 20 and 21 both take CreationExtras, cases 26 to 28 each take a
                // NavDestination, and case 25 and the default both take a NavBackStackEntry.
                return NavBackStackEntryImpl.a((CreationExtras) obj);
            case 21:
                return NavBackStackEntryProviderKt.a((CreationExtras) obj);
            case 22:
                return NavController.f((AnimBuilder) obj);
            case 23:
                return NavController.d((PopUpToBuilder) obj);
            case 24:
                return NavController.a((Context) obj);
            case 25:
                return NavControllerImpl.d((NavBackStackEntry) obj);
            case 26:
                return NavControllerImpl.j((NavDestination) obj);
            case 27:
                return NavControllerImpl.k((NavDestination) obj);
            case 28:
                return NavControllerImpl.m((NavDestination) obj);
            // Catches kind 29 and any value not listed above.
            default:
                return NavControllerImpl.e((NavBackStackEntry) obj);
        }
    }
}
