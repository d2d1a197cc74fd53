/*
 * Defers one of two rendering calls on a stored bottom sheet. Kind 0 calls renderTheme and any
 * other value calls renderLayout, each receiving the sheet, the Composer and the unboxed change
 * flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet;

import kotlin.jvm.functions.Function2;

public final class SoundMoodPickerLambda implements Function2 {
    // Selects which part of the bottom sheet is rendered.
    public final int kind;
    public final SoundMoodPickerBottomSheet sheet;

    public SoundMoodPickerLambda(SoundMoodPickerBottomSheet soundMoodPickerBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = soundMoodPickerBottomSheet;
    }

    /**
     * The sheet is passed explicitly to these static calls, so every invocation works on the same
     * sheet. changed must be a non-null Integer.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return SoundMoodPickerBottomSheet.renderTheme(this.sheet, (Composer) composer, ((Integer) changed).intValue());
            default:
                return SoundMoodPickerBottomSheet.renderLayout(this.sheet, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
