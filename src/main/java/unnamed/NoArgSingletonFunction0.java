/*
 * Maps a kind number fixed at construction to one no-argument static factory or callback, and
 * returns the result unchanged. Nothing is captured, so each kind needs only a single instance.
 * The targets cover initial screen states, export messages, table creation, migrations and message
 * buttons.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;

import com.braze.models.inappmessage.MessageButton;
import com.torlavio.unfold.adapters.MembersNewBenefitsAdapter;
import com.torlavio.unfold.biosite.data.database.migrations.Migration01To02Kt;
import com.torlavio.unfold.biosite.data.database.migrations.Migration02To03Kt;
import com.torlavio.unfold.biosite.data.database.migrations.Migration03To04Kt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.MailingListEditorScreenKt;
import com.torlavio.unfold.db.Medias;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.MenuHeaderKt;
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowViewModel;
import com.torlavio.unfold.ui.edit.slideshow.speed.MediaSlideshowSpeedPresetsViewModel;
import com.torlavio.unfold.util.MediaExportUtil;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.paywall.MediaTrackEditorPaywallState;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt;
import com.mellevik.transcoder.engine.MediaTranscoderEngine;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda without captures; kind selects the target it forwards to.
public final class NoArgSingletonFunction0 implements Function0 {
    /**
     * Kinds 0 to 28 have explicit cases. Any other value, including negatives, reaches the default
     * branch.
     */
    public final int kind;

    public NoArgSingletonFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The result type differs from kind to kind. Callers must cast the returned Object to
        // whatever type their kind's target produces.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 10 and 16 return initial state from screen or view-model code. The
                // result is not cached, so each invoke makes a new call.
                return MailingListAdditionalSettingsScreenKt.initialAdditionalSettingsState();
            case 1:
                return MailingListEditorScreenKt.initialEditorState();
            case 2:
                return ManagedRetainedValuesStoreKt.a();
            case 3:
                return MaterialThemeKt.e();
            case 4:
                return MaterialThemeKt.c();
            case 5:
                // Kinds 5 to 8 each return a different MediaExportUtil message for one stage of an
                // export.
                return MediaExportUtil.exportStartedMessage();
            case 6:
                return MediaExportUtil.exportFinishedMessage();
            case 7:
                return MediaExportUtil.exportFailedMessage();
            case 8:
                return MediaExportUtil.exportCancelledMessage();
            case 9:
                return MediaSlideshowSpeedPresetsViewModel.defaultSpeedPresets();
            case 10:
                return MediaSlideshowViewModel.initialSlideshowState();
            case 11:
                return MediaTrackEditorBottomSheetLayoutKt.onDismiss();
            case 12:
                return MediaTrackEditorBottomSheetLayoutKt.onDone();
            case 13:
                return MediaTrackEditorBottomSheetLayoutKt.onCancel();
            case 14:
                return MediaTrackEditorBottomSheetLayoutKt.onUndo();
            case 15:
                return MediaTrackEditorPaywallState.defaultPaywallState();
            case 16:
                return MediaTrackEditorTabsKt.initialSelectedTab();
            case 17:
                return MediaTranscoderEngine.transcodeCompletedMessage();
            case 18:
                // Kinds 18 to 21 each call one Medias table-creation method, and nothing here
                // checks whether the table already exists.
                return Medias.createImagesTable();
            case 19:
                return Medias.createVideosTable();
            case 20:
                return Medias.createAudiosTable();
            case 21:
                return Medias.createMediasTable();
            case 22:
                return MembersNewBenefitsAdapter.defaultBenefits();
            case 23:
                return MenuHeaderKt.onHeaderClick();
            case 24:
                // The MessageButton methods are called in the order b, d, c for kinds 24, 25 and
                // 26, so kind does not follow the letter order.
                return MessageButton.b();
            case 25:
                return MessageButton.d();
            case 26:
                return MessageButton.c();
            case 27:
                // Kinds 27 and 28 and the default each build one migration step through its own
                // createMigration.
                return Migration01To02Kt.createMigration();
            case 28:
                return Migration02To03Kt.createMigration();
            default:
                return Migration03To04Kt.createMigration();
        }
    }
}
