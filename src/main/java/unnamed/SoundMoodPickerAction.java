/*
 * Exposes three static SoundMoodPickerBottomSheet helpers as no-argument functions bound to one
 * sheet. The variant chooses the helper, and its result is returned.
 */
package unnamed;

import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet;

import kotlin.jvm.functions.Function0;

public final class SoundMoodPickerAction implements Function0 {
    public final int variant;
    public final SoundMoodPickerBottomSheet sheet;

    public SoundMoodPickerAction(SoundMoodPickerBottomSheet soundMoodPickerBottomSheet, int i) {
        this.sheet = soundMoodPickerBottomSheet;
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 each have a case; any other value falls to l.
        switch (this.variant) {
            case 0:
                return SoundMoodPickerBottomSheet.g(this.sheet);
            case 1:
                return SoundMoodPickerBottomSheet.k(this.sheet);
            default:
                return SoundMoodPickerBottomSheet.l(this.sheet);
        }
    }
}
