/*
 * Computes the next state value from the current one and saves it to a SavedStateHandle only when
 * both the handle and the key are non-null.
 */
package com.torlavio.unfold.architecture.extensions

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle

inline fun <reified T> MutableState<T>.savableUpdate(
    savedStateHandle: SavedStateHandle? = null,
    savedStateKey: String? = null,
    function: (T) -> T,
) {
    val newValue = function(value)

    if (savedStateHandle != null && savedStateKey != null) {
        savedStateHandle[savedStateKey] = newValue
    }

    // The state is assigned only after any save has been made.
    value = newValue
}
