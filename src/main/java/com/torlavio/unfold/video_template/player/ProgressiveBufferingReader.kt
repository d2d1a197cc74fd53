/*
 * Encodes a content source progressively into a media chunk map on a background handler-thread
 * scope, while a consumer pulls the encoded chunks through advance(). A reading loop ticks a frame
 * clock. On each tick it checks whether the source's data hash changed, waits when the map is full
 * and the consumer lags, and otherwise submits the frame time to the source and stores whatever
 * the encoder dequeues. advance() moves the consumer cursor forward and returns chunks starting at
 * the last key frame in the span, or asks the consumer to wait. Errors are parked in
 * pendingException and surface through advance() and start(); reset(), seekTo() and a source
 * change drop all buffers and restart the clock.
 */
package com.torlavio.unfold.video_template.player

import android.media.MediaFormat

import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import com.torlavio.unfold.video_engine.util.LinearRetryPolicy
import com.torlavio.unfold.video_engine.util.RetryPolicy
import com.torlavio.unfold.video_engine.util.bitrate
import com.torlavio.unfold.video_engine.util.frameRate

import java.util.concurrent.CancellationException

import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * chunkMapTimePadding must be shorter than the map's time span, which init checks, and it sets how
 * many chunks must sit behind the cursor before a full map lets reading continue.
 */
