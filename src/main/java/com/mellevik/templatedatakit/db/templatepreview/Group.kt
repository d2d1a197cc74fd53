/*
 * Group row; its titles and per-platform minimum versions may be null.
 */
package com.mellevik.templatedatakit.db.templatepreview

data class Group(
  val group_id: String,
  val title: String?,
  val title_key: String?,
  val type: String,
  val min_version_android: String?,
  val min_version_ios: String?,
)
