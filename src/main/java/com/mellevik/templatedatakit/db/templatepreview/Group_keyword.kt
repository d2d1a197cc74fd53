/*
 * Row of group_keyword, linking one group to one keyword and joined by searchForGroups.
 */
package com.mellevik.templatedatakit.db.templatepreview

public data class Group_keyword(
  public val group_id: String,
  public val keyword: String,
)
