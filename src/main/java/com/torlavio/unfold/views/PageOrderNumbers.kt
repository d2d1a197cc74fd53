package com.torlavio.unfold.views

import android.view.ViewGroup
import androidx.core.view.children
import com.torlavio.unfold.models.StoryItem

/** The order number for a new element of [storyItem]'s page [container]: above its fields and views. */
fun nextOrderNumber(container: ViewGroup, storyItem: StoryItem): Int {
    val fieldMax = storyItem.fields?.maxOfOrNull { it.orderNumber } ?: 0
    val viewMax = container.children.mapNotNull { it.tag as? Int }.maxOrNull() ?: 0
    return maxOf(fieldMax, viewMax) + 1
}
