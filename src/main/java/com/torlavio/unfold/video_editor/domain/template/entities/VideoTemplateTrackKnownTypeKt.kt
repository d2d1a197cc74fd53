/*
 * Private file-level copies of the five known track type strings.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

private const val USER_MEDIA_TYPE_NAME = "user_media"

private const val TEMPLATE_MEDIA_TYPE_NAME = "template_media"

private const val EFFECT_TYPE_NAME = "effect"

private const val TRANSITION_TYPE_NAME = "transition"

private const val GROUP_TYPE_NAME = "group"
