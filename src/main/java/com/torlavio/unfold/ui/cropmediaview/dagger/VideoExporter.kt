/*
 * Qualifier that selects the video crop exporter binding of CropMediaExporter.
 */
package com.torlavio.unfold.ui.cropmediaview.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoExporter
