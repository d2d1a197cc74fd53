/*
 * Maps ratio strings such as "9:16" to entries, falling back to Unknown when no entry matches.
 */
package com.mellevik.templatedatakit.models

enum class AspectRatio(
  val ratio: String,
) {
  Story("9:16"),
  Post("4:5"),
  Unknown("");

  companion object {
    fun fromRatioString(ratio: String): AspectRatio = entries.firstOrNull {
      it.ratio == ratio
    } ?: Unknown
  }
}
