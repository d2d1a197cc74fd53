/*
 * Supplies an object built from a stored Context, with the static method chosen by kind. Kind 0
 * goes to AudioFocusManager, kinds 1 and 2 to DefaultPreloadManager.Builder, and kinds 3 to 7 and
 * the default to ExoPlayer.Builder. Each get call runs the target again.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

import com.google.common.base.Supplier;

public final class MediaPlayerFactory implements Supplier {
    public final Context context;
    public final int kind;


    public MediaPlayerFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }


    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AudioFocusManager.b(this.context);
            case 1:
                return DefaultPreloadManager.Builder.a(this.context);
            case 2:
                return DefaultPreloadManager.Builder.d(this.context);
            case 3:
                return ExoPlayer.Builder.b(this.context);
            case 4:
                return ExoPlayer.Builder.e(this.context);
            case 5:
                return ExoPlayer.Builder.d(this.context);
            case 6:
                return ExoPlayer.Builder.u(this.context);
            case 7:
                return ExoPlayer.Builder.l(this.context);
            // Every kind outside 0 to 7, negatives included, lands on this ExoPlayer.Builder call.
            default:
                return ExoPlayer.Builder.k(this.context);
        }
    }
}
