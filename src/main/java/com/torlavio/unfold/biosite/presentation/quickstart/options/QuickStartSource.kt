/*
 * Lists the two outside sources a quickstart import can draw from.
 */
package com.torlavio.unfold.biosite.presentation.quickstart.options

enum class QuickStartSource {
    LINKTREE,
    SQUARESPACE,
}
