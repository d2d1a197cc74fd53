/*
 * Captures a diagnostics callback, an integer code and a payload, so the report can be passed
 * around as a Runnable and run later. ProfileInstaller.a runs for id 0 and ProfileInstaller.b for
 * any other id, and both receive the same three values in the same order.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerRunnable implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final Object data;
    public final int code;
    public final int classId;

    public ProfileInstallerRunnable(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int id) {
        this.classId = id;
        this.callback = diagnosticsCallback;
        this.code = i;
        this.data = obj;
    }

    @Override
    public final void run() {
        int i = this.classId;
        int code = this.code;
        Object obj = this.data;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.callback;
        switch (i) {
            case 0:
                ProfileInstaller.a(diagnosticsCallback, code, obj);
                return;
            default:
                ProfileInstaller.b(diagnosticsCallback, code, obj);
                return;
        }
    }
}
