/*
 * Adapts a Kotlin one-argument function for the export coroutine. It routes each value it
 * receives, together with the stored ProducerScope, to one of two static handlers.
 */
package com.torlavio.unfold.util.export;

import java.util.SortedMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class MediaExportForwarder  implements Function1 {
    public final int kind;
    public final ProducerScope scope;

    public MediaExportForwarder(ProducerScope producerScope, int i) {
        this.kind = i;
        this.scope = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 forwards float progress values, any other kind forwards sorted maps
        switch (this.kind) {
            case 0:
                // Unboxing requires obj to be a non-null Float: a null value throws
                // NullPointerException, and any other type throws ClassCastException.
                return ExportMediaUseCase$startMediaExporting$1.onProgress(this.scope, ((Float) obj).floatValue());
            default:
                return ExportMediaUseCase$startMediaExporting$1.onSortedMap(this.scope, (SortedMap) obj);
        }
    }
}
