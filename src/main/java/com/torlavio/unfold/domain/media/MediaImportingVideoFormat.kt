package com.torlavio.unfold.domain.media

import javax.inject.Qualifier

/**
 * The format factory that gives an imported video's encoding (a
 * [com.torlavio.unfold.video_engine.util.MediaFormatFactory]).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MediaImportingVideoFormat
