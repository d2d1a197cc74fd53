/*
 * Forwards one of four change events to a static hook that takes the captured FragmentManager: a
 * Configuration, an Integer, a multi-window mode change or a picture-in-picture change. kind,
 * fixed at construction, picks both the hook and the event type it expects.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentManagerConsumer(FragmentManager fragmentManager, int kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                FragmentManager.f(this.fragmentManager, (Configuration)object);
                break;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer)object);
                break;
            case 2:
                FragmentManager.e(this.fragmentManager, (MultiWindowModeChangedInfo)object);
                break;
            default:
                FragmentManager.d(this.fragmentManager, (PictureInPictureModeChangedInfo)object);
                break;
        }
    }
}
