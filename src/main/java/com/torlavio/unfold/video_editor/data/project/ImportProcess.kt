/*
 * Models one media import, identified by its progress flow and source path. Active also carries
 * the source duration, the media type and the destination path, while Dead keeps only the flow and
 * the source path, so callers must match the subtype before reading those fields.
 */
package com.torlavio.unfold.video_editor.data.project

import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.media_info.MediaType
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration

internal sealed interface ImportProcess {

    val importFlow: Flow<MediaImportState>
    val sourcePath: String

    data class Active(
        override val importFlow: Flow<MediaImportState>,
        override val sourcePath: String,
        val sourceDuration: Duration,
        val sourceMediaType: MediaType,
        val destinationPath: String,
    ) : ImportProcess

    data class Dead(
        override val importFlow: Flow<MediaImportState>,
        override val sourcePath: String,
    ) : ImportProcess
}
