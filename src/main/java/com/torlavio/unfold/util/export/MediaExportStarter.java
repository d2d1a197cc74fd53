/*
 * Wraps the export-start callback as a Kotlin Function0 and returns whatever onExportStarted
 * returns.
 */
package com.torlavio.unfold.util.export;

import kotlin.jvm.functions.Function0;

public final class MediaExportStarter  implements Function0 {
    @Override
    public final Object invoke() {
        return ExportMediaUseCase$startMediaExporting$1.onExportStarted();
    }
}
