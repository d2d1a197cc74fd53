/*
 * Value holding an aspect ratio label together with a width and height.
 */
package com.torlavio.unfold.editor.domain.entities

data class EditorContainerDimension(
    val aspectRatio: String,
    val width: Int,
    val height: Int
)
