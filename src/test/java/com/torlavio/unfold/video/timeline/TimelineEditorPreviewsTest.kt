/*
 * Composes the bottom menu and error overlay previews inside a real activity in the dark theme,
 * then checks that their labels and message appear. texts walks the view hierarchy depth first. At
 * each Compose root, composeTexts collects the Text values of every semantics node below it.
 */
package com.torlavio.unfold.video.timeline

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.bottomMenuPreview
import com.torlavio.unfold.video.timeline.editor.presentation.ui.error.errorOverlayPreview
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The timeline editor's previews draw their screens from the states they name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimelineEditorPreviewsTest {

    @Test
    fun `the bottom menu and error overlay previews show their actions and message`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            UnfoldTheme(darkTheme = true) {
                bottomMenuPreview()
                errorOverlayPreview()
            }
        }
        // Runs the main looper's pending work so the content is composed before it is read.
        ShadowLooper.idleMainLooper()
        val texts = texts(activity.window.decorView)
        // The failure message prints every text found, and containsAll ignores order and extra
        // texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Reorder", "Delete", "None of the media could be imported.")))
    }

    private fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        // The unmerged tree keeps texts that merging would fold into a parent node as their own
        // entries.
        if (view is RootForTest) texts += composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (index in 0 until view.childCount) texts += texts(view.getChildAt(index))
        return texts
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
