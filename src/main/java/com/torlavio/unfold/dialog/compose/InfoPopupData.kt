/*
 * Holds the texts for an info popup. Only actionText may be null.
 */
package com.torlavio.unfold.dialog.compose

data class InfoPopupData(
    val title: String,
    val body: String,
    val dismissText: String,
    val actionText: String?
)
