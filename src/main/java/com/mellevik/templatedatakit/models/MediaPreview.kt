/*
 * Holds a required preview image reference and an optional video reference.
 */
package com.mellevik.templatedatakit.models

data class MediaPreview(
  val image: String,
  val video: String? = null,
)
