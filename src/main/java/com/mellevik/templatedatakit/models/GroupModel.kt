/*
 * Holds a group's id, its parsed type, an optional title and per-platform minimum app versions.
 */
package com.mellevik.templatedatakit.models

import com.mellevik.templatedatakit.util.SemVer

data class GroupModel(
  val groupId: String,
  val type: GroupType,
  val title: String? = null,
  val minVersionAndroid: SemVer? = null,
  val minVersionIos: SemVer? = null,
)
