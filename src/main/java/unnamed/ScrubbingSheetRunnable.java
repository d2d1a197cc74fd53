/*
 * Turns one of two VideoMusicScrubbingBottomSheet actions into a Runnable. Kind 0 calls
 * runPrimaryAction and any other kind calls runSecondaryAction, each on the sheet captured at
 * construction.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet;

public final class ScrubbingSheetRunnable implements Runnable {
    public final int kind;
    public final VideoMusicScrubbingBottomSheet sheet;

    public ScrubbingSheetRunnable(VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet, int i) {
        this.kind = i;
        this.sheet = videoMusicScrubbingBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        VideoMusicScrubbingBottomSheet videoMusicScrubbingBottomSheet = this.sheet;
        // Both targets are static and receive the sheet as an argument. Run returns nothing, so
        // any value they return is discarded.
        switch (i) {
            case 0:
                VideoMusicScrubbingBottomSheet.runPrimaryAction(videoMusicScrubbingBottomSheet);
                return;
            default:
                VideoMusicScrubbingBottomSheet.runSecondaryAction(videoMusicScrubbingBottomSheet);
                return;
        }
    }
}
