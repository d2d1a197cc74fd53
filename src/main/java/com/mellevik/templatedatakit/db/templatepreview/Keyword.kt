/*
 * Row of the keyword table, holding only the keyword text itself.
 */
package com.mellevik.templatedatakit.db.templatepreview

public data class Keyword(
  public val keyword: String,
)
