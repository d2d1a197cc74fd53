/*
 * Checks the colour picker used for transitions. Its view model passes only solid colour
 * selections to the data source, and the data source gates brand colours and the custom picker on
 * sign-in and the plan. A second test refreshes the colour sources and reads the solid and brand
 * lists back from the data source. Sign-in comes from a proxy whose isUserLoggedIn answers a fixed
 * flag.
 */
package com.torlavio.unfold.video_editor

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import com.torlavio.unfold.backgroundpicker.model.ColorsTabCategories
import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerDataSource
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerInteraction
import com.torlavio.unfold.video_editor.presentation.components.transitions.color.TransitionsBackgroundPickerViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransitionsColorPickerTest {

    /**
     * Only isUserLoggedIn is answered; every other call returns null, which is enough for methods
     * returning objects or Unit.
     */
    private fun authentication(loggedIn: Boolean) = Proxy.newProxyInstance(
        AuthenticationRepository::class.java.classLoader,
        arrayOf(AuthenticationRepository::class.java),
    ) { _, method, _ -> if (method.name == "isUserLoggedIn") loggedIn else null } as AuthenticationRepository

    @Test
    fun onlySolidColoursAreChosenAndBrandColoursNeedASignedInProUser() = runBlocking {
        val storeKit = DebugStoreKit()
        val dataSource = TransitionsBackgroundPickerDataSource(storeKit, authentication(loggedIn = true))
        val viewModel = TransitionsBackgroundPickerViewModel(
            dataSource,
            object : SolidColorsProvider { override suspend fun invoke() = emptyList<Background.Solid>() },
            object : BrandColorsProvider { override suspend fun invoke() = emptyList<Background.Solid>() },
            storeKit,
        )

        // 0xFFFF0000 is a Long literal above Int.MAX_VALUE, so toInt keeps its low 32 bits as an
        // ARGB colour int, here a negative value.
        val red = Background.Solid(0xFFFF0000.toInt())
        viewModel.handleUserInteraction(BackgroundPickerInteraction.BackgroundSelection(red, BackgroundPickerPage.BackgroundSelector))
        // A transition takes a solid colour only: an image is ignored.
        viewModel.handleUserInteraction(
            BackgroundPickerInteraction.BackgroundSelection(Background.Image("i", "url", "thumb"), BackgroundPickerPage.BackgroundSelector),
        )
        assertEquals(red, dataSource.currentSelection.value)

        // A user who is signed in on the DebugStoreKit plan is held back from brand colours by the
        // subscription. A signed-out user is stopped earlier, at login, as the next assertion
        // expects.
        assertEquals(BrandColorAvailability.SUBSCRIPTION_REQUIRED, dataSource.brandColorAvailability.first())
        assertEquals(
            BrandColorAvailability.LOGIN_REQUIRED,
            TransitionsBackgroundPickerDataSource(storeKit, authentication(loggedIn = false)).brandColorAvailability.first(),
        )
        // first reads only the first value each flow emits, so these checks see the initial
        // availability.
        assertEquals(false, dataSource.isColorPickerUnlocked.first())
    }

    @Test
    fun refreshingTheColourSourcesLoadsTheSolidAndBrandColours() = runBlocking {
        val storeKit = DebugStoreKit()
        val dataSource = TransitionsBackgroundPickerDataSource(storeKit, authentication(loggedIn = true))
        val red = Background.Solid(0xFFFF0000.toInt())
        val blue = Background.Solid(0xFF0000FF.toInt())
        val viewModel = TransitionsBackgroundPickerViewModel(
            dataSource,
            object : SolidColorsProvider { override suspend fun invoke() = listOf(red) },
            object : BrandColorsProvider { override suspend fun invoke() = listOf(blue) },
            storeKit,
        )

        // Refreshing asks both providers, and each fake returns one colour.
        viewModel.handleUserInteraction(TransitionsBackgroundPickerInteraction.RefreshColorSources)

        // Red from the solid provider and blue from the brand provider must land in their own
        // categories.
        assertEquals(ColorsTabCategories(solid = listOf(red), brand = listOf(blue)), dataSource.colorsTabCategories.value)
    }
}
