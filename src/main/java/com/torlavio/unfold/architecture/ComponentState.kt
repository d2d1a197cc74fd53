package com.torlavio.unfold.architecture

/**
 * The state of a component that loads data: not asked yet, loading, loaded, or failed.
 */
sealed class ComponentState<out T> {

    /** Nothing asked for yet: the component waits for its first request. */
    class Pending : ComponentState<Nothing>() {
        override fun equals(other: Any?): Boolean = other is Pending
        override fun hashCode(): Int = javaClass.hashCode()
        override fun toString(): String = "Pending"
    }

    sealed class Loading : ComponentState<Nothing>() {
        /** Loading with nothing shown yet. */
        data object FromEmpty : Loading()

        /** Loading again over [previousState], which stays visible meanwhile. */
        data class FromState(val previousState: ComponentState<*>) : Loading()
    }

    data class Success<out T>(val result: T) : ComponentState<T>()

    /** A failure; [lastData] is the data loaded before it, if any. */
    data class Error<out T>(val error: Throwable? = null, val lastData: T? = null) : ComponentState<T>()
}
