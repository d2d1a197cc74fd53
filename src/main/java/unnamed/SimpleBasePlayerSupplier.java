/*
 * Guava Supplier that defers a two-argument static call until get. Selector 0 goes to
 * AbstractNetwork.c with uncast values. Selectors 1 to 5, 7 and 8 pass a SimpleBasePlayer.State
 * first with a media3 value second, and selector 6 passes the player and a State. get keeps
 * nothing between calls, so each call runs the chosen function again.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class SimpleBasePlayerSupplier implements Supplier {
    /**
     * 0 to 7 pick named branches; 8 and any other value, including negatives, reach the default N
     * call.
     */
    public final int selector;
    public final Object first;
    public final Object second;

    public SimpleBasePlayerSupplier(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                // Both values are passed as plain Objects with no cast, so any types reach
                // AbstractNetwork.c from here.
                return AbstractNetwork.c(first, second);
            case 1:
                return SimpleBasePlayer.j((SimpleBasePlayer.State) first, (Size) second);
            case 2:
                return SimpleBasePlayer.r((SimpleBasePlayer.State) first, (MediaMetadata) second);
            case 3:
                return SimpleBasePlayer.E((SimpleBasePlayer.State) first, (SurfaceHolder) second);
            case 4:
                return SimpleBasePlayer.b((SimpleBasePlayer.State) first, (SurfaceView) second);
            case 5:
                return SimpleBasePlayer.x((SimpleBasePlayer.State) first, (AudioAttributes) second);
            case 6:
                // Only branch where first is the SimpleBasePlayer itself and second is the State,
                // the reverse of the other branches' State-first order.
                return SimpleBasePlayer.T((SimpleBasePlayer) first, (SimpleBasePlayer.State) second);
            case 7:
                return SimpleBasePlayer.z((SimpleBasePlayer.State) first, (PlaybackParameters) second);
            default:
                return SimpleBasePlayer.N((SimpleBasePlayer.State) first, (TrackSelectionParameters) second);
        }
    }
}
