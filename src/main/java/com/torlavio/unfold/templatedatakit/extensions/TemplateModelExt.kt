/*
 * Extensions that derive a collection id, an index and kind checks from a template's id, project
 * type and aspect ratio.
 */
package com.torlavio.unfold.templatedatakit.extensions

import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel

/**
 * setOf keeps insertion order, so indexOf counts from effects1_7 at 0.
 */
private val effectIdIndex = setOf(
    "effects1_7",
    "effects1_8",
    "effects1_9",
    "effects1_0",
    "effects1_1",
    "effects1_2",
    "effects1_3",
    "effects1_4",
    "effects1_5",
)

private val effectIdOrder = mapOf(
    "effects1_0" to 0,
    "effects1_1" to 1,
    "effects1_2" to 2,
    "effects1_3" to 3,
    "effects1_4" to 4,
    "effects1_5" to 5,
    "effects1_7" to 6,
    "effects1_8" to 7,
    "effects1_9" to 8,
)

/**
 * Video templates share one collection id. Other templates drop their last underscore segment, so
 * "birthday_3" gives "birthday".
 */
val TemplateModel.inferCollectionId: String
    get() = when {
        isVideoTemplate() -> "video-template"
        else -> templateId.split("_").dropLast(1).joinToString("_")
    }

/**
 * By default effects1_0 gives 3, its position in the set, but with forProjectUsage it gives 0.
 * Other ids use their numeric last segment, such as 6 for "effects1_6", or -1 when that segment is
 * not a number.
 */
fun TemplateModel.getTemplateIndex(forProjectUsage: Boolean = false): Int {
    return when {
        templateId in effectIdIndex && !forProjectUsage -> effectIdIndex.indexOf(templateId)
        templateId in effectIdOrder.keys && forProjectUsage -> requireNotNull(effectIdOrder[templateId])
        else -> templateId.split("_").last().toIntOrNull() ?: -1
    }
}

fun TemplateModel.isEffect(): Boolean {
    return templateId.startsWith("effect")
}

fun TemplateModel.isPostTemplate(): Boolean {
    return projectType == ProjectType.Classic && aspectRatio == AspectRatio.Post
}

fun TemplateModel.isStoryTemplate(): Boolean {
    return projectType == ProjectType.Classic && aspectRatio == AspectRatio.Story
}

fun TemplateModel.isVideoTemplate(): Boolean {
    return projectType == ProjectType.Video
}
