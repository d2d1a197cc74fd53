/*
 * Pairs one group with a list of templates.
 */
package com.mellevik.templatedatakit.models

data class GroupWithTemplatesModel(
  val group: GroupModel,
  val templates: List<TemplateModel>,
)
