/*
 * Row of the favorite table: a template's id and when it was saved.
 */
package com.mellevik.templatedatakit.db.favorites

data class Favorite(
  val template_id: String,
  val timestamp: Long,
)
