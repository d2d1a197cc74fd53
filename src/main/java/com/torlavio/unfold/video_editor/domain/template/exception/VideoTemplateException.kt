/*
 * Unchecked exceptions for template lookup, closed to the two nested cases below.
 */
package com.torlavio.unfold.video_editor.domain.template.exception

sealed class VideoTemplateException(
    message: String? = null,
    reason: Exception? = null
) : RuntimeException(message, reason) {

    data class TemplateNotFoundException(val templateId: String) : VideoTemplateException("$templateId not found in video_templates folder.")

    /**
     * Keeps the wrapped exception as the cause and passes a null message.
     */
    data class UnknownException(val reason: Exception) : VideoTemplateException(null, reason)

}
