/*
 * Sealed set of message-less singleton errors, so callers can match every case exhaustively.
 */
package com.torlavio.unfold.video_template.renderer

public sealed class CompilerError(message: String? = null) : Throwable(message) {

  public data object AlreadyReleased : CompilerError()

  public data object IllegalReuse : CompilerError()

  public data object NoVideoTracks : CompilerError()
}
