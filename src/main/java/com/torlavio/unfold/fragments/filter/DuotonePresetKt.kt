/*
 * Turns a duotone preset into a DuotoneColorRange, passing its start color first and its end color
 * second.
 */
@file:JvmName("DuotonePresetKt")

package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.util.filter.model.DuotoneColorRange

fun DuotonePreset.asDuotoneColorRange() = DuotoneColorRange(startColor, endColor)
