/*
 * Zero-argument function bound to one video editor activity that calls one of fifteen static
 * helpers on the activity class with that activity and returns the result, so one class can back
 * many different callbacks, each instance fixed to one helper by its variant.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.VideoEditorActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that calls one of the video editor activity's static helpers, chosen by variant.
 */
public final class VideoEditorActivitySupplier implements Function0 {

    public final int variant;
    public final VideoEditorActivity activity;

    public VideoEditorActivitySupplier(VideoEditorActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 13 pick the helpers in order; 14 and any other value, negative included,
        // reach onUndoClicked in the default branch.
        switch (variant) {
            case 0:
                // The same activity reference, held in a final field, is passed to every helper,
                // so the result reflects that activity's current state at call time.
                return VideoEditorActivity.createCombinedOverlayStateFlow(activity);
            case 1:
                return VideoEditorActivity.onBeatSyncLabelClicked(activity);
            case 2:
                return VideoEditorActivity.onMusicMenuCloseRequested(activity);
            case 3:
                return VideoEditorActivity.rebindLivePreviewWithRetry(activity);
            case 4:
                return VideoEditorActivity.onCustomSoundButtonClicked(activity);
            case 5:
                return VideoEditorActivity.onTogglePagePreviewSoundClicked(activity);
            case 6:
                return VideoEditorActivity.onAddSoundButtonClicked(activity);
            case 7:
                return VideoEditorActivity.onWatermarkRemovalClicked(activity);
            case 8:
                return VideoEditorActivity.hideSlotContextMenu(activity);
            case 9:
                return VideoEditorActivity.onBackButtonClicked(activity);
            case 10:
                return VideoEditorActivity.onPlayPagePreviewClicked(activity);
            case 11:
                return VideoEditorActivity.onExportProjectClicked(activity);
            case 12:
                return VideoEditorActivity.killLivePreviewPlayer(activity);
            case 13:
                return VideoEditorActivity.onRedoClicked(activity);
            default:
                return VideoEditorActivity.onUndoClicked(activity);
        }
    }
}
