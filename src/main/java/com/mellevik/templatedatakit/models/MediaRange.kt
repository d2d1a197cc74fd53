/*
 * Holds the integer lower and upper bounds of a media range.
 */
package com.mellevik.templatedatakit.models

data class MediaRange(
  val min: Int,
  val max: Int,
)
