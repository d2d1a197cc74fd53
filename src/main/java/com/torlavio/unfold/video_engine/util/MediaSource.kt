package com.torlavio.unfold.video_engine.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream

/**
 * Where a video, audio or image is read from: a path, a file, a content Uri, or a stream opened on
 * demand. Extractors, retrievers and image loaders pick their data source by the kind.
 */
sealed class MediaSource

data class PathMediaSource(val path: String) : MediaSource()

data class FileMediaSource(val file: File) : MediaSource()

data class UriMediaSource(val uri: Uri, val context: Context) : MediaSource()

class InputStreamMediaSource(val stream: () -> InputStream) : MediaSource()

/**
 * A content Uri read from disk; the same source as [UriMediaSource].
 */
typealias UriDiskSource = UriMediaSource
