/*
 * Defers one static call on a stored MediaExportUtil until invoke. Kinds 0 to 3 select c, e, f and
 * b, and any other value selects d, each receiving the stored instance as its only argument.
 */
package unnamed;

import com.torlavio.unfold.util.MediaExportUtil;

import kotlin.jvm.functions.Function0;

// Runs one of several calls on the held MediaExportUtil, chosen by kind.
public final class MediaExportCall implements Function0 {
    public final int kind;
    public final MediaExportUtil util;

    public MediaExportCall(MediaExportUtil util, int kind) {
        this.kind = kind;
        this.util = util;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return MediaExportUtil.c(util);
            case 1: return MediaExportUtil.e(util);
            case 2: return MediaExportUtil.f(util);
            case 3: return MediaExportUtil.b(util);
            default: return MediaExportUtil.d(util);
        }
    }
}
