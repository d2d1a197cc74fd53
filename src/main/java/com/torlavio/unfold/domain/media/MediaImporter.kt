package com.torlavio.unfold.domain.media

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Copies one media source into targetFile, reporting the import as it goes.
 */
interface MediaImporter<P> {

    fun import(mediaSourceParameters: P, targetFile: File): Flow<MediaImportState>
}
