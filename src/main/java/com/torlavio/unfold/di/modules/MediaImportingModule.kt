package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.media.GlideImageMediaImporter
import com.torlavio.unfold.data.media.MediaImportingAudioFormatFactory
import com.torlavio.unfold.data.media.MediaImportingVideoFormatFactory
import com.torlavio.unfold.data.media.UriImageParameters
import com.torlavio.unfold.data.media.UriVideoParameters
import com.torlavio.unfold.data.media.VideoTranscodingAdapterMediaImporter
import com.torlavio.unfold.domain.media.MediaImporter
import com.torlavio.unfold.domain.media.MediaImportingAudioFormat
import com.torlavio.unfold.domain.media.MediaImportingVideoFormat
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.Videos
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Importing media into a project: images through Glide, and the encodings an imported video is
 * brought to (at most full HD on its longer side, 30 frames a second, a key frame a second,
 * 8 Mbit/s; its audio at the default audio bitrate); videos through the adapter that picks the
 * first or the second transcoding pipeline by the remote config on each import.
 */
@Module
abstract class MediaImportingModule {

    @Binds
    abstract fun bindsImageMediaImporter(importer: GlideImageMediaImporter): MediaImporter<UriImageParameters>

    @Binds
    abstract fun bindsVideoMediaImporter(importer: VideoTranscodingAdapterMediaImporter): MediaImporter<UriVideoParameters>

    companion object {

        private const val RESOLUTION_LIMIT = 1920

        @Provides
        @MediaImportingAudioFormat
        fun bindsAudioFormatFactory(dispatchers: CoroutineDispatchers): MediaFormatFactory =
            MediaImportingAudioFormatFactory(dispatchers, Videos.DEFAULT_AUDIO_BITRATE)

        @Provides
        @MediaImportingVideoFormat
        fun bindsVideoFormatFactory(dispatchers: CoroutineDispatchers): MediaFormatFactory =
            MediaImportingVideoFormatFactory(
                resolutionLimit = RESOLUTION_LIMIT,
                frameRateLimit = Videos.DEFAULT_FPS,
                iFrameInterval = Videos.I_FRAME_INTERVAL,
                bitrateLimit = Videos.BITRATE_1_MBIT_PER_SEC,
                dispatchers = dispatchers
            )
    }
}
