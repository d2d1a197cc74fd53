package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

/**
 * Defines how a content claim is handled.
 *
 * - [None]: No claim action.
 * - [SendToEmail]: The claim is sent to email.
 * - [CopyToClipboard]: The claim is copied to the clipboard.
 */
enum class ClaimBehavior {
    /**
     * valueOf matches names exactly, so lookups need this mixed-case spelling, such as "None".
     */
    None,
    SendToEmail,
    CopyToClipboard,
}
