/*
 * Wraps a DiskCachesStoreFactory in a no-argument function whose invoke returns the result of one
 * of three static helpers, picked by the id given at construction. Nothing is cached here, so each
 * invoke calls the helper again.
 */
package unnamed;

import com.facebook.imagepipeline.core.DiskCachesStoreFactory;
import com.facebook.imagepipeline.core.DiskCachesStoreFactory$diskCachesStore$2$1;

import kotlin.jvm.functions.Function0;

public final class DiskCachesSupplier implements Function0 {
    public final DiskCachesStoreFactory factory;
    public final int classId;

    public DiskCachesSupplier(DiskCachesStoreFactory diskCachesStoreFactory, int i) {
        this.classId = i;
        this.factory = diskCachesStoreFactory;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        DiskCachesStoreFactory diskCachesStoreFactory = this.factory;
        // Id 0 goes through the factory class itself. Id 1 and every other id go through the
        // diskCachesStore inner helper class, with any id other than 0 or 1 taking the last
        // branch.
        switch (i) {
            case 0:
                return DiskCachesStoreFactory.a(diskCachesStoreFactory);
            case 1:
                return DiskCachesStoreFactory$diskCachesStore$2$1.d(diskCachesStoreFactory);
            default:
                return DiskCachesStoreFactory$diskCachesStore$2$1.a(diskCachesStoreFactory);
        }
    }
}
