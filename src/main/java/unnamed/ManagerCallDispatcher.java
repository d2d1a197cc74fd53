/*
 * Defers one of three lookups on an AnalyticsMonitorNotificationManager until invoked: classId 0
 * resolves the channel id, 1 resolves the channel name, and any other value resolves the debug
 * group id. Each invocation calls the manager again, so nothing is cached here.
 */
package unnamed;

import com.torlavio.unfold.analyticsmonitor.AnalyticsMonitorNotificationManager;

import kotlin.jvm.functions.Function0;

public final class ManagerCallDispatcher implements Function0 {
    // Selects which manager call the invocation is forwarded to.
    public final int classId;
    public final AnalyticsMonitorNotificationManager manager;

    public ManagerCallDispatcher(AnalyticsMonitorNotificationManager manager, int classId) {
        this.classId = classId;
        this.manager = manager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AnalyticsMonitorNotificationManager.resolveChannelId(this.manager);
            case 1:
                return AnalyticsMonitorNotificationManager.resolveChannelName(this.manager);
            default:
                return AnalyticsMonitorNotificationManager.resolveDebugGroupId(this.manager);
        }
    }
}
