/*
 * Runs the restore agent against the debug store, or against small overrides that delegate to it,
 * and checks the states the agent emits. restore starts collecting the agent's state flow in an
 * Unconfined coroutine before calling restoreUserPurchases, so each state emitted during the call
 * is captured at once. The tests then read the first state, and the last one, which issueOf
 * expects to be an error.
 */
package com.torlavio.unfold.storekit

import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseState
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(RestrictedStoreKitApi::class)
class RestorePurchaseAgentTest {

    /**
     * Cancelling the observer ends the collection, so runBlocking can return with the gathered
     * states.
     */
    private fun restore(storeKit: StoreKit): List<RestorePurchaseState> = runBlocking {
        val agent = RestorePurchaseAgent(storeKit, CoroutineScope(Dispatchers.Unconfined))
        val states = mutableListOf<RestorePurchaseState>()
        val observer = launch(Dispatchers.Unconfined) { agent.observeChanges().toList(states) }
        agent.restoreUserPurchases()
        observer.cancel()
        states
    }

    /**
     * A last state that is not RestoreError throws ClassCastException, which fails the test.
     */
    private fun issueOf(states: List<RestorePurchaseState>) =
        (states.last() as RestorePurchaseState.RestoreError).issue

    @Test
    fun `a store that gives back nothing bought has nothing to restore`() {
        val states = restore(DebugStoreKit())
        assertEquals(RestorePurchaseState.Restoring, states.first())
        assertTrue(issueOf(states) is RestorePurchaseException.EmptyPurchases)
    }

    @Test
    fun `a bought pack restores successfully, the default pack alone does not`() {
        // Only getUserProducts is overridden; every other call goes to a fresh DebugStoreKit.
        fun storeOwning(vararg packs: String) = object : StoreKit by DebugStoreKit() {
            override suspend fun getUserProducts(): StoreKitResult<Set<String>> = StoreKitResult.Success(packs.toSet())
        }
        assertEquals(RestorePurchaseState.RestoredSuccessfully, restore(storeOwning("cs1", "cs42")).last())
        // A store owning only cs1 still ends in EmptyPurchases.
        assertTrue(issueOf(restore(storeOwning("cs1"))) is RestorePurchaseException.EmptyPurchases)
    }

    @Test
    fun `store failures tell a lost connection from a refused restore`() {
        // Only restorePurchases fails, with the given error.
        fun storeFailing(error: Throwable) = object : StoreKit by DebugStoreKit() {
            override suspend fun restorePurchases(): StoreKitResult<Unit> = StoreKitResult.Failure(error)
        }
        // A Network error maps to Connection, and a StoreProblem maps to GoogleBilling.
        assertTrue(issueOf(restore(storeFailing(StoreKitError.Network("timeout")))) is RestorePurchaseException.Connection)
        assertTrue(issueOf(restore(storeFailing(StoreKitError.StoreProblem("refused")))) is RestorePurchaseException.GoogleBilling)
    }
}
