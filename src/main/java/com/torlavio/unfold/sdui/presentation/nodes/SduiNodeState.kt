package com.torlavio.unfold.sdui.presentation.nodes

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base presentation model for screen's items.
 */
interface SduiNodeState {

    /**
     * Item identifier
     */
    val id: String

    /**
     * Tries find deeper tree items by ID.
     */
    fun findNode(id: String): SduiNodeState? = if (this.id == id) this else null

    /**
     * The tree without the node of the given id; a node without children has nothing to drop.
     */
    fun dropNode(id: String): SduiNodeState = this

    /**
     * requireType throws IllegalStateException naming the expected type and the received state's
     * toString, so a mismatched node fails loudly instead of rendering wrong content.
     */
    companion object {

        /**
         * Casts class to target, throws exception if the cast fails.
         */
        internal inline fun <reified T : SduiNodeState> SduiNodeState.requireType(): T =
            this as? T ?: error(
                """
          Attempting to render inappropriate state type:
            -> Expected ${T::class.simpleName}
            -> Received ${this.toString()}
          """
            )

        /**
         * The state as the view's own state type, failing like [requireType].
         */
        internal inline fun <reified T : SduiNodeState> SduiNodeState.safeCast(): T = requireType()

        /**
         * The state as the view's own state type, failing like [requireType].
         */
        internal inline fun <reified T : SduiNodeState> SduiNodeState.asTypeOrThrowInState(): T = requireType()

        /**
         * The state as the view's own state type, or null when it is of another type.
         */
        internal inline fun <reified T : SduiNodeState> SduiNodeState.expect(): T? = this as? T

        /**
         * The state as the view's own state type, or null when it is of another type.
         */
        internal inline fun <reified T : SduiNodeState> ensureType(state: SduiNodeState): T? = state as? T

        /**
         * Sets the flow to what [function] makes of [received], which must be of the [expected]
         * type (failing like [requireType] otherwise).
         */
        internal inline fun <reified T : SduiNodeState> MutableStateFlow<T?>.update(
            @Suppress("UNUSED_PARAMETER") expected: KClass<T>,
            received: SduiNodeState,
            function: (SduiNodeState) -> SduiNodeState,
        ) {
            value = function(received.requireType<T>()).requireType<T>()
        }

        /**
         * Hands the state to [consume] as the view's own state type, failing like [requireType].
         */
        internal inline fun <reified T : SduiNodeState> requireSameStateTypeAndConsume(
            state: SduiNodeState,
            consume: (T) -> Unit
        ) = consume(state.requireType<T>())
    }
}
