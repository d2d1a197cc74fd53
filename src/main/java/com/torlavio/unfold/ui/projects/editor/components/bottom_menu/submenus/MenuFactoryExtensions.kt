/*
 * Measures a story item's floating elements: the lowest and highest order number among them, and
 * whether more than one exists, treating null fields as an empty list.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

/**
 * Example: floating order numbers 4, 1 and 9 give (1, 9), while no floating elements give (-1,
 * -1).
 */
fun StoryItem.floatingElementsOrderRange(): Pair<Int, Int> {
    val floatingElements =
        fields.orEmpty().filter { it.isFloatingElement() }.sortedBy { it.orderNumber }
    val min = floatingElements.firstOrNull()?.orderNumber ?: -1
    val max = floatingElements.lastOrNull()?.orderNumber ?: -1
    return min to max
}

fun StoryItem.hasMultipleFloatingElements() =
    fields.orEmpty().count { it.isFloatingElement() } > 1
