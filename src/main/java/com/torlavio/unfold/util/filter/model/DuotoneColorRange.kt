/*
 * Immutable pair of duotone start and end colors, serializable for transport.
 */
package com.torlavio.unfold.util.filter.model

import java.io.Serializable

data class DuotoneColorRange(
    val startColor: String,
    val endColor: String
) : Serializable
