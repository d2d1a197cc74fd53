// Stand-in for com.linkedin.android.litr.MediaTransformer (LiTr, not served by the registry).
// It does the work the app asks of it with the platform's MediaExtractor, MediaCodec and
// MediaMuxer: each video and audio track of the source (the first of each kind), cut to the
// requested range, goes into one MP4 file. A track whose target format is null is copied as it
// is; an audio track is decoded and encoded again in its target format; a video track is decoded
// onto a texture and drawn into the encoder's input surface at the target format's size (see
// VideoFrameRenderer), frames closer together than the target frame rate allows being dropped.
// The source's rotation stays the output's hint. Requests run on the given executor; the listener
// is called on the given looper.
package com.linkedin.android.litr;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.linkedin.android.litr.analytics.TrackTransformationInfo;
import com.linkedin.android.litr.io.MediaRange;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaTransformer {

    private static final long TIMEOUT_US = 10_000;

    private final Context context;
    private final Handler handler;
    private final ExecutorService executor;
    private final Map<String, AtomicBoolean> cancelled = new ConcurrentHashMap<>();

    public MediaTransformer(Context context, Looper looper, ExecutorService executor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = new Handler(looper);
        this.executor = executor;
    }

    public void transform(String requestId, Uri inputUri, String outputFilePath, MediaFormat targetVideoFormat,
                          MediaFormat targetAudioFormat, TransformationListener listener,
                          TransformationOptions options) {
        transform(requestId, inputUri, Uri.fromFile(new java.io.File(outputFilePath)), targetVideoFormat,
                targetAudioFormat, listener, options);
    }

    public void transform(String requestId, Uri inputUri, Uri outputUri, MediaFormat targetVideoFormat,
                          MediaFormat targetAudioFormat, TransformationListener listener,
                          TransformationOptions options) {
        AtomicBoolean cancel = new AtomicBoolean(false);
        cancelled.put(requestId, cancel);
        MediaRange range = options != null ? options.sourceMediaRange : new MediaRange(0, Long.MAX_VALUE);
        executor.submit(() -> run(requestId, inputUri, outputUri, targetVideoFormat, targetAudioFormat, range,
                listener, cancel));
    }

    public void cancel(String requestId) {
        AtomicBoolean cancel = cancelled.get(requestId);
        if (cancel != null) {
            cancel.set(true);
        }
    }

    public void release() {
        for (AtomicBoolean cancel : cancelled.values()) {
            cancel.set(true);
        }
        executor.shutdown();
    }

    private void run(String id, Uri inputUri, Uri outputUri, MediaFormat videoTarget, MediaFormat audioTarget,
                     MediaRange range, TransformationListener listener, AtomicBoolean cancel) {
        List<TrackTransformationInfo> infos = new ArrayList<>();
        List<TrackJob> jobs = new ArrayList<>();
        handler.post(() -> listener.onStarted(id));
        Output output = null;
        try {
            MediaExtractor probe = new MediaExtractor();
            int videoTrack = -1;
            int audioTrack = -1;
            MediaFormat videoSource = null;
            MediaFormat audioSource = null;
            try {
                probe.setDataSource(context, inputUri, null);
                for (int i = 0; i < probe.getTrackCount(); i++) {
                    MediaFormat format = probe.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    if (mime == null) {
                        continue;
                    }
                    if (videoTrack < 0 && mime.startsWith("video/")) {
                        videoTrack = i;
                        videoSource = format;
                    } else if (audioTrack < 0 && mime.startsWith("audio/")) {
                        audioTrack = i;
                        audioSource = format;
                    }
                }
            } finally {
                probe.release();
            }
            if (videoTrack < 0 && audioTrack < 0) {
                throw new IllegalArgumentException("No video or audio track in " + inputUri);
            }
            long start = Math.max(0, range.getStart());
            long end = range.getEnd();
            long duration = Math.max(duration(videoSource), duration(audioSource));
            if (duration > 0) {
                end = Math.min(end, duration);
            }

            MediaMuxer muxer = new MediaMuxer(outputUri.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            output = new Output(muxer, (videoTrack >= 0 ? 1 : 0) + (audioTrack >= 0 ? 1 : 0));
            if (videoSource != null && videoSource.containsKey(MediaFormat.KEY_ROTATION)) {
                muxer.setOrientationHint(videoSource.getInteger(MediaFormat.KEY_ROTATION));
            }
            if (videoTrack >= 0) {
                MediaExtractor extractor = extractorOf(inputUri, videoTrack, start);
                jobs.add(videoTarget == null
                        ? new CopyJob(extractor, videoSource, output, start, end)
                        : new VideoJob(extractor, videoSource, videoTarget, output, start, end));
                infos.add(new TrackTransformationInfo(videoSource, videoTarget, end - start));
            }
            if (audioTrack >= 0) {
                MediaExtractor extractor = extractorOf(inputUri, audioTrack, start);
                jobs.add(audioTarget == null
                        ? new CopyJob(extractor, audioSource, output, start, end)
                        : new AudioJob(extractor, audioSource, audioTarget, output, start, end));
                infos.add(new TrackTransformationInfo(audioSource, audioTarget, end - start));
            }

            boolean done = false;
            while (!done && !cancel.get()) {
                done = true;
                long reached = Long.MAX_VALUE;
                for (TrackJob job : jobs) {
                    if (!job.done) {
                        job.step();
                    }
                    done &= job.done;
                    reached = Math.min(reached, job.done ? end : job.reachedUs);
                }
                progress(id, listener, reached, start, end);
            }
            if (cancel.get()) {
                handler.post(() -> listener.onCancelled(id, infos));
            } else {
                output.finish();
                handler.post(() -> listener.onCompleted(id, infos));
            }
        } catch (Throwable cause) {
            handler.post(() -> listener.onError(id, cause, infos));
        } finally {
            for (TrackJob job : jobs) {
                job.release();
            }
            if (output != null) {
                output.release();
            }
            cancelled.remove(id);
        }
    }

    private MediaExtractor extractorOf(Uri uri, int track, long startUs) throws java.io.IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(context, uri, null);
        extractor.selectTrack(track);
        if (startUs > 0) {
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        }
        return extractor;
    }

    private static long duration(MediaFormat format) {
        return format != null && format.containsKey(MediaFormat.KEY_DURATION)
                ? format.getLong(MediaFormat.KEY_DURATION) : 0;
    }

    private void progress(String id, TransformationListener listener, long time, long start, long end) {
        if (end <= start || end == Long.MAX_VALUE) {
            return;
        }
        float progress = Math.min(1f, Math.max(0f, (time - start) / (float) (end - start)));
        handler.post(() -> listener.onProgress(id, progress));
    }

    private static void release(MediaCodec codec) {
        if (codec == null) {
            return;
        }
        try {
            codec.stop();
        } catch (RuntimeException ignored) {
            // Not started or already stopped.
        }
        codec.release();
    }

    /**
     * The MP4 file: it starts once every track has named its format, keeping copies of the samples
     * written before that.
     */
    private static final class Output {
        private final MediaMuxer muxer;
        private final MediaFormat[] formats;
        private final int[] muxerTracks;
        private final List<Object[]> pending = new ArrayList<>();
        private int added;
        private boolean started;

        Output(MediaMuxer muxer, int trackCount) {
            this.muxer = muxer;
            this.formats = new MediaFormat[trackCount];
            this.muxerTracks = new int[trackCount];
        }

        int reserve() {
            return added++;
        }

        void setFormat(int slot, MediaFormat format) {
            formats[slot] = format;
            for (MediaFormat each : formats) {
                if (each == null) {
                    return;
                }
            }
            for (int i = 0; i < formats.length; i++) {
                muxerTracks[i] = muxer.addTrack(formats[i]);
            }
            muxer.start();
            started = true;
            for (Object[] sample : pending) {
                write((Integer) sample[0], (ByteBuffer) sample[1], (MediaCodec.BufferInfo) sample[2]);
            }
            pending.clear();
        }

        void write(int slot, ByteBuffer buffer, MediaCodec.BufferInfo info) {
            if (started) {
                muxer.writeSampleData(muxerTracks[slot], buffer, info);
                return;
            }
            ByteBuffer copy = ByteBuffer.allocate(info.size);
            buffer.position(info.offset);
            buffer.limit(info.offset + info.size);
            copy.put(buffer);
            copy.flip();
            MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
            copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
            pending.add(new Object[]{slot, copy, copyInfo});
        }

        void finish() {
            if (!started) {
                throw new IllegalStateException("No track produced any output");
            }
            muxer.stop();
            started = false;
        }

        void release() {
            try {
                if (started) {
                    muxer.stop();
                }
            } catch (RuntimeException ignored) {
                // The output is incomplete; the listener has been told already.
            }
            muxer.release();
        }
    }

    /** One track's work, done a step at a time so that the tracks advance together. */
    private abstract static class TrackJob {
        final MediaExtractor extractor;
        final Output output;
        final int slot;
        final long start;
        final long end;
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean done;
        long reachedUs;

        TrackJob(MediaExtractor extractor, Output output, long start, long end) {
            this.extractor = extractor;
            this.output = output;
            this.slot = output.reserve();
            this.start = start;
            this.end = end;
            this.reachedUs = start;
        }

        abstract void step() throws Exception;

        void release() {
            extractor.release();
        }

        /** Writes the encoder's ready output, naming its format first. */
        void drain(MediaCodec encoder) {
            while (true) {
                int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    output.setFormat(slot, encoder.getOutputFormat());
                } else if (index >= 0) {
                    ByteBuffer buffer = encoder.getOutputBuffer(index);
                    boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                    if (!config && info.size > 0 && buffer != null) {
                        output.write(slot, buffer, info);
                        reachedUs = start + info.presentationTimeUs;
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        done = true;
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /** A track copied as it is. */
    private static final class CopyJob extends TrackJob {
        private final ByteBuffer buffer;

        CopyJob(MediaExtractor extractor, MediaFormat format, Output output, long start, long end) {
            super(extractor, output, start, end);
            buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
            output.setFormat(slot, format);
        }

        @Override
        void step() {
            buffer.clear();
            int size = extractor.readSampleData(buffer, 0);
            long time = extractor.getSampleTime();
            if (size < 0 || time > end) {
                done = true;
                return;
            }
            info.set(0, size, Math.max(0, time - start), extractor.getSampleFlags());
            output.write(slot, buffer, info);
            reachedUs = time;
            extractor.advance();
        }
    }

    /** A track decoded and encoded again; the subclasses hand the decoded frames on. */
    private abstract static class CodecJob extends TrackJob {
        final MediaCodec decoder;
        final MediaCodec encoder;
        private final MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
        private boolean inputDone;
        boolean decoderDone;

        CodecJob(MediaExtractor extractor, MediaFormat source, MediaFormat target, Output output, long start,
                 long end) throws java.io.IOException {
            super(extractor, output, start, end);
            decoder = MediaCodec.createDecoderByType(source.getString(MediaFormat.KEY_MIME));
            encoder = MediaCodec.createEncoderByType(target.getString(MediaFormat.KEY_MIME));
        }

        @Override
        final void step() {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    ByteBuffer buffer = decoder.getInputBuffer(index);
                    int size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    if (size < 0 || time > end) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, time, 0);
                        extractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int index = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                if (index >= 0) {
                    boolean eos = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    boolean inRange = decoded.size > 0 && decoded.presentationTimeUs >= start
                            && decoded.presentationTimeUs <= end;
                    onDecoded(index, decoded, inRange);
                    if (eos) {
                        decoderDone = true;
                        onDecoderDone();
                    }
                }
            }
            drain(encoder);
        }

        /** Hands the decoder's output buffer on and releases it. */
        abstract void onDecoded(int index, MediaCodec.BufferInfo decoded, boolean inRange);

        abstract void onDecoderDone();

        @Override
        void release() {
            MediaTransformer.release(decoder);
            MediaTransformer.release(encoder);
            super.release();
        }
    }

    /** An audio track: the decoded samples are queued into the encoder as they are. */
    private static final class AudioJob extends CodecJob {

        AudioJob(MediaExtractor extractor, MediaFormat source, MediaFormat target, Output output, long start,
                 long end) throws java.io.IOException {
            super(extractor, source, target, output, start, end);
            decoder.configure(source, null, null, 0);
            decoder.start();
            encoder.configure(target, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
        }

        @Override
        void onDecoded(int index, MediaCodec.BufferInfo decoded, boolean inRange) {
            ByteBuffer samples = decoder.getOutputBuffer(index);
            if (inRange && samples != null) {
                samples.position(decoded.offset);
                samples.limit(decoded.offset + decoded.size);
                while (samples.hasRemaining()) {
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in < 0) {
                        drain(encoder);
                        continue;
                    }
                    ByteBuffer target = encoder.getInputBuffer(in);
                    target.clear();
                    int chunk = Math.min(target.remaining(), samples.remaining());
                    ByteBuffer slice = samples.slice();
                    slice.limit(chunk);
                    target.put(slice);
                    samples.position(samples.position() + chunk);
                    encoder.queueInputBuffer(in, 0, chunk, decoded.presentationTimeUs - start, 0);
                }
            }
            decoder.releaseOutputBuffer(index, false);
        }

        @Override
        void onDecoderDone() {
            int in;
            while ((in = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                drain(encoder);
            }
            encoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    /** A video track: each kept frame is drawn into the encoder's input surface. */
    private static final class VideoJob extends CodecJob {
        private final VideoFrameRenderer renderer;
        private final long minFrameIntervalUs;
        private long lastFrameUs = Long.MIN_VALUE;

        VideoJob(MediaExtractor extractor, MediaFormat source, MediaFormat target, Output output, long start,
                 long end) throws java.io.IOException {
            super(extractor, source, target, output, start, end);
            target.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            encoder.configure(target, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            renderer = new VideoFrameRenderer(encoder.createInputSurface(),
                    target.getInteger(MediaFormat.KEY_WIDTH), target.getInteger(MediaFormat.KEY_HEIGHT));
            encoder.start();
            decoder.configure(source, renderer.getInputSurface(), null, 0);
            decoder.start();
            int frameRate = target.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? target.getInteger(MediaFormat.KEY_FRAME_RATE) : 0;
            // A little under the interval, so that a source at the limit keeps every frame.
            minFrameIntervalUs = frameRate > 0 ? 1_000_000L / frameRate * 9 / 10 : 0;
        }

        @Override
        void onDecoded(int index, MediaCodec.BufferInfo decoded, boolean inRange) {
            long time = decoded.presentationTimeUs;
            boolean keep = inRange && (lastFrameUs == Long.MIN_VALUE || time - lastFrameUs >= minFrameIntervalUs);
            decoder.releaseOutputBuffer(index, keep);
            if (keep) {
                lastFrameUs = time;
                renderer.drawNextFrame((time - start) * 1000);
            }
        }

        @Override
        void onDecoderDone() {
            encoder.signalEndOfInputStream();
        }

        @Override
        void release() {
            super.release();
            renderer.release();
        }
    }
}
