/*
 * Drives the project page's media manager through real media slot views under Robolectric. It
 * covers which slot a picker request targets, focus toggling, moving media between slots by drag
 * and drop, and a media's first placement inside its slot. Each slot is built from a media
 * element, initialised against a page context that shares the manager, given optional user input
 * and then registered with the manager. Events from the manager and from every slot go into one
 * list, in the order they are sent, and the tests compare that whole list.
 */
package com.torlavio.unfold.ui.projects.engine

import android.app.Application
import android.graphics.Matrix
import android.graphics.RectF
import android.util.SizeF
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentMatrixBehaviour
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UIMediaComponent
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEditorEvent
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMediaManagerImpl
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMirrorManagerImpl
import com.torlavio.unfold.views.UnfoldPageContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The project page's media slots: picker requests, selection, drag and drop between slots, and a media's placement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProjectPageMediaManagerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val events = mutableListOf<ProjectPageEditorEvent>()
    /**
     * The manager gets a real mirror manager and is given its engine container right away, before
     * any slot is registered; every event it emits is appended to events.
     */
    private val manager = ProjectPageMediaManagerImpl(context, dispatchers, scope, ProjectPageMirrorManagerImpl()) { events += it }
        .also { it.engineContainer = UnfoldPageContainer(context) }

    /**
     * The steps run in a fixed order: initialize, then the user input, then addMediaContainer, so
     * each slot already holds its media, or null, when the manager registers it.
     */
    private fun slot(fieldId: String, mirrors: List<String> = emptyList(), path: String? = null): UiMediaContainer {
        val element = Element().apply {
            this.fieldId = fieldId
            type = ElementType.media
            // Mirror ids name other slots' fieldIds: slot 1 with mirrors ["3"] makes slot 3 its
            // mirror.
            mirrorNodesIds = ArrayList(mirrors)
        }
        val pageContext = ProjectPageContext(StoryItem(), Template(), listOf(element), ProjectPageEditorEngine.RenderMode.EDIT, manager, scope, dispatchers)
        return UiMediaContainer(context).also { slot ->
            runBlocking { slot.initialize(element, pageContext) { events += it } }
            slot.currentUserInput = path?.let { StoryItemField().apply { this.path = it; storyItem = StoryItem() } }
            manager.addMediaContainer(element, slot)
        }
    }

    @Test
    fun `a tap on a mirror asks the picker for its original, counting the empty slots that aren't mirrors`() {
        val original = slot("1", mirrors = listOf("3"))
        slot("2")
        val mirror = slot("3")
        slot("4", path = "/media/a.jpg")

        // Tapping mirror 3 sends the request to its original, slot 1. The count of 2 comes from
        // empty slots 1 and 2, because 3 is a mirror and 4 holds a file.
        manager.requestMediaPicker(mirror)

        val request = events.single() as ProjectPageEditorEvent.MediaPickerRequested
        assertSame(original, request.component)
        assertEquals(2, request.countOfEmptyMedias)
    }

    @Test
    fun `a second tap on the selected slot deselects it`() {
        val full = slot("1", path = "/media/a.jpg")

        manager.showMediaComponentOptionMenu(full)
        // The second call on the already focused slot sends a lost-focus event instead of a second
        // got-focus event.
        manager.showMediaComponentOptionMenu(full)

        assertEquals(
            listOf(ProjectPageEditorEvent.OnMediaComponentGotFocus(full), ProjectPageEditorEvent.OnMediaComponentLostFocus),
            events
        )
    }

    @Test
    fun `media dropped on an empty slot moves there, and the slot it left is reported empty`() {
        val dragged = slot("1", path = "/media/a.jpg")
        val target = slot("2")

        // Dropping onto an empty target is a move, not a swap: the source is cleared and reported
        // removed with its field id "1", and then the target reports its new input.
        manager.consumeDragAndDropSwapIntention(dragged, target)

        assertNull(dragged.currentUserInput)
        assertEquals("/media/a.jpg", target.currentUserInput?.path)
        assertEquals(
            listOf(
                ProjectPageEditorEvent.OnElementRemoved(dragged, "1"),
                ProjectPageEditorEvent.OnElementChanged(target, target.currentUserInput!!)
            ),
            events
        )
    }

    @Test
    fun `media shown for the first time is centre-cropped in its slot`() {
        val slot = object : View(context), UIMediaComponent {
            override val currentUserInput = StoryItemField()
            override val mediaSize = SizeF(200f, 100f)
            override fun updateScaleMatrix(matrix: Matrix) = Unit
        }
        slot.layout(0, 0, 100, 100)
        // The slot is a bare view that reports a 200 by 100 media and ignores matrix updates, so
        // only the behaviour's own transformMatrix is checked.
        val behaviour = ComponentMatrixBehaviour(slot, dispatchers)

        behaviour.updateImageSize()

        // Centre-crop in a 100 by 100 slot: the scale is max(100/200, 100/100) = 1, so the
        // 200-wide media overhangs by 100 and shifts left by 50, giving -50..150 by 0..100.
        val placed = RectF(0f, 0f, 200f, 100f).also { behaviour.transformMatrix.mapRect(it) }
        assertEquals(RectF(-50f, 0f, 150f, 100f), placed)
    }
}
