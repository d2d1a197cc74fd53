/*
 * These are the events that favorite templates views send on the shared bus and that the relay
 * handles. Every subtype carries the node id, which the relay uses to ignore events meant for
 * other nodes.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

/**
 * Events of the favorite templates node; [viewId] is the node's id. The item events carry the
 * template and its index in its section.
 */
internal sealed interface SduiFavoriteTemplatesEvent : SduiEvent {
    val viewId: String

    /**
     * The bus id of each subtype is its viewId, so nodeId needs no separate value.
     */
    override val nodeId: String
        get() = viewId

    /**
     * On this event, the relay reloads the favorite ids from the repository.
     */
    data class Retry(override val viewId: String) : SduiFavoriteTemplatesEvent

    data class TryItOut(override val viewId: String) : SduiFavoriteTemplatesEvent

    data class ItemClick(
        override val viewId: String,
        val viewData: ProductPreviewTemplateState,
        val cellIndex: Int,
    ) : SduiFavoriteTemplatesEvent

    data class ItemLongClick(
        override val viewId: String,
        val viewData: ProductPreviewTemplateState,
        val cellIndex: Int,
    ) : SduiFavoriteTemplatesEvent

    data class ToggleSoundClick(
        override val viewId: String,
        val viewData: ProductPreviewTemplateState,
        val cellIndex: Int,
    ) : SduiFavoriteTemplatesEvent

    data class ToggleFavoriteClick(
        override val viewId: String,
        val viewData: ProductPreviewTemplateState,
        val cellIndex: Int,
    ) : SduiFavoriteTemplatesEvent

    /**
     * The relay moves the sound to this item only if its section already plays sound.
     */
    data class VisibleItemsChange(
        override val viewId: String,
        val viewData: ProductPreviewTemplateState,
        val cellIndex: Int,
    ) : SduiFavoriteTemplatesEvent
}
