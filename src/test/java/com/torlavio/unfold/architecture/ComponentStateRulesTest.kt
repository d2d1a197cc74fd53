/*
 * Pins the rules of the ComponentState extension functions used on a MutableStateFlow: which
 * Loading variant emitLoading picks, what data emitError carries over, and that updateSuccess and
 * mapSuccess only change Success. Each test sets state.value directly, calls one extension, and
 * compares the result by equality, or by identity where the same object must come back. The last
 * test pins the message that ThrowingHelper builds from its arguments.
 */
package com.torlavio.unfold.architecture

import com.torlavio.unfold.architecture.extensions.emitError
import com.torlavio.unfold.architecture.extensions.emitLoading
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.architecture.extensions.getLoadingState
import com.torlavio.unfold.architecture.extensions.mapSuccess
import com.torlavio.unfold.architecture.extensions.updateSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.ThrowingHelper

class ComponentStateRulesTest {

    /**
     * One shared exception lets Error values built in different places compare equal.
     */
    private val failure = IllegalStateException("failed")

    @Test
    fun loadingStartsFromEmptyUnlessDataWasLoaded() {
        val state = MutableStateFlow<ComponentState<List<Int>>>(ComponentState.Loading.FromEmpty)
        // Starting from FromEmpty, emitLoading keeps the same FromEmpty singleton, as assertSame
        // checks.
        state.emitLoading()
        assertSame(ComponentState.Loading.FromEmpty, state.value)

        val loaded = ComponentState.Success(listOf(1))
        state.value = loaded
        state.emitLoading()
        // After a Success, loading wraps that state, so the loaded data stays reachable while
        // loading.
        assertEquals(ComponentState.Loading.FromState(loaded), state.value)

        // An empty list counts as no data: Success(emptyList) gives FromEmpty, not FromState.
        assertSame(ComponentState.Loading.FromEmpty, ComponentState.Success(emptyList<Int>()).getLoadingState())
    }

    @Test
    fun errorKeepsTheLastLoadedDataAcrossFailures() {
        val state = MutableStateFlow<ComponentState<String>>(ComponentState.Success("data"))
        state.emitError(failure)
        assertEquals(ComponentState.Error(failure, "data"), state.value)

        val second = RuntimeException("again")
        // The second failure replaces the exception but keeps "data", which now comes from the
        // previous Error rather than from a Success.
        state.emitError(second)
        assertEquals(ComponentState.Error(second, "data"), state.value)

        state.value = ComponentState.Loading.FromEmpty
        // When nothing was loaded before the failure, the Error carries null data.
        state.emitError(failure)
        assertEquals(ComponentState.Error<String>(failure, null), state.value)
    }

    @Test
    fun updatesApplyOnlyToSuccess() {
        val state = MutableStateFlow<ComponentState<Int>>(ComponentState.Error(failure, 1))
        // On an Error the lambda's result is discarded and the state stays equal to what it was.
        state.updateSuccess { it + 1 }
        assertEquals(ComponentState.Error(failure, 1), state.value)

        state.emitSuccess(2)
        // Success(2) updated with it * 10 becomes Success(20).
        state.updateSuccess { it * 10 }
        assertEquals(ComponentState.Success(20), state.value)

        assertEquals(ComponentState.Success(3), ComponentState.Success(2).mapSuccess { it + 1 })
        val error = ComponentState.Error(failure, 2)
        // mapSuccess hands back the very same Error instance, not a copy.
        assertSame(error, error.mapSuccess { it + 1 })
    }

    @Test
    fun throwingHelperBuildsItsMessageInItsOwnOrder() {
        // runCatching turns the throw into a value so both its type and its message can be
        // checked; the arguments 4, "a", "b", 1, 2 must give "a1b2".
        val thrown = runCatching { ThrowingHelper.throwIllegalArgumentWithFields(4, "a", "b", 1, 2) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, thrown?.javaClass)
        assertEquals("a1b2", thrown?.message)
    }
}
