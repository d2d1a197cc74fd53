/*
 * Light and dark appearances, each paired with its lowercase serialized string.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class Appearance(val serializedName: String) {
    LIGHT("light"),
    DARK("dark")
}
