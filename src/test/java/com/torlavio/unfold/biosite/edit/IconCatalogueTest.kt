/*
 * Checks IconCatalogueViewModel against a ThemeRepository proxy that allows only loadIcons and
 * answers from the replaceable served lambda. Each load sends LoadData and idles the main looper,
 * so a test can change served between loads to play a failure, an empty answer and a success in
 * turn.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueInteraction
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The icon library that the section editors' image picker opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconCatalogueTest {

    /**
     * Read on every loadIcons call, so reassigning it changes what the next load receives. The
     * default serves no icons.
     */
    private var served: () -> List<AvailableIcon> = { emptyList() }

    private val viewModel = IconCatalogueViewModel(
        ThemeRepository::class.java.cast(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ThemeRepository::class.java)) { _, method, _ ->
                check(method.name == "loadIcons")
                served()
            }
        )
    )

    /**
     * The id fills the first two fields, and the remaining fields are fixed strings that play no
     * part in these tests.
     */
    private fun icon(id: String, category: AvailableIcon.Category) = AvailableIcon(id, id, category, "d", "k", "l")

    private fun load() {
        viewModel.interact(IconCatalogueInteraction.LoadData)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun iconsAreGroupedByCategoryInSortOrder() {
        // OTHER is served first and the SOCIAL icons later, so input order and category order
        // differ.
        served = { listOf(icon("gift", AvailableIcon.Category.OTHER), icon("x", AvailableIcon.Category.SOCIAL), icon("y", AvailableIcon.Category.SOCIAL)) }
        load()
        val groups = (viewModel.state.value as ComponentState.Success).result
        // The groups are expected in category order, SOCIAL before OTHER, and not in the order
        // served. Within a group the served order x, y is kept.
        assertEquals(listOf(AvailableIcon.Category.SOCIAL, AvailableIcon.Category.OTHER), groups.keys.toList())
        assertEquals(listOf("x", "y"), groups.getValue(AvailableIcon.Category.SOCIAL).map { it.id })
    }

    @Test
    fun aFailedOrEmptyLoadIsAnErrorThatRetryClears() {
        // A thrown IOException from loadIcons is expected to leave the state as Error.
        served = { throw IOException("offline") }
        load()
        assertTrue(viewModel.state.value is ComponentState.Error)
        // An empty list is also expected to count as Error.
        served = { emptyList() }
        load()
        assertTrue(viewModel.state.value is ComponentState.Error)
        // A later load that serves an icon replaces the error with Success, which shows that
        // LoadData works as a retry.
        served = { listOf(icon("x", AvailableIcon.Category.MUSIC)) }
        load()
        assertTrue(viewModel.state.value is ComponentState.Success)
    }
}
