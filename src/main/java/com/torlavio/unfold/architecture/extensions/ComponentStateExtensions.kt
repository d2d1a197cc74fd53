/*
 * Moves a LiveData or StateFlow of ComponentState between loading, success and error states.
 * Loading and error transitions can carry earlier Success data forward, either as the base of
 * Loading.FromState or as the lastData of Error. updateSuccess and mapSuccess change only a
 * Success result and leave other states alone.
 */
package com.torlavio.unfold.architecture.extensions

import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ComponentState.Error
import com.torlavio.unfold.architecture.ComponentState.Loading
import com.torlavio.unfold.architecture.ComponentState.Loading.FromEmpty
import com.torlavio.unfold.architecture.ComponentState.Loading.FromState
import com.torlavio.unfold.architecture.ComponentState.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
inline fun <reified T> MutableLiveData<ComponentState<T>>.emitLoading() {
    value = when {
        // For list types the LiveData must already hold a value, and only a non-empty Success list
        // is kept, so Success(emptyList()) gives FromEmpty.
        List::class.java.isAssignableFrom(T::class.java) -> (value!! as ComponentState<out List<*>>).getLoadingState()
        else -> Loading.FromEmpty
    }
}

fun <T> MutableStateFlow<ComponentState<T>>.emitLoading() {
    // Here any Success becomes the base of FromState, even one holding an empty list.
    value = when (value) {
        is Loading, is Error -> Loading.FromEmpty
        is Success -> Loading.FromState(value)
    }
}

fun <T> MutableLiveData<ComponentState<T>>.emitSuccess(successValue: T) {
    value = Success(successValue)
}

fun <T> MutableStateFlow<ComponentState<T>>.emitSuccess(successValue: T) {
    value = Success(successValue)
}

fun <T> MutableLiveData<ComponentState<T>>.emitError(exception: Throwable) {
    // Success(listOf(1, 2)) becomes Error(exception, listOf(1, 2)); an Error passes its lastData
    // on; Loading or no value gives null.
    value = when(value) {
        is Success -> Error(exception, (value as Success).result)
        is Error -> Error(exception, (value as Error).lastData)
        else -> Error(exception, lastData = null)
    }
}

fun <T> MutableStateFlow<ComponentState<T>>.emitError(exception: Throwable) {
    value = when (val state = value) {
        is Success -> Error(exception, state.result)
        is Error -> Error(exception, state.lastData)
        is Loading -> Error(exception, lastData = null)
    }
}

fun <T> MutableLiveData<ComponentState<T>>.updateSuccess(body: (T) -> T) {
    val value = value
    // Does nothing unless the state is Success with a non-null result.
    if (value is Success) value.result?.let {
        this.value = Success(body(it))
    }
}

fun <T> MutableStateFlow<ComponentState<T>>.updateSuccess(body: (T) -> T) {
    val stateFlowValue = value
    if (stateFlowValue is Success) stateFlowValue.result?.let { result ->
        update {
            // body gets the result read before update, not the value passed into this lambda.
            Success(body(result))
        }
    }
}

fun ComponentState<out List<*>>.getLoadingState(): Loading {
    return when (this) {
        is Success -> {
            when {
                result.isNotEmpty() -> FromState(this)
                else -> FromEmpty
            }
        }
        else -> FromEmpty
    }
}

fun <T> ComponentState<out T>.mapSuccess(body: (T) -> T) : ComponentState<T> {
    // Other states hold no result, so they are returned as they are, only cast.
    return when(this) {
        is Success -> Success(body(result))
        else -> this as ComponentState<T>
    }
}
