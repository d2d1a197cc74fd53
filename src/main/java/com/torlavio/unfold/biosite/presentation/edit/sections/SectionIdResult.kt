/*
 * Wraps a section id string in its own type so it is not mixed up with other strings.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections

@JvmInline
value class SectionIdResult(val value: String)
