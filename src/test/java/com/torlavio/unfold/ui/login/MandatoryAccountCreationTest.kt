/*
 * Builds MandatoryAccountCreationViewModel with a DebugStoreKit, a projects repository answering
 * loadProjects with the given list, and a free trial upsell check over reflective proxies.
 * shownAsReturningUser initializes the view model and waits briefly for its first command. It
 * returns isReturningUser when that command is ShowMandatoryAccountCreation, and null otherwise.
 * The single test crosses whether there are projects with whether the screen can be dismissed.
 */
package com.torlavio.unfold.ui.login

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.subscriptions.data.SubscriptionRepositoryImpl
import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ParseRemoteConfigProductIdUseCase
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MandatoryAccountCreationTest {

    /**
     * A proxy of interface T answering each call with answer(method name), null by default; a null
     * answer to a method with a primitive return type throws.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun viewModel(isDismissible: Boolean, projects: List<Any>): MandatoryAccountCreationViewModel {
        // One debug store serves both the free trial eligibility check and the view model.
        val store = DebugStoreKit()
        // The remote config turns the free trial upsell off, so the screen decides on projects and purchases.
        val upsell = GetFreeTrialUpsellProductIdUseCase(
            proxy<PreferenceRepository>(),
            ParseRemoteConfigProductIdUseCase(proxy<SubscriptionProductsProvider>()),
            CheckUserFreeTrialEligibilityUseCase(SubscriptionRepositoryImpl(store)),
            proxy<RemoteFeatureConfigProvider> { false },
        )
        // Any other repository method returns null; the list's items are passed through unread by
        // the test.
        val projectsRepository = proxy<ProjectInfoRepository> { if (it == "loadProjects") projects else null }
        // The saved state holds isDismissible for the case and shouldCheckForUpsell set to true.
        return MandatoryAccountCreationViewModel(
            SavedStateHandle(mapOf("isDismissible" to isDismissible, "shouldCheckForUpsell" to true)),
            upsell, LoadProjectsUseCase(projectsRepository), store
        )
    }

    private fun shownAsReturningUser(viewModel: MandatoryAccountCreationViewModel): Boolean? = runBlocking {
        viewModel.initializeComponents()
        // first() takes only the earliest command, and a null here means nothing arrived within
        // 200 ms.
        val command = withTimeoutOrNull(200) { viewModel.commandFlow.first() }
        (command as? MandatoryAccountCreationCommand.ShowMandatoryAccountCreation)?.isReturningUser
    }

    @Test
    fun `a user with projects is a returning user unless the screen can be closed`() {
        // No projects: not a returning user.
        assertEquals(false, shownAsReturningUser(viewModel(isDismissible = false, projects = emptyList())))
        // Projects and a screen that can't be closed: a returning user.
        assertEquals(true, shownAsReturningUser(viewModel(isDismissible = false, projects = listOf("project"))))
        // Projects but a dismissible screen: not a returning user.
        assertEquals(false, shownAsReturningUser(viewModel(isDismissible = true, projects = listOf("project"))))
    }
}
