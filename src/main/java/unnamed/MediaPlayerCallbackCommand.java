/*
 * Acts as a media listener event, an accessibility command or a track-selection dialog callback,
 * holding a receiver object and an integer that each entry point forwards to a static helper. Only
 * invoke reads the variant. perform and onTracksSelected ignore it, so the receiver's type must
 * suit whichever interface the caller uses.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Map;

public final class MediaPlayerCallbackCommand implements AccessibilityViewCommand, ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final int variant;
    public final Object target;
    public final int value;

    /**
     * The first int becomes value and the second becomes variant, the reverse of field order, so
     * (obj, 5, 1) stores value 5 and variant 1.
     */
    public MediaPlayerCallbackCommand(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Variant 1 treats the receiver as a MediaItem; any other variant, 0 included, treats it
        // as a SimpleBasePlayer.State.
        switch (this.variant) {
            case 1:
                SimpleBasePlayer.m((MediaItem) this.target, this.value, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.O((SimpleBasePlayer.State) this.target, this.value, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The receiver must be a SideSheetBehavior here, whatever the variant.
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.value, view, commandArguments);
    }

    @Override // androidx.media3.ui.TrackSelectionDialogBuilder.DialogCallback
    public void onTracksSelected(boolean z, Map map) {
        // The receiver must be a Player here; the selection flag and map go straight through with
        // the stored value.
        TrackSelectionDialogBuilder.a((Player) this.target, this.value, z, map);
    }
}
