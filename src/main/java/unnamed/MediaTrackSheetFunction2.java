/*
 * Turns a media track editor bottom sheet into a Compose Function2 that forwards each Composer and
 * Integer pair to one of two static functions on the sheet. Code 0 calls wrapInTheme, and any
 * other code calls composeEditor.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheet;

import kotlin.jvm.functions.Function2;

public final class MediaTrackSheetFunction2 implements Function2 {
    public final int kind;
    public final MediaTrackEditorBottomSheet sheet;
    /**
     * The sheet is passed first on every call. The second argument must be an Integer or the cast
     * throws.
     */
    @Override public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        MediaTrackEditorBottomSheet sheet = this.sheet;
        switch (kind) {
            case 0: return MediaTrackEditorBottomSheet.wrapInTheme(sheet, (Composer) obj, (Integer) obj2);
            default: return MediaTrackEditorBottomSheet.composeEditor(sheet, (Composer) obj, (Integer) obj2);
        }
    }
    public MediaTrackSheetFunction2(MediaTrackEditorBottomSheet media_track_sheet, int kind) {
        this.kind = kind;
        this.sheet = media_track_sheet;
    }
}
