package com.torlavio.unfold.tracker

/**
 * The events of the camera; UnfoldCameraTracker records them.
 */
interface CameraTracker {
    fun userClickedOnCameraButton(productArea: ProductArea, productPage: ProductPage)
    fun userClickedOnRecordMediaButton(contentType: ContentType)
    fun userAppliedFilter(filterId: String, contentType: ContentType)
    fun userExportedMedia(destination: ExportDestination, contentType: ContentType)
}
