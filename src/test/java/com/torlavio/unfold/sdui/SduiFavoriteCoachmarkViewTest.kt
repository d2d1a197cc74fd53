/*
 * Builds SduiFavoriteCoachmarkView in a Robolectric ComponentActivity, gives it the activity's
 * lifecycle and a fresh SduiEventBus, and collects the bus's events in the activity's
 * lifecycleScope. Once the state is set and the view is attached, the test checks the text and the
 * hidden tip. It then clicks close, advances the main looper by 500 ms, and checks that the coach
 * mark has left its parent and that exactly one dismissal event carrying the state's id was sent.
 */
package com.torlavio.unfold.sdui

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.coachmark.R
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkDismissedEvent
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkState
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkView
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The favorite coach mark node: it shows its text with no tip, and closing it tells the tab container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SduiFavoriteCoachmarkViewTest {

    @Test
    fun closingTheCoachmarkRemovesItAndSendsTheDismissal() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val bus = SduiEventBus()
        val received = mutableListOf<SduiEvent>()
        // The collector starts before the click, so it is already subscribed when the dismissal is
        // sent.
        activity.lifecycleScope.launch { bus.events.collect { received += it } }

        val view = SduiFavoriteCoachmarkView(activity).apply {
            // The view gets its lifecycle and bus before its state is set or it is attached.
            lifecycle = activity.lifecycle
            eventBus = bus
        }
        // Found right after construction, so it belongs to the view's own layout. The reference is
        // kept so its parent can be checked after removal.
        val coachmark = view.findViewById<View>(R.id.favorite_coachmark)!!
        view.updateState(SduiFavoriteCoachmarkState(id = "coachmark-1"))
        activity.setContentView(FrameLayout(activity).apply { addView(view) })

        val title = coachmark.findViewById<TextView>(R.id.coachmark_title)!!
        assertEquals(activity.getString(R.string.favorite_coachmark), title.text.toString())
        // The top-left tip is GONE for this node.
        assertEquals(View.GONE, coachmark.findViewById<View>(R.id.coachmark_top_left_tip)!!.visibility)

        coachmark.findViewById<View>(R.id.coachmark_close_icon)!!.performClick()
        // Runs work the click posted on the main looper, including anything delayed by up to 500
        // ms, before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // A null parent means the coach mark was removed from the hierarchy.
        assertNull(coachmark.parent)
        assertEquals(listOf<SduiEvent>(SduiFavoriteCoachmarkDismissedEvent("coachmark-1")), received)
    }
}
