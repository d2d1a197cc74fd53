/*
 * Chains the cause and formats the message as "[tag] attempts(n): cause message".
 */
package com.torlavio.unfold.video_editor.presentation.states

internal class TaggedLivePreviewException(
    tag: String,
    attempts: Int,
    originalCause: Throwable,
) : Exception("[$tag] attempts($attempts): ${originalCause.message}", originalCause)
