/*
 * Packages a context, an application id and a cache key into a Runnable, so one of three static
 * Facebook SDK manager calls can run later, for example on an executor. The three-argument
 * constructor always yields classId 0, the gate keepers manager. The four-argument constructor
 * takes the id explicitly: 1 selects the app settings manager, and any other value selects the
 * on-device processing manager.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class SettingsFetchRunnable implements Runnable {
    public final int classId;
    public final String applicationId;
    public final Context context;
    public final String cacheKey;

    /**
     * Whichever branch runs receives the same three values in the same order: context, application
     * id, cache key.
     */
    public SettingsFetchRunnable(Context context, int classId, String applicationId, String cacheKey) {
        this.classId = classId;
        this.context = context;
        this.applicationId = applicationId;
        this.cacheKey = cacheKey;
    }

    public SettingsFetchRunnable(Context context, String applicationId, String cacheKey) {
        this.classId = 0;
        this.applicationId = applicationId;
        this.context = context;
        this.cacheKey = cacheKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.classId;
        String cacheKey = this.cacheKey;
        String applicationId = this.applicationId;
        Context context = this.context;
        switch (classId) {
            case 0:
                FetchedAppGateKeepersManager.a(context, applicationId, cacheKey);
                return;
            case 1:
                FetchedAppSettingsManager.a(context, applicationId, cacheKey);
                return;
            default:
                OnDeviceProcessingManager.a(context, applicationId, cacheKey);
                return;
        }
    }
}
