// Stand-in for com.linkedin.android.litr.MediaTransformer (LiTr, not served by the registry).
// It does the work the app asks of it with the platform's MediaExtractor, MediaCodec and
// MediaMuxer: the first audio track of the source, cut to the requested range, is decoded and
// encoded again in the target audio format (or copied as it is when that format is null) into an
// MP4 file. Requests run on the given executor; the listener is called on the given looper.
package com.linkedin.android.litr;

import android.content.Context;
import android.media.MediaCodec;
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
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaTransformer {

    private static final long TIMEOUT_US = 10_000;

    private final Context context;
    private final Handler handler;
    private final ExecutorService executor;
    private final Map<String, AtomicBoolean> cancelled = new ConcurrentHashMap<>();
    private final Map<String, Future<?>> jobs = new ConcurrentHashMap<>();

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
        jobs.put(requestId, executor.submit(() -> run(requestId, inputUri, outputUri, targetAudioFormat, range, listener, cancel)));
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

    private void run(String id, Uri inputUri, Uri outputUri, MediaFormat targetFormat, MediaRange range,
                     TransformationListener listener, AtomicBoolean cancel) {
        List<TrackTransformationInfo> infos = new ArrayList<>();
        handler.post(() -> listener.onStarted(id));
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        boolean muxerStarted = false;
        try {
            extractor.setDataSource(context, inputUri, null);
            int track = -1;
            MediaFormat sourceFormat = null;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    sourceFormat = format;
                    break;
                }
            }
            if (track < 0) {
                throw new IllegalArgumentException("No audio track in " + inputUri);
            }
            extractor.selectTrack(track);
            long start = Math.max(0, range.getStart());
            long end = range.getEnd();
            if (sourceFormat.containsKey(MediaFormat.KEY_DURATION)) {
                end = Math.min(end, sourceFormat.getLong(MediaFormat.KEY_DURATION));
            }
            if (start > 0) {
                extractor.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            muxer = new MediaMuxer(outputUri.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int muxerTrack;

            if (targetFormat == null) {
                muxerTrack = muxer.addTrack(sourceFormat);
                muxer.start();
                muxerStarted = true;
                ByteBuffer buffer = ByteBuffer.allocate(sourceFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? sourceFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20);
                while (!cancel.get()) {
                    int size = extractor.readSampleData(buffer, 0);
                    long time = extractor.getSampleTime();
                    if (size < 0 || time > end) {
                        break;
                    }
                    info.set(0, size, Math.max(0, time - start), extractor.getSampleFlags());
                    muxer.writeSampleData(muxerTrack, buffer, info);
                    progress(id, listener, time, start, end);
                    extractor.advance();
                }
            } else {
                decoder = MediaCodec.createDecoderByType(sourceFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(sourceFormat, null, null, 0);
                decoder.start();
                encoder = MediaCodec.createEncoderByType(targetFormat.getString(MediaFormat.KEY_MIME));
                encoder.configure(targetFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                muxerTrack = -1;
                boolean inputDone = false;
                boolean decoderDone = false;
                boolean encoderDone = false;
                MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
                while (!encoderDone && !cancel.get()) {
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
                        int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                        if (index >= 0) {
                            ByteBuffer decoded = decoder.getOutputBuffer(index);
                            boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                            if (info.size > 0 && info.presentationTimeUs >= start && decoded != null) {
                                decoded.position(info.offset);
                                decoded.limit(info.offset + info.size);
                                while (decoded.hasRemaining() && !cancel.get()) {
                                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                                    if (in < 0) {
                                        muxerTrack = drain(encoder, muxer, encoded, muxerTrack);
                                        continue;
                                    }
                                    ByteBuffer target = encoder.getInputBuffer(in);
                                    target.clear();
                                    int chunk = Math.min(target.remaining(), decoded.remaining());
                                    ByteBuffer slice = decoded.slice();
                                    slice.limit(chunk);
                                    target.put(slice);
                                    decoded.position(decoded.position() + chunk);
                                    encoder.queueInputBuffer(in, 0, chunk, info.presentationTimeUs - start, 0);
                                }
                                progress(id, listener, info.presentationTimeUs, start, end);
                            }
                            decoder.releaseOutputBuffer(index, false);
                            if (eos) {
                                decoderDone = true;
                                int in;
                                while ((in = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0 && !cancel.get()) {
                                    muxerTrack = drain(encoder, muxer, encoded, muxerTrack);
                                }
                                if (in >= 0) {
                                    encoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                }
                            }
                        }
                    }
                    muxerTrack = drain(encoder, muxer, encoded, muxerTrack);
                    muxerStarted = muxerTrack >= 0;
                    encoderDone = (encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            infos.add(new TrackTransformationInfo(sourceFormat, targetFormat, end - start));
            if (cancel.get()) {
                handler.post(() -> listener.onCancelled(id, infos));
            } else {
                handler.post(() -> listener.onCompleted(id, infos));
            }
        } catch (Throwable cause) {
            handler.post(() -> listener.onError(id, cause, infos));
        } finally {
            release(decoder);
            release(encoder);
            extractor.release();
            if (muxer != null) {
                try {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // The output is incomplete; the listener has been told already.
                }
            }
            cancelled.remove(id);
            jobs.remove(id);
        }
    }

    /**
     * Writes the encoder's ready output to the muxer, starting the muxer when the encoder names
     * its output format. Returns the muxer's track index, or -1 before it is known.
     */
    private static int drain(MediaCodec encoder, MediaMuxer muxer, MediaCodec.BufferInfo info, int muxerTrack) {
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxerTrack = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer buffer = encoder.getOutputBuffer(index);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && muxerTrack >= 0 && buffer != null) {
                    buffer.position(info.offset);
                    buffer.limit(info.offset + info.size);
                    muxer.writeSampleData(muxerTrack, buffer, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return muxerTrack;
                }
            } else {
                return muxerTrack;
            }
        }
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
}
