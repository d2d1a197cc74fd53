package com.torlavio.unfold.export.exporter

/**
 * Handed to the export screen's host with the chosen option: the host calls it with the exporter
 * that makes that option's files, and the screen runs it.
 */
fun interface UnfoldMediaExporterContinuation {
    operator fun invoke(exporter: UnfoldMediaExporter)
}
