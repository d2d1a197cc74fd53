/*
 * Internal Dagger qualifier annotation with binary retention, so it is stored in class files but
 * not visible through runtime reflection.
 */
package com.torlavio.unfold.video_template.renderer.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(value = AnnotationRetention.BINARY)
internal annotation class MediaTrackFrameStreamFactory
