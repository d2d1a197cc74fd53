/*
 * Row of a link table pairing a collection family id with a group id.
 */
package com.mellevik.templatedatakit.db.templatepreview

public data class Group_collection_family(
  public val collection_family_id: String,
  public val group_id: String,
)
