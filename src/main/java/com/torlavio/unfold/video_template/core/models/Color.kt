/*
 * Wraps an Int as a distinct type, inlined to the bare Int where possible.
 */
package com.torlavio.unfold.video_template.core.models

@JvmInline value class Color(val value: Int)
