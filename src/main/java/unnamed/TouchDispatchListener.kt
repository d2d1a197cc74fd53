/*
 * Routes touches on a ConstraintLayout to one of two handlers. Selector 0 treats the layout as a
 * text container, and any other value treats it as a video segment window. The four captured
 * values, cast per branch, come before the touched view and the motion event. The handler's
 * boolean becomes onTouch's result, which tells the framework whether the event was consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowComponent
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.views.UnfoldEditTextContainer
import com.torlavio.unfold.views.UnfoldPageContainer
import kotlin.jvm.internal.Ref

/** Touch listener whose [discriminator] picks which container handles the touch. */
class TouchDispatchListener(
    val container: ConstraintLayout,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val discriminator: Int
) : View.OnTouchListener {
    /**
     * The container must be the subclass its branch casts to, or the first touch fails on the
     * cast. Any selector other than 0 goes to the video segment handler.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (discriminator) {
        0 -> UnfoldEditTextContainer.handleContainerTouch(
            container as UnfoldEditTextContainer,
            arg0 as StoryItem,
            arg1 as ViewGroup.MarginLayoutParams,
            arg2 as UnfoldPageContainer,
            arg3 as AppCompatActivity,
            view,
            event,
        )
        else -> VideoSegmentWindowView.onGestureTouch(
            container as VideoSegmentWindowView,
            arg0 as Function0<*>,
            arg1 as Ref.FloatRef,
            arg2 as VideoSegmentWindowComponent,
            arg3 as Function1<*, *>,
            view,
            event,
        )
    }
}
