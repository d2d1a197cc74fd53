/*
 * Row of group_template, linking a group to a template with a numeric position.
 */
package com.mellevik.templatedatakit.db.templatepreview

public data class Group_template(
  public val group_id: String,
  public val template_id: String,
  public val position: Long,
)
