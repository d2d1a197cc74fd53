package com.torlavio.unfold.export.exporter

import java.util.concurrent.atomic.AtomicBoolean

/** Passes on the first exporter it is given to [block]; later calls are ignored. */
class SingleRunUnfoldMediaExporterContinuation(
    private val block: (UnfoldMediaExporter) -> Unit,
) : UnfoldMediaExporterContinuation {

    private val hasRun = AtomicBoolean(false)

    override fun invoke(exporter: UnfoldMediaExporter) {
        if (hasRun.compareAndSet(false, true)) {
            block(exporter)
        }
    }
}
