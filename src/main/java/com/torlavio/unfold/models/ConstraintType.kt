/*
 * Keys of a constraint map, naming the edge, size, center, aspect ratio or inset that a Constraint
 * gives.
 */
package com.torlavio.unfold.models

enum class ConstraintType {
    left, right, top, bottom, height, width, centerY, centerX, heightAspectRatio, widthAspectRatio, edgeInset
}
