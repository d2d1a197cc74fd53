/*
 * Sealed Throwable hierarchy for export failures, so callers can throw them and match exhaustively
 * on invalid input, GLES, codec, hardware or unknown causes.
 */
package com.torlavio.unfold.video_template.exporter.data

sealed class VideoTemplateExporterError(message: String? = null) : Throwable(message) {
    class InvalidInput(message: String) : VideoTemplateExporterError(message)
    class GLESFailure(message: String) : VideoTemplateExporterError(message)
    class CodecFailure(message: String) : VideoTemplateExporterError(message)
    class HardwareFailure(message: String) : VideoTemplateExporterError(message)
    class Unknown(message: String) : VideoTemplateExporterError(message)
}
