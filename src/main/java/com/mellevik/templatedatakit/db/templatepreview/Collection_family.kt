/*
 * Row holding a collection family's id and its title.
 */
package com.mellevik.templatedatakit.db.templatepreview

data class Collection_family(
  val collection_family_id: String,
  val title: String,
)
