/*
 * Holds two long values and a target object so that a later run() can pass them to
 * PreCacheHelper.b or to RequestProgress.a, depending on which.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreCacheHelper;

import com.facebook.GraphRequest;
import com.facebook.RequestProgress;

public final class ProgressCallbackRunnable implements Runnable {
    public final int which;
    public final Object target;
    public final long first;
    public final long second;

    /**
     * which comes first and target last in the parameter list, but all four values are stored
     * unchanged, and first always precedes second when forwarded.
     */
    public ProgressCallbackRunnable(int which, long first, long second, Object target) {
        this.which = which;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int which = this.which;
        long second = this.second;
        long first = this.first;
        Object target = this.target;
        // 0 treats target as a PreCacheHelper; any other value treats it as a
        // GraphRequest.OnProgressCallback, so a target of the wrong type throws ClassCastException
        // only when run executes.
        switch (which) {
            case 0:
                PreCacheHelper.b((PreCacheHelper) target, first, second);
                return;
            default:
                RequestProgress.a((GraphRequest.OnProgressCallback) target, first, second);
                return;
        }
    }
}
