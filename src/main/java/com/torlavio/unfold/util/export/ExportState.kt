package com.torlavio.unfold.util.export

import android.net.Uri
import java.util.SortedMap

/** A state of a story export: its progress, then its files (page index to content URI) or its failure. */
sealed class ExportState {
    data class Progress(val progress: Float) : ExportState()
    data class Success(val processedUris: SortedMap<Int, Uri>) : ExportState()
    data class Error(val exception: Throwable) : ExportState()
}
