/*
 * Defers a single string to one of two app-events static methods when run. Mode 0 goes to
 * AnalyticsUserIDStore.b, and every other mode goes to CodelessManager.a. The string is captured
 * at construction and nothing is returned.
 */
package unnamed;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessManager;

public final class StringActionRunnable implements Runnable {
    public final int mode;
    public final String str;

    public StringActionRunnable(String str, int i) {
        this.mode = i;
        this.str = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AnalyticsUserIDStore.b(this.str);
                return;
            default:
                CodelessManager.a(this.str);
                return;
        }
    }
}
