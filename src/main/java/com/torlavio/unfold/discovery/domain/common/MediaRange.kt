/*
 * Holds integer bounds min and max; nothing checks that min is not above max.
 */
package com.torlavio.unfold.discovery.domain.common

import java.io.Serializable

data class MediaRange(
    val min: Int,
    val max: Int
) : Serializable
