/*
 * encode sizes one Int accumulator for the whole output, and mixInto adds each track into it in
 * turn. For each track, MediaExtractor opens the file and seeks to the trim start, and decode runs
 * a MediaCodec decoder that collects the trimmed span into a ShortArray. mixInto then resamples by
 * index stepping and maps channels into the shared mix. The mix is clipped to 16 bits and handed
 * to encodeAac, which feeds a MediaCodec encoder and writes its output to the muxer. Every
 * extractor and codec is released in a finally block.
 */
package com.torlavio.unfold.video_template.exporter

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import com.torlavio.unfold.video_engine.encoder.SyncMuxer
import com.torlavio.unfold.video_engine.encoder.TrackType
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_engine.util.getIntegerOrDefault
import com.torlavio.unfold.video_engine.util.trackIndexByTypeOrNull
import com.torlavio.unfold.video_template.core.models.AudioTrackState
import java.nio.ByteOrder
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.DurationUnit

/**
 * The audio of an export: each track is decoded to 16-bit PCM, brought to [sampleRate] and
 * [channelCount], placed on the timeline at its playback window (from its trim segment's start,
 * for at most the shorter of the two windows), summed with the others and clipped, then encoded to
 * AAC-LC into the muxer's audio track. A track without audio adds silence.
 */
