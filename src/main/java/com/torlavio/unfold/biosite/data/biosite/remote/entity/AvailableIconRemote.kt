/*
 * Remote icon record: id, name, category, plus dark, default and light image URLs.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class AvailableIconRemote(
    val id: String,
    val name: String,
    val category: String,
    val urls: Urls
) {
    data class Urls(
        val dark: String,
        val default: String,
        val light: String
    )
}
