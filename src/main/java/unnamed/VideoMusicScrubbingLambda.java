/*
 * Binds a VideoMusicScrubbingBottomSheet and gives it two unrelated two-argument entry points:
 * selector 0 reads the arguments as a Composer and an int and calls h, while any other value reads
 * them as two kotlin Duration values and calls b.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingBottomSheet;

import kotlin.jvm.functions.Function2;
import kotlin.time.Duration;

public final class VideoMusicScrubbingLambda implements Function2 {
    public final int selector;
    public final VideoMusicScrubbingBottomSheet sheet;

    public VideoMusicScrubbingLambda(final VideoMusicScrubbingBottomSheet sheet, final int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int selector = this.selector;
        final VideoMusicScrubbingBottomSheet sheet = this.sheet;
        switch (selector) {
            default: {
                // A Composer passed here with a non-zero selector throws ClassCastException.
                return VideoMusicScrubbingBottomSheet.b(sheet, (Duration)o, (Duration)o2);
            }
            case 0: {
                return VideoMusicScrubbingBottomSheet.h(sheet, (Composer)o, (int)o2);
            }
        }
    }
}
