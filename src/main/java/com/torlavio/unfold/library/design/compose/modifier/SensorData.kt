/*
 * Holds a pitch and roll reading, both 0 by default.
 */
package com.torlavio.unfold.library.design.compose.modifier

data class SensorData(
    val pitch: Float = 0f,
    val roll: Float = 0f,
)
