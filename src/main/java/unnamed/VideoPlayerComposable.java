/*
 * Holds the full argument list of a video composable, including source, modifier, placeholder,
 * scaling, playback flags, aspect ratio and a callback, and forwards it to a or d of
 * VideoComposableKt when invoked with a Composer and a boxed int. Both branches take the same
 * arguments in the same order, so kind only chooses the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.torlavio.unfold.uicomponent.video_player.PlaceholderReference;
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerComposable implements Function2 {
    /**
     * Every field is final and set once in the constructor, so each invocation replays the same
     * values.
     */
    public final String source;
    public final Modifier modifier;
    public final PlaceholderReference placeholder;
    public final ContentScale contentScale;
    public final boolean autoPlay;
    public final boolean looping;
    public final boolean muted;
    public final float aspectRatio;
    public final Function0 callback;
    public final int defaultFlags;
    // Selects which composable invoke() forwards to.
    public final int kind;
    public final int changed;

    /**
     * Unlike the field order, kind comes last here, with changed and defaultFlags just before it
     * in the order the composables receive them.
     */
    public VideoPlayerComposable(String source, Modifier modifier, PlaceholderReference placeholder, ContentScale contentScale, boolean autoPlay, boolean looping, boolean muted, float aspectRatio, Function0 callback, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.source = source;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.contentScale = contentScale;
        this.autoPlay = autoPlay;
        this.looping = looping;
        this.muted = muted;
        this.aspectRatio = aspectRatio;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return VideoComposableKt.a(this.source, this.modifier, this.placeholder, this.contentScale, this.autoPlay, this.looping, this.muted, this.aspectRatio, this.callback, this.changed, this.defaultFlags, composer, intValue);
            default:
                // Kind 1 and every other value besides 0 reach d.
                return VideoComposableKt.d(this.source, this.modifier, this.placeholder, this.contentScale, this.autoPlay, this.looping, this.muted, this.aspectRatio, this.callback, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
