package com.torlavio.unfold.architecture

/**
 * The state of a component that loads data: loading, loaded, or failed.
 */
sealed class ComponentState<out T> {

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
