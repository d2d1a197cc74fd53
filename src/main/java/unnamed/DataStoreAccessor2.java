/*
 * Holds an index and a File so a call on them can run later as a Function0. The variant is never
 * passed in: the order of constructor arguments sets it, with (File, int) giving 0 and (int, File)
 * giving 1.
 */
package unnamed;

import com.braze.storage.DataStoreProvider;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DataStoreAccessor2 implements Function0 {
    // selects which call invoke() forwards to
    public final int variant;
    public final File file;
    public final int index;

    public DataStoreAccessor2(File file, int index) {
        this.variant = 0;
        this.index = index;
        this.file = file;
    }

    public DataStoreAccessor2(int index, File file) {
        this.variant = 1;
        this.index = index;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls d and variant 1 calls c, both with the index first and the file second.
        switch (this.variant) {
            case 0:
                return ((DataStoreProvider.Companion) null).d(this.index, this.file);
            default:
                return ((DataStoreProvider.Companion) null).c(this.index, this.file);
        }
    }
}
