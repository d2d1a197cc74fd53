/*
 * Provides four zero-argument suppliers over the same DiskCachesStoreFactory$diskCachesStore$2$1
 * and DiskCachesStoreFactory pair. Each supplier forwards both objects to a different static
 * method of that class, selected by classId. A second constructor fixes classId at 2.
 */
package unnamed;

import com.facebook.imagepipeline.core.DiskCachesStoreFactory;
import com.facebook.imagepipeline.core.DiskCachesStoreFactory$diskCachesStore$2$1;

import kotlin.jvm.functions.Function0;

public final class DiskCachesStoreLambda implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final DiskCachesStoreFactory$diskCachesStore$2$1 diskCachesStore;
   public final DiskCachesStoreFactory factory;

   public DiskCachesStoreLambda(DiskCachesStoreFactory$diskCachesStore$2$1 diskCachesStore, DiskCachesStoreFactory factory, int classId) {
      this.classId = classId;
      this.diskCachesStore = diskCachesStore;
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      // classId 0 calls c, 1 calls b, and 2 calls f. Any other value, such as 3 or -1, calls e.
      switch (this.classId) {
         case 0:
            return DiskCachesStoreFactory$diskCachesStore$2$1.c(this.diskCachesStore, this.factory);
         case 1:
            return DiskCachesStoreFactory$diskCachesStore$2$1.b(this.diskCachesStore, this.factory);
         case 2:
            return DiskCachesStoreFactory$diskCachesStore$2$1.f(this.diskCachesStore, this.factory);
         default:
            return DiskCachesStoreFactory$diskCachesStore$2$1.e(this.diskCachesStore, this.factory);
      }
   }

   /**
    * Equivalent to the three-argument constructor with classId 2, so invoke() always reaches f.
    * Assigning the fields in a different order changes nothing, because each final field is set
    * exactly once.
    */
   public DiskCachesStoreLambda(DiskCachesStoreFactory$diskCachesStore$2$1 diskCachesStore, DiskCachesStoreFactory factory) {
      this.classId = 2;
      this.factory = factory;
      this.diskCachesStore = diskCachesStore;
   }
}