internal class AudioTrackMixer(
    private val sampleRate: Int = SAMPLE_RATE,
    private val channelCount: Int = CHANNEL_COUNT,
) {

    /**
     * Sums in Int so overlapping tracks can pass the 16-bit range before clipping. For example,
     * 2.5 s at 44100 Hz gives 110250 frames, so a stereo mix holds 220500 interleaved samples.
     */
    fun encode(tracks: List<AudioTrackState>, duration: Duration, muxer: SyncMuxer) {
        val frames = (duration.toDouble(DurationUnit.SECONDS) * sampleRate).toInt()
        val mix = IntArray(frames * channelCount)
        tracks.forEach { track -> mixInto(mix, track, duration) }
        // Clipping works like this: two tracks at 30000 and 10000 sum to 40000, which becomes
        // 32767.
        val pcm = ShortArray(mix.size) { mix[it].coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort() }
        encodeAac(pcm, muxer)
    }

    /**
     * Adds one track into mix without clearing it. A file without an audio track, a length of zero
     * or less, or a failed decode returns with mix untouched.
     */
    private fun mixInto(mix: IntArray, track: AudioTrackState, outputDuration: Duration) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(track.audioFile.absolutePath)
            val trackIndex = extractor.trackIndexByTypeOrNull("audio") ?: return
            val format = extractor.getTrackFormat(trackIndex)
            extractor.selectTrack(trackIndex)
            val trimStart = track.trimSegment?.offset ?: Duration.ZERO
            val placement = track.playbackWindow?.offset ?: Duration.ZERO
            // Takes the shortest of the trim, the window and what is left of the output after the
            // placement: output 10 s, placement 8 s and trim 5 s give 2 s. listOfNotNull always
            // keeps outputDuration - placement, so min() never sees an empty list.
            val length = listOfNotNull(
                track.trimSegment?.duration,
                track.playbackWindow?.duration,
                outputDuration - placement
            ).min()
            if (length <= Duration.ZERO) return
            // SEEK_TO_PREVIOUS_SYNC lands on or before trimStart, so decode has to drop the
            // samples that come before it.
            extractor.seekTo(trimStart.inWholeMicroseconds, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val decoded = decode(extractor, format, trimStart, trimStart + length) ?: return
            val firstFrame = (placement.toDouble(DurationUnit.SECONDS) * sampleRate).toInt()
            val outputFrames = (length.toDouble(DurationUnit.SECONDS) * sampleRate).toInt()
            // Resamples to the nearest lower source frame: a 48000 Hz source gives a step of about
            // 1.088, so output frame 100 reads source frame 108.
            val step = decoded.sampleRate.toDouble() / sampleRate
            for (frame in 0 until outputFrames) {
                val target = firstFrame + frame
                // Stops at the end of the mix, so a window that reaches past the output is cut
                // there.
                if (target * channelCount >= mix.size) break
                val source = (frame * step).toInt()
                if (source >= decoded.frameCount) break
                for (channel in 0 until channelCount) {
                    // A mono source feeds every output channel. A source with more channels than
                    // the output contributes only its first channels.
                    val sourceChannel = channel.coerceAtMost(decoded.channelCount - 1)
                    mix[target * channelCount + channel] += decoded.samples[source * decoded.channelCount + sourceChannel]
                }
            }
        } finally {
            extractor.release()
        }
    }

    /** The PCM of [from]..[to] of the selected track, or null where no decoder takes it. */
    private fun decode(extractor: MediaExtractor, format: MediaFormat, from: Duration, to: Duration): DecodedAudio? {
        // A format without a MIME type, or one no decoder accepts, yields null, so the track adds
        // nothing.
        val mime = format.getString(MediaFormat.KEY_MIME) ?: return null
        val decoder = runCatching { MediaCodec.createDecoderByType(mime) }.getOrNull() ?: return null
        // Rate and channels default to the output's values until the track format, or a later
        // output format change, states them.
        var sourceRate = format.getIntegerOrDefault(MediaFormat.KEY_SAMPLE_RATE, sampleRate)
        var sourceChannels = format.getIntegerOrDefault(MediaFormat.KEY_CHANNEL_COUNT, channelCount)
        var samples = ShortArray(0)
        var size = 0
        try {
            decoder.configure(format, null, null, 0)
            decoder.start()
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var outputDone = false
            while (!outputDone) {
                if (!inputDone) {
                    val inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (inputIndex >= 0) {
                        val buffer = checkNotNull(decoder.getInputBuffer(inputIndex))
                        val read = extractor.readSampleData(buffer, 0)
                        // The extractor's sample time is read after its data. The first sample
                        // past to ends input with an empty end-of-stream buffer instead of being
                        // queued.
                        if (read < 0 || extractor.sampleTime.microseconds > to) {
                            decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(inputIndex, 0, read, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outputIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                when {
                    outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        sourceRate = decoder.outputFormat.getIntegerOrDefault(MediaFormat.KEY_SAMPLE_RATE, sourceRate)
                        sourceChannels = decoder.outputFormat.getIntegerOrDefault(MediaFormat.KEY_CHANNEL_COUNT, sourceChannels)
                    }
                    outputIndex >= 0 -> {
                        val time = info.presentationTimeUs.microseconds
                        // Buffers that start up to FRAME_SLACK (one second) before from are kept
                        // and trimmed. Earlier buffers, and buffers at or past to, are skipped
                        // whole but still released.
                        if (info.size > 0 && time >= from - FRAME_SLACK && time < to) {
                            val shorts = checkNotNull(decoder.getOutputBuffer(outputIndex))
                                .apply { position(info.offset); limit(info.offset + info.size) }
                                .order(ByteOrder.nativeOrder())
                                .asShortBuffer()
                            // Samples before the trim start (the sync frame the seek landed on) are dropped.
                            val skipFrames = if (time < from) ((from - time).toDouble(DurationUnit.SECONDS) * sourceRate).toInt() else 0
                            // For example, a buffer at 0.9 s with from at 1.0 s, at 44100 Hz
                            // stereo, skips 4410 frames, which is 8820 shorts, capped at what the
                            // buffer holds.
                            val skip = (skipFrames * sourceChannels).coerceAtMost(shorts.remaining())
                            shorts.position(skip)
                            // Grows to double the size or to the needed size, whichever is larger.
                            // size counts the valid shorts, and the final copyOf trims the unused
                            // tail.
                            if (size + shorts.remaining() > samples.size) {
                                samples = samples.copyOf(maxOf(samples.size * 2, size + shorts.remaining()))
                            }
                            val count = shorts.remaining()
                            shorts.get(samples, size, count)
                            size += count
                        }
                        decoder.releaseOutputBuffer(outputIndex, false)
                        // The loop ends only when the decoder emits its end-of-stream flag.
                        outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // MediaCodec.CodecException is an IllegalStateException, so a codec error here makes
            // this track silent instead of failing the whole export.
            return null
        } finally {
            // stop throws when the codec never started, so it is guarded and release always runs.
            runCatching { decoder.stop() }
            decoder.release()
        }
        // Keeping at least one channel stops frameCount from dividing by zero and stops the
        // channel mapping from indexing below zero.
        return DecodedAudio(samples.copyOf(size), sourceRate, sourceChannels.coerceAtLeast(1))
    }

    /**
     * Feeds the whole PCM array through an AAC-LC encoder. Codec config buffers are not written;
     * the muxer receives the encoder's output format when it changes.
     */
    private fun encodeAac(pcm: ShortArray, muxer: SyncMuxer) {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, Videos.DEFAULT_AUDIO_BITRATE)
        }
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()
            val info = MediaCodec.BufferInfo()
            var position = 0
            var inputDone = false
            var outputDone = false
            while (!outputDone) {
                if (!inputDone) {
                    val inputIndex = encoder.dequeueInputBuffer(TIMEOUT_US)
                    if (inputIndex >= 0) {
                        val buffer = checkNotNull(encoder.getInputBuffer(inputIndex)).order(ByteOrder.nativeOrder())
                        // count is measured in shorts and limited by both the buffer's byte space
                        // and what is left of pcm.
                        val count = minOf(buffer.remaining() / Short.SIZE_BYTES, pcm.size - position)
                        // Timestamps come from the frames consumed so far: position 4096 in stereo
                        // is 2048 frames, and 2048 * 1000000 / 44100 gives 46439 µs.
                        val timeUs = position.toLong() / channelCount * 1_000_000L / sampleRate
                        // Once pcm is used up, an empty buffer stamped with the end time carries
                        // end-of-stream. An empty pcm ends at time 0.
                        if (count <= 0) {
                            encoder.queueInputBuffer(inputIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            buffer.asShortBuffer().put(pcm, position, count)
                            position += count
                            encoder.queueInputBuffer(inputIndex, 0, count * Short.SIZE_BYTES, timeUs, 0)
                        }
                    }
                }
                val outputIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                when {
                    outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED ->
                        muxer.setOutputFormat(TrackType.AUDIO, encoder.outputFormat)
                    outputIndex >= 0 -> {
                        val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                        if (info.size > 0 && !isConfig) {
                            muxer.writeSampleData(TrackType.AUDIO, checkNotNull(encoder.getOutputBuffer(outputIndex)), info)
                        }
                        encoder.releaseOutputBuffer(outputIndex, false)
                        outputDone = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    }
                }
            }
        } finally {
            runCatching { encoder.stop() }
            encoder.release()
        }
    }

    private class DecodedAudio(val samples: ShortArray, val sampleRate: Int, val channelCount: Int) {
        /**
         * Counts interleaved frames; a trailing partial frame is not counted.
         */
        val frameCount: Int get() = samples.size / channelCount
    }

    private companion object {
        const val SAMPLE_RATE = 44_100
        const val CHANNEL_COUNT = 2
        /**
         * Each dequeue waits at most 10 ms, so the loops alternate between input and output.
         */
        const val TIMEOUT_US = 10_000L
        val FRAME_SLACK = Duration.parse("1s")
    }
}