@Suppress("LoggingSimilarMessage")
class ProgressiveBufferingReader internal constructor(
    private val contentSource: ContentSource,
    private val encoder: Encoder,
    private val frameRate: Int,
    private val mediaChunkMap: MediaChunkMap,
    private val withRetryPolicy: RetryPolicy = LinearRetryPolicy(5),
    private val chunkMapTimePadding: Duration = 1.seconds,
    private val readAheadWaitInterval: Duration = 50.milliseconds,
    private val verbose: Boolean = false,
) : Reader {

    /**
     * Duration of one frame, e.g. 1s / 30 ≈ 33.3 ms; the clock ticks by this and the padding is
     * counted in it.
     */
    private val tickLength = 1.seconds / frameRate

    /**
     * Set only at end of clock, when buffering began at zero and the map covers the whole
     * duration; dropBuffers clears it. While it is set, start() skips unchanged content and
     * seekTo(0) keeps the chunks.
     */
    private var isFullyBuffered: Boolean = false
    /**
     * Starts false, so the first poll always tries to encode; it stays false after a failed
     * encode, so the next tick retries even when the content isn't new.
     */
    private var didEncodeLast: Boolean = false

    /**
     * readingLoop checks this on every pass, so clearing it in stop() ends the loop at its next
     * check.
     */
    private var reading: Boolean = false

    private var isReleased: Boolean = false
    private var readerJob: Job? = null
    /**
     * Number of frames in the padding, e.g. 1s at 30 fps gives 30.
     */
    private val minChunksBehind = (chunkMapTimePadding / tickLength).roundToInt()

    override var cursorTime: Duration = Duration.ZERO
        private set

    /**
     * Clock time where the current buffering run began; handleEndOfTime only marks the content
     * fully buffered when this is zero.
     */
    private var bufferingStartTime: Duration = Duration.ZERO

    /**
     * Hash of the source the buffers were built from. handleError sets it to DataHash.empty, so a
     * failed source keeps reading as new.
     */
    private var lastContentSourceHash: DataHash = contentSource.dataHash()

    /**
     * Latest non-cancellation error; once set, advance() returns it as an Error state and start()
     * won't launch the loop. None of these methods clear it.
     */
    internal var pendingException: Throwable? = null
    internal var readerClock: TickerClock =
        DefaultTickerClock(
            tickLength = tickLength,
            totalDuration = contentSource.duration()
        )

    /**
     * Null until a format is known; tryEncodeLatestFrame publishes the encoder's recognized format
     * here, and requireOutputFormat suspends on it.
     */
    private val outputFormatFlow = MutableStateFlow<MediaFormat?>(null)
    /**
     * Created on first use, with handleError handed to the holder alongside the name.
     */
    private val scopeHolder by lazy { HandlerThreadCoroutineScopeHolder("reader", ::handleError) }

    /**
     * Serializes start() and stop(), so setting reading and readerJob can't interleave between
     * them.
     */
    private val mutex = Mutex()

    init {
        require(mediaChunkMap.timeSpan > chunkMapTimePadding) {
            "MediaChunkMap time span ${mediaChunkMap.timeSpan} must be larger than the reader padding($chunkMapTimePadding)!"
        }
    }

    /**
     * Submits the time, then lets the retry policy repeat dequeueing while no codec buffer was
     * stored; a Format or NoData response counts as a retry. pollContentSource keeps the result as
     * didEncodeLast.
     */
    private suspend fun acceptFrameAt(currentReadTime: Duration): Boolean {
        contentSource.submit(currentReadTime)
        val didEncode = withRetryPolicy {
            val didSucceed = tryEncodeLatestFrame()
            if (didSucceed) {
                RetryPolicy.Signal.Proceed
            } else {
                RetryPolicy.Signal.Retry
            }
        }
        logVerbose { "${if (didEncode) "Did" else "Failed to"} encode a frame at $currentReadTime" }
        return didEncode
    }

    private fun collectBufferedChunks(
        fromTime: Duration,
        toTime: Duration,
    ): List<MediaChunkBuffer> {
        val allChunks = mediaChunkMap.chunks(fromTime, toTime)
        // The backward walk finds the last key frame, since nextIndex() after previous() is the
        // index of the chunk just returned. For chunks [K, P, P, K, P] it stops at index 3 and
        // returns [K, P]; with no key frame the index stays -1, is coerced to 0, and the whole
        // span is returned.
        var keyChunkIndex = -1
        allChunks.listIterator(allChunks.size).run {
            while (hasPrevious()) {
                val previousChunk = previous()
                if (previousChunk.isKeyFrame) {
                    keyChunkIndex = nextIndex()
                    break
                }
            }
        }
        val chunks: List<MediaChunkBuffer> = allChunks.subList(keyChunkIndex.coerceAtLeast(0), allChunks.size)
        logVerbose {
            "`Reader.advance()`, " +
            "isReading=$isReading, " +
            "$clock " +
            "prevCursor=$fromTime, " +
            "nextCursor=$toTime, " +
            "chunks=${chunks.map { it.time to it.flags }}"
        }
        return chunks
    }

    /**
     * Shared by every restart of buffering: clears the fully-buffered flag, resets the encoder and
     * empties the map, so no chunks from the old timeline survive.
     */
    private suspend fun dropBuffers() {
        isFullyBuffered = false
        encoder.reset()
        mediaChunkMap.discardAll()
    }

    /**
     * Rebuilds the clock for the new duration with the same tick length and keeps the cursor
     * unless it now lies past the end. For example, a cursor at 8s with a new 5s duration restarts
     * at 5s.
     */
    internal suspend fun handleContentSourceChange() {
        handleExceptions {
            checkNotReleased(isReleased)
            val newDuration = contentSource.duration()
            val readerTimeLimit = cursorTime.coerceAtMost(newDuration)
            readerClock = DefaultTickerClock(
                tickLength = readerClock.tickLength(),
                totalDuration = newDuration,
            )
            dropBuffers()
            resetTimeTo(readerTimeLimit)
            // The hash is stored only after the reset succeeds; if anything above throws, the
            // source still reads as new and the pending error stops the reader.
            lastContentSourceHash = contentSource.dataHash()
            logVerbose {
                "`Reader.handleContentSourceChange()`, ready for re-buffering..."
            }
        }
    }

    private suspend fun handleEndOfTime() {
        logVerbose { "Reader reached end of clock, writing EOS and stopping..." }
        mediaChunkMap.signalEos(readerClock.endPoint())
        // A run that began after a seek to a nonzero time never counts as fully buffered.
        isFullyBuffered = bufferingStartTime == Duration.ZERO && mediaChunkMap.timeSpan >= readerClock.endPoint()
        // Called from inside the reading job, it cancels that job; the caller then returns Stop,
        // so the loop exits.
        stop()
    }

    /**
     * Cancellations are ignored, so cancelling the job is never recorded as an error.
     */
    internal fun handleError(cause: Throwable) {
        if (cause is CancellationException) {
            return
        }
        pendingException = cause
        lastContentSourceHash = DataHash.empty
    }

    internal fun isSourceHashNew(): Boolean = contentSource.dataHash() != lastContentSourceHash

    internal fun isSourceHashValid(): Boolean = contentSource.dataHash() != DataHash.empty

    private inline fun logVerbose(msg: () -> String) {
        if (verbose) Timber.i(msg())
    }

    private suspend fun pollContentSource(currentReadTime: Duration): LoopCommand {
        // Read before any encode, so the frame at the final tick is still accepted before
        // end-of-stream is signalled.
        val readerAtTheEndOfClock = !readerClock.hasNext()
        val content = contentSource.peek(currentReadTime)
        // True when content is present but the map is still empty, so the first frame after a
        // reset is always encoded.
        val hasBufferedAnyFrames = content is ContentSource.Content.Some && mediaChunkMap.isEmpty()
        val hasReachedTheEnd = content is ContentSource.Content.Some && readerAtTheEndOfClock
        // && binds tighter than ||, so this reads: new content, or a failed last encode, or an
        // empty map, or content at the last tick. Unchanged content mid-run is skipped and the
        // clock just ticks.
        val shouldAcceptFrame =
            content is ContentSource.Content.Some && content.new ||
            !didEncodeLast || hasBufferedAnyFrames ||
            hasReachedTheEnd

        return when {
            content is ContentSource.Content.Error -> {
                logVerbose { "Content source has encountered an error, stopping the reader..." }
                handleError(content.cause)
                stop()
                LoopCommand.Stop
            }
            // Skip leaves the clock in place, so the same time is polled again after the delay.
            content is ContentSource.Content.Wait -> {
                logVerbose { "Reader needs to wait for the content source to finish changing..." }
                delay(readAheadWaitInterval)
                LoopCommand.Skip
            }
            else -> {
                if (shouldAcceptFrame) {
                    didEncodeLast = acceptFrameAt(currentReadTime)
                }
                if (readerAtTheEndOfClock) {
                    handleEndOfTime()
                    LoopCommand.Stop
                } else
                    LoopCommand.Proceed
            }
        }
    }

    /**
     * Checks in priority order. A changed valid source hash resets buffering, a full map with too
     * few chunks behind the cursor pauses, and otherwise the source is polled.
     */
    private suspend fun readerStep(): LoopCommand {
        val currentReadTime = readerClock.currentTime()
        logVerbose { "Reading @ $clock" }
        // Example: with minChunksBehind 30, a full map and 12 chunks before the cursor, the step
        // waits readAheadWaitInterval. Polling resumes once advance() moves the cursor past 30
        // chunks.
        val chunksBehind = mediaChunkMap.chunksCountBefore(cursorTime)
        val mediaChunkMapIsFull = mediaChunkMap.remainingTimeCapacity() == Duration.ZERO
        return when {
            isSourceHashValid() && isSourceHashNew() -> {
                logVerbose { "Reader needs to reset its state – content source has changed..." }
                handleContentSourceChange()
                // handleContentSourceChange catches its own errors, so a failure shows up only as
                // a pending exception.
                if (pendingException != null) {
                    logVerbose { "Reader failed to reset its state, stopping the reader..." }
                    stop()
                    LoopCommand.Stop
                } else {
                    LoopCommand.Skip
                }
            }
            isSourceHashValid() && mediaChunkMapIsFull && chunksBehind < minChunksBehind -> {
                logVerbose { "Reader needs to wait for the consumer to ketchup..." }
                delay(readAheadWaitInterval)
                LoopCommand.Skip
            }
            else -> pollContentSource(currentReadTime)
        }
    }

    /**
     * Runs as readerJob on the scope until reading is cleared or a step returns Stop. Skip repeats
     * the same time, while Proceed ticks.
     */
    internal suspend fun readingLoop() {
        logVerbose { "Starting reading loop..." }
        while (true) {
            if (!reading) {
                break
            }
            readerStep().let { loopCommand ->
                when (loopCommand) {
                    LoopCommand.Skip -> { /* Ignored */ }
                    LoopCommand.Proceed -> { stepForwardInTime() }
                    LoopCommand.Stop -> { return }
                }
            }
        }
    }

    /**
     * Both fields take the clock's time after the reset rather than the argument, so they match
     * the clock.
     */
    private fun resetTimeTo(time: Duration) {
        readerClock.resetTo(time)
        bufferingStartTime = readerClock.currentTime()
        cursorTime = readerClock.currentTime()
    }

    /**
     * A tick that doesn't move forward throws, which ends the reading job.
     */
    private fun stepForwardInTime() {
        val currentTime = readerClock.currentTime()
        val nextTime = readerClock.tick()
        if (nextTime > currentTime) {
            return
        }
        throw IllegalStateException(
            "Clocks can only advance forward in time when ticking, " +
            "but instead got next time($nextTime) < current time($currentTime)"
        )
    }

    /**
     * Only a codec buffer counts as success. It is added to the map with its presentation time and
     * flags before the encoder's active buffer is released.
     */
    private suspend fun tryEncodeLatestFrame(): Boolean {
        return when (val response = encoder.dequeBuffer()) {
            Encoder.Response.NoData -> false
            is Encoder.Response.Format -> {
                outputFormatFlow.value = response.recognizedFormat
                false
            }
            is Encoder.Response.CodecBuffer -> {
                mediaChunkMap.addChunk(
                    buffer = response.buffer,
                    time = response.presentationTime,
                    flags = response.flags,
                )
                encoder.releaseActiveBuffer()
                true
            }
        }
    }

    /**
     * The hash the buffers belong to, or DataHash.empty after an error.
     */
    override fun dataHash(): DataHash = lastContentSourceHash

    override val clock: PlayerClock get() = readerClock

    private inline fun handleExceptions(block: () -> Unit) =
        try {
            block()
        } catch (t: Throwable) {
            handleError(t)
        }

    /**
     * Runs on the reader scope alongside the loop. The cursor only moves forward, and a time past
     * the end is clamped to the end point.
     */
    override suspend fun advance(time: Duration): Reader.State {
        checkNotReleased(isReleased)
        return withContext(scopeHolder.context) {
            require(time >= cursorTime) {
                "advance() cannot move to a time $time smaller than the previous one $cursorTime, use seekTo() if you need to move backwards."
            }
            if (pendingException != null) {
                logVerbose { "`Reader.advance()` says `Error`, returning pending exception ${pendingException}..." }
                return@withContext Reader.State.Error(requireNotNull(pendingException))
            }
            when {
                // Chunks are served while reading, when the source is unchanged, or when its hash
                // is empty. Only a stopped reader facing a new valid source rebuffers here, starts
                // the loop and returns Wait.
                isReading || !isSourceHashNew() || !isSourceHashValid() -> {
                    val prevCursor = cursorTime
                    val newClockPosition = time.coerceAtMost(readerClock.endPoint())
                    cursorTime = newClockPosition
                    val chunks = collectBufferedChunks(prevCursor, cursorTime)
                    when {
                        // Example with end point 10s: advance(4s) with no chunks while ticks
                        // remain gives Wait; advance(12s) clamps to 10s and returns Finished. The
                        // cursor has already moved even when Wait is returned.
                        chunks.isEmpty() && (readerClock.hasNext() || isReading) -> {
                            logVerbose { "`Reader.advance()` had no chunks to return, wait..." }
                            Reader.State.Wait
                        }
                        newClockPosition < readerClock.endPoint() ->
                            Reader.State.Ready(data = chunks)
                        else ->
                            Reader.State.Finished(data = chunks)
                    }
                }
                else -> {
                    logVerbose { "Reader.advance() ignores outdated content, content source has changed, rebuffering..." }
                    handleContentSourceChange()
                    start()
                    Reader.State.Wait
                }
            }
        }
    }

    override val isReading: Boolean get() = reading

    /**
     * Tears down on the reader scope, then closes the scope after leaving its context and marks
     * the reader released.
     */
    override suspend fun release() = withContext(scopeHolder.context) {
        if (isReleased) return@withContext
        logVerbose { "`Reader.release()` was called, cancelling reading job and dropping all resources..." }
        stop()
        mediaChunkMap.discardAll()
        encoder.release()
        Unit
    }.also {
        scopeHolder.close()
        isReleased = true
    }

    /**
     * Seeds the flow with the encoder's resolved format; if that is null, it suspends until
     * tryEncodeLatestFrame publishes one.
     */
    override suspend fun requireOutputFormat(): MediaFormat = run {
        checkNotReleased(isReleased)
        outputFormatFlow.value = encoder.resolvedFormat()
        outputFormatFlow.asStateFlow().filterNotNull().first()
    }

    override suspend fun reset() {
        checkNotReleased(isReleased)
        withContext(scopeHolder.context) {
            logVerbose { "`Reader.reset()` was called..." }
            stop()
            dropBuffers()
            resetTimeTo(Duration.ZERO)
        }
    }

    override suspend fun seekTo(time: Duration) {
        checkNotReleased(isReleased)
        withContext(scopeHolder.context) {
            // When fully buffered, a seek to zero only moves the cursor and keeps the chunks. Any
            // other seek stops the loop, drops buffers and resets the clock, leaving the reader
            // stopped until start() is called.
            logVerbose { "Reader.seekTo($time), isFullyBuffered=$isFullyBuffered" }
            when {
                isFullyBuffered && time == Duration.ZERO ->
                    cursorTime = time
                else -> {
                    stop()
                    dropBuffers()
                    resetTimeTo(time)
                }
            }
        }
    }

    /**
     * The checks run in order: pending error, already reading, fully buffered unchanged content,
     * then zero duration. reading is set before the launch so the loop's first check passes, and a
     * leftover job is recorded as an error instead.
     */
    override suspend fun start(): Unit = mutex.withLock {
        logVerbose { "`Reader.start()` was called..." }
        checkNotReleased(isReleased)
        when {
            pendingException != null -> {
                logVerbose { "`Reader.start()` didn't start the loop – pending exception..." }
                return@withLock
            }
            isReading -> {
                logVerbose { "`Reader.start()` didn't start the loop – it's already been started..." }
                return@withLock
            }
            isFullyBuffered && !isSourceHashNew() -> {
                logVerbose { "`Reader.start()` didn't start the loop – the content is fully buffered..." }
                return@withLock
            }
            contentSource.duration() == 0.seconds -> {
                logVerbose { "`Reader.start()` didn't start the loop - the content duration is 0..." }
                return@withLock
            }
            readerJob == null -> {
                withContext(scopeHolder.context) {
                    reading = true
                    readerJob = scopeHolder.scope.launch { readingLoop() }
                }
            }
            else -> handleError(IllegalStateException("Starting reader loop without killing the previous one!"))
        }
    }

    override suspend fun stop(): Unit = mutex.withLock {
        // NonCancellable lets the block finish even when stop() runs inside the job it cancels.
        // readerJob is nulled before cancel, so a later start() can launch a new job.
        withContext(scopeHolder.context + NonCancellable) {
            logVerbose { "`Reader.stop()` was called..." }
            checkNotReleased(isReleased)

            reading = false
            readerJob?.also {
                readerJob = null
                it.cancel()
            }

            logVerbose { "Reader fully stopped!" }
        }
    }

    /**
     * Builds the encoder and a ring-buffer chunk map sized from the format's frame rate and
     * bitrate. After the reader is built, it adds the encoder's input surface to the content
     * source as an output surface.
     */
    class Factory(private val encoderFactory: Encoder.Factory) : Reader.Factory {
        override suspend fun create(
            contentSource: ContentSource,
            format: MediaFormat,
            bufferingTimeSpan: Duration,
        ): Reader {
            val encoder = encoderFactory.create(format)
            val frameRate = format.frameRate()
            val byteCapacity = format.bitrate()
            val reader = ProgressiveBufferingReader(
                contentSource = contentSource,
                encoder = encoder,
                frameRate = frameRate,
                mediaChunkMap = RingBufferMediaChunkMap(
                    frameRate = frameRate,
                    byteCapacity = byteCapacity,
                    bufferingTimeSpan = bufferingTimeSpan,
                ),
            )
            val encoderInputSurface = encoder.inputSurface()
            contentSource.addOutputSurface(encoderInputSurface)
            return reader
        }
    }
}
