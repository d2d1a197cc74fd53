/*
 * Gives a VideoView to a one-argument function that either builds a disposable for a Compose
 * DisposableEffect or calls retainVideoView with a Context, chosen by id.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.torlavio.unfold.uicomponent.video_player.VideoView;
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposableKt;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas over a VideoView merged into one class; id selects which body runs.
public final class VideoComposableFunction implements Function1 {
    public final int id;
    public final VideoView videoView;

    @Override
    public final Object invoke(final Object o) {
        // The argument's expected type depends on id: 0 needs a DisposableEffectScope, any other
        // id a Context, and a mismatch throws ClassCastException before VideoComposableKt is
        // reached.
        switch (this.id) {
            case 0:
                return VideoComposableKt.createVideoDisposable(this.videoView, (DisposableEffectScope)o);
            default:
                return VideoComposableKt.retainVideoView(this.videoView, (Context)o);
        }
    }

    public VideoComposableFunction(final VideoView videoView, final int id) {
        this.id = id;
        this.videoView = videoView;
    }
}
