/*
 * Defers one of thirteen single-file calls until invoke and returns its result. Indices 0 to 11
 * select, in order: a Braze companion call, six BrazeFileUtils calls, a BrazeImageUtils call, a
 * ktor file channel helper, a DataStore FileStorage call, and two helpers in the bo.app package.
 * Any other index uses a third bo.app helper.
 */
package unnamed;

import androidx.datastore.core.FileStorage;

import bo.app.n4;
import bo.app.yf;

import com.braze.Braze;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import io.ktor.util.cio.FileChannelsKt;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileOpFunction implements Function0 {
    /** Selects which call {@link #invoke()} makes with the file. */
    public final int type;
    /**
     * File passed unchanged to whichever call the type selects; it is neither opened nor checked
     * here.
     */
    public final File file;

    public FileOpFunction(File file, int type) {
        this.type = type;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.Companion.G(this.file);
            case 1:
                return BrazeFileUtils.m(this.file);
            case 2:
                return BrazeFileUtils.h(this.file);
            case 3:
                return BrazeFileUtils.b(this.file);
            case 4:
                return BrazeFileUtils.a(this.file);
            case 5:
                return BrazeFileUtils.d(this.file);
            case 6:
                return BrazeFileUtils.c(this.file);
            case 7:
                return BrazeImageUtils.a(this.file);
            case 8:
                return FileChannelsKt.b(this.file);
            case 9:
                return FileStorage.a(this.file);
            case 10:
                return n4.a(this.file);
            case 11:
                return yf.c(this.file);
            default:
                return yf.b(this.file);
        }
    }
}
