/*
 * Qualifier that selects the image crop exporter binding of CropMediaExporter.
 */
package com.torlavio.unfold.ui.cropmediaview.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ImageExporter
