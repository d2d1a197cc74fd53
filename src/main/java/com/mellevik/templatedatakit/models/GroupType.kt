/*
 * Maps a serialized group type name such as "filter" to its entry. A name that matches no entry
 * gives Unknown instead of throwing.
 */
package com.mellevik.templatedatakit.models

enum class GroupType(
  internal val serializedName: String,
) {
  Collection("collection"),
  Filter("filter"),
  Season("season"),
  Unknown("");

  companion object {
    fun fromSerializedName(serializedName: String): GroupType = values().firstOrNull {
      it.serializedName == serializedName
    } ?: Unknown
  }
}
