/*
 * Describes a gradient Background as colour stops, each a position and string value, along an axis
 * carrying its lowercase serialized label.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BackgroundGradient(
  val type: Type,
  val axis: Axis,
  val colors: List<Color>
) : Background() {

  data class Color(
    val position: Float,
    val value: String
  )

  enum class Axis(val serializedName: String) {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal")
  }

  enum class Type {
    SOLID,
    GRADIENT
  }

}
