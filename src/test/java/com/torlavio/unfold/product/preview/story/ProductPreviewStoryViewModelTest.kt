/*
 * Drives ProductPreviewStoryViewModel through handleUserInteraction with a two-template product,
 * then reads back its state and command observables. The collaborators are reflection proxies that
 * write each call's method name and first argument into calls, so the tests can check what the
 * favorite use case and the trackers were asked to do. Every dispatcher is Unconfined, so
 * coroutine work launched by the view model starts at once on the calling thread, and the
 * assertions that follow each interaction see its result.
 */
package com.torlavio.unfold.product.preview.story

import android.app.Application
import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.MediaPreview
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.VideoEditorTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPreviewStoryViewModelTest {

    /**
     * Log shared by every recorder proxy. An entry reads like addTemplateAsFavorite(a), the method
     * name with its first argument in parentheses, or just the bare name when the call has no
     * arguments.
     */
    private val calls = mutableListOf<String>()

    private inline fun <reified T> recorder(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, args ->
        calls += method.name + (args?.firstOrNull()?.let { "($it)" } ?: "")
        // Primitive boolean methods answer false. isTemplateFavorite, matched by name whatever its
        // declared return type, also answers false, so each template starts out as not a favorite.
        // Every other call answers Unit.
        if (method.returnType == Boolean::class.javaPrimitiveType || method.name == "isTemplateFavorite") false else Unit
    } as T

    /**
     * Unconfined for io, main and default alike, so no work waits on a looper or a thread pool.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * A story-ratio, free, classic template; the tests vary only its id and title.
     */
    private fun template(id: String, title: String?) = TemplateModel(
        templateId = id, aspectRatio = AspectRatio.Story, preview = MediaPreview("p"), thumbnail = MediaPreview("t"),
        productType = ProductType.Free, projectType = ProjectType.Classic, createdAt = 0, hasSound = false,
        userMediaCount = 1, title = title,
    )

    /**
     * Two unlocked, non-favorite pages with sound on. Page 0 holds template a, titled First; page
     * 1 holds template b, which has no title.
     */
    private val product = ProductPreviewState(
        title = "Product", groupId = "g",
        templates = listOf(template("a", "First"), template("b", null))
            .map { ProductPreviewTemplateState(it, isLocked = false, lockedReason = null, isFavorite = false, isSoundOn = true) },
    )

    private fun viewModel() = ProductPreviewStoryViewModel(
        dispatchers, ChangeFavoriteTemplateStateUseCase(recorder<FavoriteTemplateRepository>()),
        recorder<DiscoveryTemplateTracker>(), { recorder<VideoEditorTracker>() },
    )

    /**
     * Group settings for group g, carrying the page index the preview should open on.
     */
    private fun settings(page: Int) = ProductPreviewDialogSettings.Group("g").apply { productPageIndex = page }

    @Test
    fun startOpensTheSettingsPageOnceAndPagingPastTheLastCloses() = runBlocking {
        val vm = viewModel()
        vm.handleUserInteraction(ProductPreviewStoryInteraction.StartComponent(settings(1), product))
        // The second page's template has no title: the product's shows.
        assertEquals(1, vm.state.value!!.currentPosition)
        assertEquals("Product", vm.state.value!!.templateTitle)
        // A second start asks for page 0, yet the position stays 1: only the first start applies
        // its settings' page.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.StartComponent(settings(0), product))
        assertEquals(1, vm.state.value!!.currentPosition)

        // Page 0 lies within the two pages, so its own title shows and no command is sent.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnPageChanged(0))
        assertEquals("First", vm.state.value!!.templateTitle)
        assertNull(vm.commandObservable.value)
        // Index 2 is one past the last of two pages: the view model sends ClosePreviewComponent
        // and resets the position to 0.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnPageChanged(2))
        assertEquals(ProductPreviewStoryCommand.ClosePreviewComponent, vm.commandObservable.value)
        assertEquals(0, vm.state.value!!.currentPosition)
    }

    @Test
    fun favoriteToggleIsKeptAcrossPagesAndDownloadsOfAnotherPageAreDropped() = runBlocking {
        val vm = viewModel()
        vm.handleUserInteraction(ProductPreviewStoryInteraction.StartComponent(settings(0), product))
        // Toggling on page 0 adds template a through the favorite repository and reports the
        // change to the tracker with an Add argument.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnToggleFavoritesClicked)
        assertTrue(vm.state.value!!.isFavorite)
        assertTrue(calls.contains("addTemplateAsFavorite(a)"))
        assertTrue(calls.any { it.startsWith("userFavoriteTemplate(Add") })

        // Favorite state is kept per template. Page 1's template b reads as not a favorite, and
        // going back to page 0 shows a's toggle still on.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnPageChanged(1))
        assertFalse(vm.state.value!!.isFavorite)
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnPageChanged(0))
        assertTrue(vm.state.value!!.isFavorite)

        val downloaded = template("b", null)
        // This download is tagged with page 1 while page 0 is current, so it is dropped and no
        // command follows. The same download tagged with page 0 becomes a project creation
        // command.
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnTemplatedDownloaded(downloaded, 1))
        assertNull(vm.commandObservable.value)
        vm.handleUserInteraction(ProductPreviewStoryInteraction.OnTemplatedDownloaded(downloaded, 0))
        // For the story-ratio template, the expected ratio string is 9:16.
        assertEquals(
            ProductPreviewStoryCommand.CreateProjectWithTemplate("9:16", downloaded),
            vm.commandObservable.value,
        )
    }
}
