/*
 * Builds PaymentsReceivedDetailViewModel from saved state (the site id and an order) and a proxy
 * PaymentsRepository. The proxy records each resendProduct call and answers with a fixed Boolean.
 * The tests call resendProduct and move the main looper, then check screenState and how many
 * requests reached the repository. After a success, a repeat call within 3 s is not sent and the
 * state then resets; after a failure, a retry is sent.
 */
package com.torlavio.unfold.biosite.payments

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.payments.OrderUiModel
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailViewModel
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailViewModel.ScreenState
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * With the plain Application, Robolectric does not start the manifest's own application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsReceivedDetailTest {

    /**
     * The first field, "o-1", is the order id expected as the second argument of resendProduct.
     */
    private val order = OrderUiModel("o-1", "#1", "today", "Ana", "ana@example.com", "$5", Order.Type.DIGITAL_CONTENT, null)

    /** The resend requests that reached the repository, as (site, order) pairs. */
    private val requests = mutableListOf<Pair<Any?, Any?>>()

    private fun viewModel(answer: Boolean): PaymentsReceivedDetailViewModel {
        // Any method other than resendProduct throws, so the view model must not make other
        // repository calls on these paths. The first two arguments are stored as a (site, order)
        // pair, and the call answers with the given Boolean.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentsRepository::class.java)) { _, method, args ->
            if (method.name == "resendProduct") { requests += args[0] to args[1]; answer } else error("unexpected ${method.name}")
        } as PaymentsRepository
        return PaymentsReceivedDetailViewModel(SavedStateHandle(mapOf("bioSiteId" to "site-1", "order" to order)), repository)
    }

    @Test
    fun aSentProductBlocksResendingForThreeSecondsThenAllowsItAgain() {
        val viewModel = viewModel(answer = true)
        viewModel.resendProduct()
        // Runs the resend work queued on the main looper.
        ShadowLooper.idleMainLooper()
        assertEquals(ScreenState(isResending = false, resentSuccessfully = true), viewModel.screenState.value)
        assertEquals(listOf<Pair<Any?, Any?>>("site-1" to "o-1"), requests)

        viewModel.resendProduct()
        // The repeat call right after a success sends nothing, so the count stays at 1.
        assertEquals(1, requests.size)

        // Moves the looper clock 3 s; the state is then expected to be back at its defaults.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(ScreenState(), viewModel.screenState.value)
    }

    @Test
    fun aFailedResendIsShownAndCanBeRetried() {
        val viewModel = viewModel(answer = false)
        viewModel.resendProduct()
        ShadowLooper.idleMainLooper()
        assertEquals(ScreenState(isResending = false, resentSuccessfully = false), viewModel.screenState.value)

        // After a failure, nothing blocks a retry.
        viewModel.resendProduct()
        ShadowLooper.idleMainLooper()
        // The retry reached the repository, so there are two requests in total.
        assertEquals(2, requests.size)
    }
}
