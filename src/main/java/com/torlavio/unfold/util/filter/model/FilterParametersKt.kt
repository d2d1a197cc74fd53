/*
 * Maps a FilterInfo onto FilterParameters, substituting the default single-space name when its
 * filterName is null.
 */
@file:JvmName("FilterParametersKt")

package com.torlavio.unfold.util.filter.model

import com.torlavio.unfold.models.FilterInfo

fun FilterInfo.asFilterParameters(): FilterParameters {
    return FilterParameters(
        filterName = filterName ?: " ",
        intensity = intensity,
        adjustments = adjustments,
        duotoneColorRange = duotoneColorRange
    )
}
