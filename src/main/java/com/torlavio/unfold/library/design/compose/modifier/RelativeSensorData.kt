/*
 * Pairs a starting sensor reading with the current reading and the relative one.
 */
package com.torlavio.unfold.library.design.compose.modifier

data class RelativeSensorData(
    val initial: SensorData? = null,
    val actual: SensorData = SensorData(),
    val relative: SensorData = SensorData(),
)
