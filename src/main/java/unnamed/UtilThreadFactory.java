package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

// ThreadFactory whose mode selects which Util thread builder is used for the given name.
public final class UtilThreadFactory implements ThreadFactory {
    /**
     * 0 builds threads through Util.e, and every other value uses Util.d.
     */
    public final int mode;
    public final String threadName;

    public UtilThreadFactory(String str, int i) {
        this.mode = i;
        this.threadName = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.mode;
        String str = this.threadName;
        switch (i) {
            case 0:
                return Util.e(str, runnable);
            default:
                return Util.d(str, runnable);
        }
    }
}
