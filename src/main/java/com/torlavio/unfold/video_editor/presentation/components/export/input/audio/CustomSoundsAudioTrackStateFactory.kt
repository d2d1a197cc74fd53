/*
 * Builds export audio track states from user audio inputs. It fetches each distinct sound track
 * from the store and downloads it if needed. create then trims one copy of the audio per input
 * with the transcoder and maps each input to an AudioTrackState, while createWithoutTranscoding
 * uses the track's streamUrl path directly. An input whose track can't be retrieved, downloaded or
 * transcoded is dropped from the result, so the output can be shorter than the inputs.
 */
package com.torlavio.unfold.video_editor.presentation.components.export.input.audio

import com.torlavio.unfold.audio.transcoder.AudioTranscoder
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.video_editor.domain.project.entities.AudioTrackUserInput
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import com.torlavio.unfold.video_template.core.models.TimeWindow
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.last

class CustomSoundsAudioTrackStateFactory @Inject constructor(
    private val soundsTrackStore: SoundsTrackStore,
    private val audioTranscoder: AudioTranscoder
) {

    /**
     * @param snapToStart When true, every track starts at zero; otherwise it starts at the input's start time
     * (never before zero).
     * */
    private fun List<AudioTrackUserInput>.asAudioTrackState(
        userAudioInputsToFiles: Map<AudioTrackUserInput, File>,
        outputVideoDuration: Duration,
        snapToStart: Boolean = true
    ): List<AudioTrackState> {
        // An input with no entry in the map is skipped, and every window lasts the full output
        // video duration.
        return this.mapNotNull { audioTrackUserInput ->
            val file = userAudioInputsToFiles[audioTrackUserInput] ?: return@mapNotNull null

            AudioTrackState(
                audioFile = file,
                playbackWindow = TimeWindow(
                    offset = if (snapToStart) 0.seconds else audioTrackUserInput.startTime.milliseconds.coerceAtLeast(Duration.ZERO),
                    duration = outputVideoDuration
                )
            )
        }
    }

    /**
     * Inputs are deduplicated by id, so a track shared by several inputs is retrieved and
     * downloaded once. Tracks the store can't return or download are filtered out, and the map is
     * keyed by track id.
     */
    private suspend fun List<AudioTrackUserInput>.extractDistinctDownloadedTracks(): Map<String, Track> {
        // Ensure we download audios. Just store it one time for each if there are more same audios.
        return this
            .distinctBy { audioEntity -> audioEntity.id }
            .mapNotNull { track -> soundsTrackStore.retrieveTrack(track.id)?.withDownloadedAudioFile() }
            .awaitAll()
            .filterNotNull()
            .associateBy { track -> track.id }
    }

    private fun generateTranscodeFile(original: File, offset: Duration, duration: Duration): File {
        // For example, original /a/b/song.mp3 with offset 1500 ms and duration 10 s gives
        // /a/b/1500-11500-song.mp3. The name encodes the window, so the same window maps to the
        // same file.
        val originalFileName = original.path.substringAfterLast(File.separator)
        return File(
            original.parentFile,
            "${offset.inWholeMilliseconds}-${(offset + duration).inWholeMilliseconds}-$originalFileName"
        )
    }

    // The same audio file may be used by several inputs; each input gets its own trimmed copy
    private suspend fun List<AudioTrackUserInput>.prepareTranscodeFiles(
        tracks: Map<String, Track>,
        outputVideoDuration: Duration
    ): Map<AudioTrackUserInput, File> {
        // Each input is matched to its track by id. Inputs with no track, or whose transcode
        // returned null, are left out of the map.
        return this
            .associateWith { input -> tracks.get(input.id) }
            .map { (input, track) -> input to track?.transcode(input, outputVideoDuration) }
            .map { (input, transcodedDeferred) -> input to transcodedDeferred?.await() }
            .mapNotNull { (input, file) -> file?.let { input to it } }
            .associate { it }
    }

    private suspend fun Track.transcode(
        input: AudioTrackUserInput,
        duration: Duration
    ): Deferred<File?> = coroutineScope {
        // coroutineScope returns only after this async block finishes, so the returned Deferred is
        // already complete when the caller awaits it.
        async {
            // Step 1: Generate the transcode file path
            val start = input.startTime.milliseconds
            // streamUrl is treated as a local file path and must be non-null, or checkNotNull
            // throws IllegalStateException.
            val originalFile = File(checkNotNull(streamUrl))
            val transcodeFile = generateTranscodeFile(originalFile, start, duration)

            // Step 2: Check if the file already exists
            if (transcodeFile.exists()) {
                // A file from an earlier run with the same window is reused without transcoding
                // again.
                return@async transcodeFile
            }

            // Step 3: Use AudioTranscoder to transcode the file
            val transcodingProgress = audioTranscoder.transcode(
                input = originalFile,
                output = transcodeFile,
                startAt = start,
                endAt = start + duration
            ).last()

            // Step 4: Handle transcoding success or failure
            when (transcodingProgress) {
                is MediaImportState.ImportSuccess -> {
                    transcodeFile
                }

                else -> {
                    null
                }
            }

        }
    }

    private suspend fun Track.withDownloadedAudioFile(): Deferred<Track?> = coroutineScope {
        async {
            // A track already on disk is returned unchanged.
            if (soundsTrackStore.isDownloaded(this@withDownloadedAudioFile)) {
                return@async this@withDownloadedAudioFile
            }

            // Otherwise the track is stored with updateAppData set, then checked again. It becomes
            // null if it is still not downloaded.
            val storedTrack = soundsTrackStore.storeTrack(this@withDownloadedAudioFile, updateAppData = true)

            if (soundsTrackStore.isDownloaded(storedTrack)) {
                return@async storedTrack
            }

            null
        }
    }

    suspend fun create(
        inputs: List<AudioTrackUserInput>,
        outputVideoDuration: Duration
    ): List<AudioTrackState> {
        // The trimmed files already begin at each input's start time, so the default snapToStart
        // places every window at zero.
        val metasAndTracks = inputs.extractDistinctDownloadedTracks()
        return inputs
            .prepareTranscodeFiles(metasAndTracks, outputVideoDuration)
            .let { inputs.asAudioTrackState(it, outputVideoDuration) }
    }

    suspend fun createWithoutTranscoding(
        inputs: List<AudioTrackUserInput>,
        outputVideoDuration: Duration
    ): List<AudioTrackState> {
        // Uses the downloaded stream files directly, without trimming them by transcoding.
        val metasAndTracks = inputs.extractDistinctDownloadedTracks()
        // The files are untrimmed, so snapToStart is false and each window's offset comes from the
        // input's own start time.
        return inputs
            .associateWith { input -> metasAndTracks.get(input.id)?.streamUrl?.let { File(it) } }
            .mapNotNull { (input, file) -> file?.let { input to it } }
            .associate { it }
            .let { inputs.asAudioTrackState(it, outputVideoDuration, false) }
    }


}
