package com.torlavio.unfold.di.modules

import com.torlavio.unfold.audio.transcoder.AudioTranscoder
import com.torlavio.unfold.domain.media.MediaImportingAudioFormat
import com.torlavio.unfold.video_engine.util.FileMediaSource
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import dagger.Module
import dagger.Provides
import java.io.File

/**
 * The output format of the audio transcoder: the media import's audio format (AAC-LC at the
 * source's sample rate and channels, its bitrate capped), read from the file to transcode.
 */
@Module
object AudioTranscoderModule {

    @Provides
    fun providesAudioFormatFactory(
        @MediaImportingAudioFormat audioFormatFactory: MediaFormatFactory
    ): AudioTranscoder.FormatFactory = object : AudioTranscoder.FormatFactory {
        override suspend fun create(file: File) =
            checkNotNull(audioFormatFactory.createFormat(FileMediaSource(file))) { "$file has no audio track" }
    }
}
