/*
 * Packages a deferred action as a Runnable. The constructor captures an owner object, an int code
 * and a payload; run() casts owner and payload to the types the chosen static target expects and
 * calls it. Because owner and payload are plain Object, a mismatch with kind surfaces only as a
 * ClassCastException when run() executes, not at construction.
 */
package unnamed;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.databinding.ActivityEditBinding;
import com.torlavio.unfold.library.design.touchdelegate.CompositeTouchDelegateKt;
import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicAdapter;

import java.util.concurrent.CopyOnWriteArraySet;

// Runs the target chosen by kind with the captured owner, code and payload.
public final class RunnableDispatcher implements Runnable {
    /**
     * 0 to 6 select the listed targets; any other value selects the ListenerSet call.
     */
    public final int kind;
    public final Object owner;
    public final int code;
    public final Object payload;

    public RunnableDispatcher(Object owner, int code, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Takes payload before code and delegates, so both constructors store identical fields.
     */
    public RunnableDispatcher(Object owner, Object payload, int code, int kind) {
        this(owner, code, payload, kind);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BrowseMusicAdapter.postAdjustFooter((View) owner, code, (BrowseMusicAdapter) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.d((ComponentActivity$activityResultRegistry$1) owner, code, (ActivityResultContract.SynchronousResult) payload);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) owner, code, (IntentSender.SendIntentException) payload);
                return;
            case 3:
                // Cases 3, 5 and 6 pass the code last, after the two objects; the other branches
                // pass it between owner and payload.
                CompositeTouchDelegateKt.c((View) owner, (View) payload, code);
                return;
            case 4:
                DeviceProfileWriter.a((DeviceProfileWriter) owner, code, payload);
                return;
            case 5:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) owner, (DrmSessionEventListener) payload, code);
                return;
            case 6:
                EditActivity.smoothScrollToPageAction((ActivityEditBinding) owner, (EditActivity) payload, code);
                return;
            default:
                // The owner here must be a CopyOnWriteArraySet, not an object that owns one.
                ListenerSet.a((CopyOnWriteArraySet) owner, code, (ListenerSet.Event) payload);
                return;
        }
    }
}
