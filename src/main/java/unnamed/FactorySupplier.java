/*
 * Returns an object from one of five factories chosen by the selector on each get call, covering
 * media3 playback helpers, Guava striped locks and a plain read-write lock.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FactorySupplier implements Supplier {
    public final int selector;

    public FactorySupplier(int i11) {
        this.selector = i11;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return DataSourceBitmapLoader.b();
            case 1:
                return DefaultPlaybackSessionManager.a();
            // Case 2 and the default construct a new instance on every call, so separate get calls
            // never share a DefaultLoadControl or lock; cases 0, 1 and 3 return whatever their
            // static factory returns.
            case 2:
                return new DefaultLoadControl();
            case 3:
                return Striped.b();
            default:
                return new ReentrantReadWriteLock();
        }
    }
}
