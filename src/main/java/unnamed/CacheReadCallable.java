/*
 * Packages a token object, a BufferedDiskCache and a CacheKey as a Callable, so the work can be
 * handed to an executor and run later. When call() runs, it passes all three captured values to
 * one of three static BufferedDiskCache methods picked by mode.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.BufferedDiskCache;

import java.util.concurrent.Callable;

public final class CacheReadCallable implements Callable {
    // Selects which call call() makes.
    public final int mode;
    /**
     * Passed unchanged as the first argument of every call; this class never reads it itself.
     */
    public final Object token;
    public final BufferedDiskCache bufferedDiskCache;
    public final CacheKey cacheKey;

    public CacheReadCallable(Object obj, BufferedDiskCache bufferedDiskCache, CacheKey cacheKey, int i) {
        this.mode = i;
        this.token = obj;
        this.bufferedDiskCache = bufferedDiskCache;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        CacheKey cacheKey = this.cacheKey;
        BufferedDiskCache bufferedDiskCache = this.bufferedDiskCache;
        Object obj = this.token;
        // 0 selects d, 1 selects b, and any other value, such as 2 or -1, selects f.
        switch (i) {
            case 0:
                return BufferedDiskCache.d(obj, bufferedDiskCache, cacheKey);
            case 1:
                return BufferedDiskCache.b(obj, bufferedDiskCache, cacheKey);
            default:
                return BufferedDiskCache.f(obj, bufferedDiskCache, cacheKey);
        }
    }
}
