package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldUserMediaInsightsTracker records them.
 */
interface UserMediaInsightsTracker {
    fun userVideoTranscoding(videoCodec: String?, audioCodec: String?, audioSampleRate: Int?, mimeType: String?, resolution: String?, frameRate: Float?, rotation: Int?, durationMs: Long?, fileSizeBytes: Long?, originSoftware: String?, cameraName: String?)
}
