/*
 * Callers collect the import as a flow of states: Importing reports progress and counts, Completed
 * carries the Results, each either the Media or a failure, and Cancelled ends it with no results.
 */
package com.torlavio.unfold.video.timeline.editor.domain

import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow

/**
 * Copies picked media into a project's media folder, one item after the other.
 */
interface VideoTimelineProjectMediaImporter {

    fun import(mediaPaths: List<String>, importedMediaFolder: File): Flow<State>

    /**
     * Both kinds keep the picked item's original URI beside the internal path of its copy.
     */
    sealed interface Media {
        val originalFileUri: String
        val internalFilePath: String
    }

    data class Image(
        override val originalFileUri: String,
        override val internalFilePath: String,
    ) : Media

    data class Video(
        override val originalFileUri: String,
        override val internalFilePath: String,
        val duration: Duration,
    ) : Media

    sealed interface Result {
        data class Imported(val media: Media) : Result
        /**
         * The cause is nullable, so a failure may be reported without a throwable.
         */
        data class Failed(val cause: Throwable?) : Result
    }

    sealed interface State {
        data class Importing(
            val progress: Float,
            val importedMediaCount: Int,
            val totalMediaSize: Int,
        ) : State

        data class Completed(val results: List<Result>) : State

        data object Cancelled : State
    }
}
