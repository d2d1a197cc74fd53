package com.torlavio.unfold.models.type

/**
 * The outline of a background element. Element stores it by ordinal, so the constants keep
 * their order.
 */
enum class ShapeType {
    square, circle
}
