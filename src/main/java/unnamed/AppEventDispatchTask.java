/*
 * Wraps a name string and an AppEvent in a Runnable so the pair can be given to an executor or
 * thread and later passed to one of two static handlers, picked by a kind fixed at construction.
 */
package unnamed;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

public final class AppEventDispatchTask implements Runnable {
    public final int $kind;
    public final String name;
    public final AppEvent event;

    public AppEventDispatchTask(String application, AppEvent metadata, int kind) {
        super();
        this.$kind = kind;
        this.name = application;
        this.event = metadata;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so every other kind, negative values included, goes to
        // OnDeviceProcessingManager.b.
        switch (this.$kind) {
            case 0: {
                GpsAraTriggersManager.a(this.name, this.event);
                return;
            }
            default: {
                OnDeviceProcessingManager.b(this.name, this.event);
                return;
            }
        }
    }
}
