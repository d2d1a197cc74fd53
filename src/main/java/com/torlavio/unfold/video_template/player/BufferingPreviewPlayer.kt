package com.torlavio.unfold.video_template.player

import android.util.Size
import android.view.Surface
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_template.player.Memory.Companion.megabytes
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * An implementation of a [Player] for media previews.
 *
 * Content is buffered by a [Reader] and decoded by an [IntervalDecoder] onto the
 * output surface through an [ExternalInputRenderer].
 *
 * Lifecycle:
 * 1. Call [prepare] to create a clock, a reader and a renderer and to start initializing
 * the decoder. The player then shows a peek frame;
 * 2. Call [playWhenReady] with `true` to start playback, or with `false` to pause it;
 * 3. Call [seekTo] to pause and show a frame at a specific point in time;
 * 4. Call [release] to release the reader, the renderer and the decoder.
 */
internal class BufferingPreviewPlayer(
    private val intervalDecoderFactory: IntervalDecoder.Factory,
    private val readerFactory: Reader.Factory,
    private val previewSettings: PreviewSettings,
    private val verbose: Boolean = false
) : Player {

    private val mutex = Mutex()
    private val scopeHolder by lazy { HandlerThreadCoroutineScopeHolder("player", ::handleError) }

    /** A state of this player as observed by the external world */
    private val _state = MutableStateFlow<Player.State>(Player.State.Idle)
    override val state = _state.asStateFlow()

    /** An representation of the position of the playback head */
    private val _playbackTime = MutableStateFlow<Duration?>(null)

    /** A representation of the current state of the playback head. */
    override val playbackTime = _playbackTime.asStateFlow()

    /** The decoder, once created by [decoderTask] */
    private var intervalDecoder: IntervalDecoder? = null

    /** A clock specific to the player */
    private var playerClock: ElapsedTimeClock = DefaultElapsedTimeClock(Duration.ZERO)
    /**
     * refreshClock() and prepare() replace the clock instance, so callers should read this
     * property again rather than keep the old clock.
     */
    override val clock: PlayerClock get() = playerClock

    /** Whether playback was requested */
    override val playWhenReady get() = isPlayWhenReady

    /** Reader that buffers content from the given source */
    private lateinit var reader: Reader

    /** Whether playback was requested via [play] */
    private var isPlayWhenReady: Boolean = false

    /** The state of the playback loop */
    private var isPlaybackLoopActive: Boolean = false

    /** The playback loop job */
    private var playbackLoopJob: Job? = null

    /** Represents an async deferred initializing the decoder */
    private var decoderTask: Deferred<IntervalDecoder>? = null

    /** Data hash of the reader at the last reset */
    private var lastReaderHash: DataHash = DataHash.empty

    /** Renderer drawing decoded frames to the output surface */
    private lateinit var outputRenderer: ExternalInputRenderer

    /** Whether the next decoded content is shown as a peek frame */
    private var awaitingForPeekFrame = true

    override suspend fun prepare(surface: Surface, source: ContentSource) = mutex.withLock {
        withContext(scopeHolder.context) {
            // prepare() is allowed once, from Idle only.
            require(state.value is Player.State.Idle) {
                "Calling prepare() at a wrong state: ${state.value}"
            }

            val videoFormat = Videos.defaultVideoFormat(
                resolution = previewSettings.resolution,
                fps = previewSettings.frameRate,
                bitrate = previewSettings.bitrate
            )

            if (verbose) Timber.i("Preparing player: previewSettings=$previewSettings")

            // The clock's capacity starts as the source duration and may later be replaced by the
            // reader's end point.
            playerClock = DefaultElapsedTimeClock(source.duration())
            reader = readerFactory.create(
                contentSource = source,
                format = videoFormat,
                bufferingTimeSpan = previewSettings.maxBufferTime
            )
            reader.start()

            outputRenderer = ExternalInputRenderer(
                outputWindowSurface = surface,
                outputWindowViewportSize = previewSettings.resolution,
                onError = ::handleError
            )

            // warm-up
            decoderTask = asyncDecoderInitializer()

            // update state
            _state.value = Player.State.Ready

            // render first frame
            showPeekFrame()
        }
    }

    /**
     * The reader restarts from the clock's current time, so the position is kept while buffered
     * and decoded data are dropped.
     */
    override suspend fun flush() = mutex.withLock {
        withContext(scopeHolder.context) {
            pause()
            reader.reset()
            reader.seekTo(playerClock.currentTime())
            reader.start()
            intervalDecoder?.flush()
            showPeekFrame()
        }
    }

    override suspend fun playWhenReady(play: Boolean) = mutex.withLock {
        withContext(scopeHolder.context) {
            require(state.value is Player.State.Prepared) {
                "`playWhenReady()` is called in a wrong state: ${state.value}"
            }
            if (play) this@BufferingPreviewPlayer.play() else pause()
        }
    }

    /**
     * Release skips the mutex and ignores the caller's cancellation, so cleanup always runs to the
     * end even while another call holds the lock.
     */
    override suspend fun release() = withContext(NonCancellable) {
        if(verbose) Timber.i("Player.release() / Player state: ${state.value}")
        // Makes release() idempotent; the Released state is set only at the end.
        if (state.value == Player.State.Released) return@withContext
        // cancel the runner
        isPlaybackLoopActive = false
        // The loop is stopped before the reader, renderer and decoder it uses are released.
        playbackLoopJob?.cancelAndJoin()
        playbackLoopJob = null

        // release reader
        if (::reader.isInitialized) reader.release()

        // release the rendering pipeline
        if (::outputRenderer.isInitialized) outputRenderer.release()

        // cancel outstanding task
        decoderTask?.cancelAndJoin()
        decoderTask = null

        // release the decoder
        intervalDecoder?.release()
        intervalDecoder = null

        // release the thread
        scopeHolder.close()

        _state.value = Player.State.Released
    }

    override suspend fun seekTo(frameTime: Duration) = mutex.withLock {
        withContext(scopeHolder.context) {
            require(state.value is Player.State.Prepared) {
                "`seekTo()`in a wrong state: ${state.value}."
            }

            if (verbose) Timber.i("seekTo($frameTime) — starting...")

            // Pausing first stops the loop before the reader and clock move.
            pause()
            reader.seekTo(frameTime)
            playerClock.resetTo(frameTime)
            // Drops frames decoded for the old position before the peek frame at the new one.
            intervalDecoder?.flush()
            showPeekFrame()

            if (verbose) Timber.i("seekTo($frameTime) — went well!")
        }
    }

    /**
     * Not suspending, so it can be called from inside locked calls; only Prepared states drop back
     * to Ready, others are kept.
     */
    private fun pause() {
        isPlayWhenReady = false
        playerClock.stop()
        stopPlaybackLoop()

        _state.update {
            when (it) {
                is Player.State.Prepared -> Player.State.Ready
                else -> it
            }
        }
    }

    /**
     * Starts playback of the reader.
     */
    private suspend fun play() {
        // Clearing the flag before the early return lets a loop already started for a peek frame
        // carry on as playback instead of stopping after its first content.
        awaitingForPeekFrame = false
        // A repeated play request is a no-op.
        if (playWhenReady) return
        isPlayWhenReady = true
        reader.start()
        playbackLoopJob = startPlaybackLoop()
    }

    private fun startPlaybackLoop(): Job {
        // A loop started by showPeekFrame() is reused, so play() never launches a second loop
        // beside it.
        if (isPlaybackLoopActive) {
            return checkNotNull(playbackLoopJob)
        }
        isPlaybackLoopActive = true
        return scopeHolder.scope.launch { playbackLoop() }
    }

    /**
     * The flag is cleared first so the loop exits at its next check even if cancellation lands
     * later.
     */
    private fun stopPlaybackLoop() {
        isPlaybackLoopActive = false
        playbackLoopJob?.cancel()
        playbackLoopJob = null
    }

    /**
     * Runs playback steps while the playback loop is active, until a step asks to stop.
     */
    private suspend fun playbackLoop() {
        while (isPlaybackLoopActive) {
            val command = playbackStep()
            if (command == LoopCommand.Stop) break
        }
    }

    /** Decides if the playback should be continued or stopped. */
    private suspend fun playbackStep(): LoopCommand {
        val isPlaying = _state.value == Player.State.Playing
        val currentTime = playerClock.currentTime()
        val readerClock = reader.clock
        val isEndReached = readerClock.currentTime() >= readerClock.endPoint()
        val bufferTime = readerClock.currentTime() - currentTime
        // Re-buffering applies only before playback reaches Playing, when the end isn't reached
        // and no peek frame is pending. With defaults, a clock at 3s and a reader at 4s leave 1s
        // buffered, under 2s, so the state goes Buffering and the step retries after 50ms.
        if (!isPlaying && !isEndReached && bufferTime < previewSettings.minBufferTime && !awaitingForPeekFrame) {
            // re-buffer if there are not enough content available
            _state.value = Player.State.Buffering
            delay(previewSettings.playbackWaitTime)
            return LoopCommand.Skip
        }
        // Any change of the reader's data hash since the last reset flushes the decoder and
        // rebuilds the clock before the reader is advanced again.
        return if (reader.dataHash() == lastReaderHash) {
            // same source - all is good, we can advance
            advanceReader(currentTime)
        } else {
            // the reader's data has changed: reset and wait
            _state.value = Player.State.Buffering
            handleReaderReset()
            delay(previewSettings.playbackWaitTime)
            LoopCommand.Skip
        }
    }

    private suspend fun handleReaderReset() {
        intervalDecoder?.flush()
        refreshClock()
        // The hash is recorded last, so the next step advances normally.
        lastReaderHash = reader.dataHash()
    }

    private fun refreshClock() {
        // re-create the clock with the reader's current end point
        val newClockCapacity = reader.clock.endPoint()
        // The position is clamped to the new end point: at 12s with a new end point of 8s, the new
        // clock starts at 8s.
        val clampedPlayerTime = playerClock.currentTime().coerceAtMost(newClockCapacity)
        playerClock = DefaultElapsedTimeClock(newClockCapacity)
        playerClock.resetTo(clampedPlayerTime)
    }

    private suspend fun showPeekFrame() {
        require(state.value is Player.State.Prepared) {
            "`showPeekFrame()` is called in a wrong state: ${state.value}"
        }
        // While playback is requested the running loop already draws frames.
        if (playWhenReady) return
        awaitingForPeekFrame = true
        reader.start()
        playbackLoopJob = startPlaybackLoop()
    }

    /**
     * Advances the reader to [currentTime] and handles the state it returns.
     */
    private suspend fun advanceReader(currentTime: Duration): LoopCommand {
        val readerState = reader.advance(currentTime)
        if (verbose) Timber.i("Playback: ${readerState.name}, currentTime=$currentTime, reading=${reader.isReading}")
        return when (readerState) {
            is Reader.State.Error -> {
                // stop & die
                if (verbose) Timber.i("Reader returned error at $currentTime, stopping playback...")
                // Moves the state to Error; playback does not resume by itself.
                handleError(readerState.cause)
                stopPlaybackLoop()
                LoopCommand.Stop
            }
            is Reader.State.Wait -> {
                // buffer & wait & retry
                if (verbose) Timber.i(
                    "Reader ran out of pre-bufferred content at $currentTime, waiting...")
                // The clock stops so playback time doesn't run past the available content; it
                // restarts when content arrives and the state isn't Playing.
                playerClock.stop()
                _state.value = Player.State.Buffering
                delay(previewSettings.playbackWaitTime)
                LoopCommand.Skip
            }
            is Reader.State.Content -> {
                // all good! continue either normal playback or showing a peek frame
                handleReaderContent(currentTime, readerState)
            }
        }
    }

    /** Take content from the reader, decode it, and display the initial result */
    private suspend fun handleReaderContent(
        currentTime: Duration,
        content: Reader.State.Content
    ): LoopCommand {
        // The first call may suspend until the decoder warm-up started in prepare() completes.
        val decoder = requireDecoder()
        val decodingResults = decoder.decodeInterval(content.chunks)

        if (verbose) Timber.i("Decoded frames: ${decodingResults.filter { it.success }.size}")

        _playbackTime.update { currentTime }

        return when {
            // A peek frame ends the loop after one decoded interval and returns the state to
            // Ready.
            awaitingForPeekFrame -> {
                if (verbose) Timber.i("Playback: ${content.name}, shown peek frame at $currentTime")
                awaitingForPeekFrame = false
                _state.value = Player.State.Ready
                stopPlaybackLoop()
                LoopCommand.Stop
            }
            else -> {
                // consider switching to the 'Playing' state during the playback
                if (_state.value != Player.State.Playing) {
                    // The loop may have been stopped while decoding; only a still-active loop
                    // moves to Playing and starts the clock.
                    if (isPlaybackLoopActive) {
                        if (verbose) Timber.i("Starting the playback clock at ${currentTime}")
                        _state.value = Player.State.Playing
                        playerClock.start()
                    }
                }

                if (content is Reader.State.Finished) {
                    if (verbose) Timber.i("Player reached the end of input at $currentTime")
                    // Looping restarts from zero; otherwise the player pauses and reports Ended.
                    handleInputEnding()
                    return LoopCommand.Stop
                }

                return LoopCommand.Proceed
            }

        }
    }

    private suspend fun requireDecoder() = asyncDecoderInitializer().await()

    /**
     * Needs both the output renderer and the reader's output format, so it only works after
     * prepare() has created them.
     */
    private fun asyncDecoderInitializer(): Deferred<IntervalDecoder> = decoderTask ?: scopeHolder.scope.async {
        intervalDecoderFactory.create(
            surface = outputRenderer.inputSurface(),
            format = reader.requireOutputFormat()
        ).also { intervalDecoder = it }
    }

    private fun handleInputEnding() {
        // This runs in its own coroutine because seekTo() and pause() cancel the playback loop
        // job, and this is called from inside that loop; run inline, the loop would cancel its own
        // restart.
        scopeHolder.scope.launch {
            if (previewSettings.isLoopingEnabled) {
                seekTo(Duration.ZERO)
                play()
            } else {
                pause()
                _state.value = Player.State.Ended
            }
        }
    }

    internal fun handleError(cause: Throwable) {
        // Cancelling the player's own jobs is not reported as an error.
        if (cause !is CancellationException) { // don't handle own cancellation
            lastReaderHash = DataHash.empty
            _state.value = Player.State.Error(cause)
        }
    }

    private fun logVerbose(msg: () -> String) {
        if (verbose) Timber.i(msg())
    }

    class Factory(
        private val intervalDecoderFactory: IntervalDecoder.Factory =
            BulkIntervalDecoder.Factory(UniqueBufferH264Decoder.Factory()),
        private val readerFactory: Reader.Factory =
            ProgressiveBufferingReader.Factory(SimpleH264SynchronousEncoder.Factory())
    ) {
        fun create(settings: PreviewSettings) = BufferingPreviewPlayer(
            intervalDecoderFactory = intervalDecoderFactory,
            readerFactory = readerFactory,
            previewSettings = settings
        )
    }

    /** A set of settings for the player */
    internal data class PreviewSettings(
        /** Output video resolution */
        val resolution: Size,

        /** Desired frame rate of the input/output video */
        val frameRate: Int = 25,

        /** Desired bitrate of the input/output video */
        val bitrate: Int = 1.megabytes.inWholeBits.toInt(),

        /** The wait time between playback reader advance attempts */
        val playbackWaitTime: Duration = 50.milliseconds,

        /** Min amount of content that needs to be bufferred */
        val minBufferTime: Duration = 2.seconds,

        /** Max amount of content that needs to be bufferred */
        val maxBufferTime: Duration = 10.seconds,

        /** Shall the player contine looping the playback */
        val isLoopingEnabled: Boolean = false
    )

}
