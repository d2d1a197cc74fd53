package com.torlavio.unfold.architecture.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold

fun <T> MutableSharedFlow<T>.emitStrictly(value: T) {
    // Throws IllegalArgumentException when tryEmit returns false, that is, when the flow cannot
    // take the value without suspending.
    require(tryEmit(value))
}

/**
 * runningFold emits the null seed first; for a, b it yields null, (null, a), (a, b).
 */
fun <T> Flow<T>.runningHistory(): Flow<FlowHistory<T>?> = runningFold<T, FlowHistory<T>?>(
    initial = null
) { previous, current -> FlowHistory(previous = previous?.current, current = current) }

/**
 * Drops only the leading null seed.
 */
fun <T> Flow<T>.runningHistoryNotNull(): Flow<FlowHistory<T>> = runningHistory().filterNotNull()

/**
 * Updates a StateFlow if its current value is not null. This function is useful when dealing with nullable StateFlows.
 *
 * It first checks if the current value is not null before attempting to update it.
 * If the current value is null, no update is performed.
 *
 * It also checks if the updated value is not null before updating the StateFlow. If the updated value is null, no update is performed.
 *
 * @param T The type of the nullable value.
 * @param R The type of the value after the update function is applied. [R] should be a subtype of [T].
 * @param function A function that takes the current non-null value and returns a new value. This function is only called if the current value is not null.
 */
inline fun <T, R : T> MutableStateFlow<T>.updateNonNull(crossinline function: (T) -> R) {
    // Since updating the value can be performed simultaneously with reading in different threads,
    // we should check that value has not been changed during call to 'function' and update again if so
    while (true) {
        // A null current value ends the loop without any update.
        val prevValue: T = this.value ?: break
        val nextValue: R = function(prevValue)
        // A null result also skips the update; on a lost compareAndSet, function runs again on the
        // newer value.
        if (compareAndSet(prevValue, nextValue ?: break)) {
            return
        }
    }
}
