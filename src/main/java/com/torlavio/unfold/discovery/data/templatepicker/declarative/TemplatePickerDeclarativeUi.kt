/*
 * Gson model of the whole template picker payload: a version number plus separate story and post
 * family lists, read from snake_case keys.
 */
package com.torlavio.unfold.discovery.data.templatepicker.declarative

import com.google.gson.annotations.SerializedName

data class TemplatePickerDeclarativeUi(
    val version: Int,
    @SerializedName("story_families")
    val storyFamilies: List<TemplatePickerFamilyDeclarative>,
    @SerializedName("post_families")
    val postFamilies: List<TemplatePickerFamilyDeclarative>,
)
