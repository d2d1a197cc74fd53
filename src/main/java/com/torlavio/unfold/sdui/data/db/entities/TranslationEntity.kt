/*
 * Holds one translated string for a key in a given locale.
 */
package com.torlavio.unfold.sdui.data.db.entities

data class TranslationEntity(
  val key: String,
  val locale: String,
  val translatedString: String,
)
