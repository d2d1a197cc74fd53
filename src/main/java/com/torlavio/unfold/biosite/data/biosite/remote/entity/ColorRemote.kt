/*
 * Gson model of one colour stop: a colour string at a position.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class ColorRemote(
    val position: Float,
    val value: String
)
