/*
 * Drives UpdateFontViewModel's rename through a real UnfoldProMediaRepository. Proxies for
 * UnfoldProRepository and FontRepository either succeed and record, or fail. Each run collects
 * exactly three commands from commandFlow. On success, loading turns on and off, then the sheet
 * closes for FONT, and one font is saved with the new name. On a server failure, the error is
 * reported between loading on and loading off.
 */
package com.torlavio.unfold.ui.brandkitv2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.R
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontCommand
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontInteraction
import com.torlavio.unfold.ui.brandkitv2.editing.font.UpdateFontViewModel
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The font sheet's rename: the server first, then the local font type, and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateFontViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * This fake also passes the call's arguments. The proxy gives null for a method without
     * parameters, which becomes an empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private fun viewModel(serverFails: Boolean, saved: MutableList<Font>): UpdateFontViewModel {
        // updateMedia either throws IllegalStateException("offline") or returns
        // UnfoldResult.Success(Unit). Any other method on the pro repository throws.
        val pro = fake<UnfoldProRepository> { name, _ ->
            if (name == "updateMedia" && serverFails) throw IllegalStateException("offline")
            if (name == "updateMedia") UnfoldResult.Success(Unit) else error(name)
        }
        val fonts = fake<FontRepository> { name, args ->
            if (name == "createOrUpdate") { saved += args[0] as Font; 1 } else error(name)
        }
        val repository = UnfoldProMediaRepository(
            context, dispatchers, pro, fake<ColorRepository> { n, _ -> error(n) }, Stickers,
            fonts, fake<FontTypeRepository> { n, _ -> error(n) }, StoryItemFields,
            fake<UnfoldProFileStorage> { n, _ -> error(n) },
        )
        return UpdateFontViewModel(repository)
    }

    /**
     * Both runs use this one font, with id "font-1" and a font type named "Old".
     */
    private val font = Font().apply {
        id = "font-1"
        fontType = FontType().apply { name = "Old" }
    }

    @Test
    fun renameSavesTheNewNameAndClosesTheSheetOrReportsTheFailure() = runBlocking {
        val saved = mutableListOf<Font>()
        val ok = viewModel(serverFails = false, saved)
        ok.handleUserInteraction(UpdateFontInteraction.UpdateFontName(font, "New"))
        // take(3) stops collecting after the third command, so the flow need not complete for
        // toList to return.
        assertEquals(
            listOf(
                UpdateFontCommand.UpdateLoading(true),
                UpdateFontCommand.UpdateLoading(false),
                UpdateFontCommand.CloseBottomSheet(BrandKitAssetType.FONT),
            ),
            ok.commandFlow.take(3).toList(),
        )
        // single() requires exactly one save, and that save must carry the new name on its font
        // type.
        assertEquals("New", saved.single().fontType?.name)

        // The failing run gets a fresh list, and its saves are not checked.
        val failing = viewModel(serverFails = true, mutableListOf())
        failing.handleUserInteraction(UpdateFontInteraction.UpdateFontName(font, "New"))
        // On failure, SubmitError with R.string.went_wrong comes before loading turns off, and no
        // CloseBottomSheet appears among the three commands.
        assertEquals(
            listOf(
                UpdateFontCommand.UpdateLoading(true),
                UpdateFontCommand.SubmitError(R.string.went_wrong),
                UpdateFontCommand.UpdateLoading(false),
            ),
            failing.commandFlow.take(3).toList(),
        )
    }
}
