/*
 * Supplies a FilenameFilter whose accept test is delegated to one of six static predicates chosen
 * by the variant. No object is captured, so instances differ only by that integer.
 */
package unnamed;

import com.braze.Braze;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
    /**
     * Values 0 to 4 pick a named predicate; any other value uses Utility.a.
     */
    public final int variant;

    public CrashReportFileFilter(int i) {
        this.variant = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.variant) {
            case 0:
                // The directory and name are passed through unchanged. The predicate's boolean
                // decides whether File.list or listFiles keeps that entry.
                return Braze.Companion.n(file, str);
            case 1:
                return ErrorReportHandler.b(file, str);
            case 2:
                return InstrumentUtility.b(file, str);
            case 3:
                return InstrumentUtility.c(file, str);
            case 4:
                return InstrumentUtility.a(file, str);
            default:
                return Utility.a(file, str);
        }
    }
}
