/*
 * Exercises the image submenu factory of the editor's bottom menu: which buttons it builds for an
 * image field, in what order and state, and which clicks it handles itself. The factory gets a
 * page repository proxy that throws on any call, so these cases must build their menus without a
 * page lookup. It also gets unconfined dispatchers, so its suspend work runs inline under
 * runBlocking.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.ImageMenuFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EditorBottomMenuTest {

    /**
     * Every method called on this proxy throws an error naming that method, so an unexpected page
     * lookup fails the test instead of quietly returning a default.
     */
    private val noPages = Proxy.newProxyInstance(
        PageRepository::class.java.classLoader,
        arrayOf(PageRepository::class.java)
    ) { _, method, _ -> error("no page lookup expected: ${method.name}") } as PageRepository

    /**
     * Unconfined on all three dispatchers keeps each step on the calling thread, so the menu state
     * is complete when runBlocking returns.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private val factory = ImageMenuFactory(noPages, dispatchers)

    @Test
    fun anImageWithNoPageOffersEditAndHidesTheFloatingOnlyMoves() = runBlocking {
        // A null field is the image with no page; the expected list fixes the order as edit,
        // replace, forward, backward.
        val state = factory.createImageOptionsButtonList(null)

        assertTrue(state.showingDoneButton)
        val byId = state.items.associateBy { it.id }
        assertEquals(
            listOf(ProjectBottomButtonMenuItemId.EDIT_MEDIA, ProjectBottomButtonMenuItemId.REPLACE,
                ProjectBottomButtonMenuItemId.FORWARD, ProjectBottomButtonMenuItemId.BACKWARD).map { it.createItemId() },
            state.items.map { it.id }
        )
        assertTrue(byId.getValue(ProjectBottomButtonMenuItemId.EDIT_MEDIA.createItemId()).isEnabled)
        assertTrue(byId.getValue(ProjectBottomButtonMenuItemId.REPLACE.createItemId()).isHidden)
        assertFalse(byId.getValue(ProjectBottomButtonMenuItemId.FORWARD.createItemId()).isEnabled)
        assertFalse(byId.getValue(ProjectBottomButtonMenuItemId.BACKWARD.createItemId()).isEnabled)
    }

    @Test
    fun aFloatingImageShowsTheMoves() = runBlocking {
        // Only the field type is set, so the FLOATING_IMAGE type alone has to unhide the forward
        // and backward moves.
        val floating = StoryItemField().apply { type = FieldType.FLOATING_IMAGE }
        val byId = factory.createImageOptionsButtonList(floating).items.associateBy { it.id }
        assertFalse(byId.getValue(ProjectBottomButtonMenuItemId.FORWARD.createItemId()).isHidden)
        assertFalse(byId.getValue(ProjectBottomButtonMenuItemId.BACKWARD.createItemId()).isHidden)
    }

    @Test
    fun onlyTheMovesAreConsumedByTheImageMenu() {
        val state = runBlocking { factory.createImageOptionsButtonList(null) }
        // consumeItemClickEvent returns true for the items the factory handles itself; edit and
        // replace are expected to be left to the caller.
        val consumed = state.items.filter { factory.consumeItemClickEvent(it) }.map { it.id }
        assertEquals(
            listOf(ProjectBottomButtonMenuItemId.FORWARD, ProjectBottomButtonMenuItemId.BACKWARD).map { it.createItemId() },
            consumed
        )
    }
}
