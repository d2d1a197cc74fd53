/*
 * Packs two untyped arguments and a selector into a zero-argument function; invoke casts both to
 * the types the selected case needs, calls that one static function and returns its result. The
 * casts run only at invoke time, so a selector that does not match the arguments fails then with
 * ClassCastException, not at construction. Selectors 0 to 28 each pick their own case, and any
 * other value, negatives included, takes the final branch.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.material3.a
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import bo.app.e2
import bo.app.g6
import bo.app.j1
import bo.app.l4
import com.braze.support.WebContentUtils
import com.braze.ui.support.ViewUtils
import com.torlavio.unfold.library.design.animation.animateViewDrawable
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotCarouselComponent
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.SimpleModifierOption
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.invokeOptionSelection
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONArray

public class DeferredStaticCall2(
    public open val firstArg: kotlin.Any,
    public open val secondArg: kotlin.Any,
    public open val selector: Int,
) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? = when(selector) {
        0 -> VideoTrackSlotCarouselComponent.createSlotAdapter(firstArg as Context, secondArg as VideoTrackSlotCarouselComponent)
        // Generic function types are erased, so this cast checks only that firstArg is a
        // one-argument function; wrong parameter types surface inside the call.
        1 -> invokeOptionSelection(firstArg as (kotlin.Any?) -> kotlin.Any?, secondArg as SimpleModifierOption)
        2 -> animateViewDrawable(firstArg as View, secondArg as Drawable)
        3 -> ViewUtils.f(firstArg as View, secondArg as ViewGroup)
        4 -> WebContentUtils.i(firstArg as File, secondArg as kotlin.String)
        5 -> WebSocketExtensionsConfig.b(firstArg as WebSocketExtensionFactory<*, *>, secondArg as (kotlin.Any?) -> kotlin.Any?)
        // Only FiniteAnimationSpec itself is checked, because its Float type argument is erased.
        6 -> a(firstArg as WideNavigationRailValue, secondArg as FiniteAnimationSpec<kotlin.Float>)
        7 -> WorkerUpdater.c(firstArg as WorkManagerImpl, secondArg as WorkRequest)
        8 -> com.braze.storage.a_2.a(firstArg as Context, secondArg as com.braze.storage.a_2)
        // Cases 9 and 10, 21 and 22, and 25 and 26 call functions of the same name; the cast
        // argument types pick the overload.
        9 -> bo.app.a0.a(firstArg as kotlin.String, secondArg as View)
        10 -> bo.app.a0.a(firstArg as bo.app.x, secondArg as kotlin.String)
        11 -> com.braze.storage.b.a(firstArg as Context, secondArg as com.braze.storage.b)
        12 -> com.braze.storage.d.a(firstArg as Context, secondArg as com.braze.storage.d)
        // The element type is erased, so any List passes this cast.
        13 -> bo.app.d0.a(firstArg as bo.app.d0, secondArg as kotlin.collections.List<kotlin.Any?>)
        14 -> e2.a(firstArg as e2, secondArg as bo.app.y8)
        15 -> bo.app.f4.a(firstArg as l4, secondArg as bo.app.id)
        16 -> com.braze.storage.g.a(firstArg as Context, secondArg as com.braze.storage.g)
        // secondArg must hold a boxed Integer, which is unboxed here.
        17 -> g6.a(firstArg as g6, secondArg as kotlin.Int)
        18 -> com.braze.storage.h.a(firstArg as Context, secondArg as com.braze.storage.h)
        19 -> bo.app.h0.a(firstArg as bo.app.h0, secondArg as bo.app.t9)
        20 -> com.braze.storage.j.a(firstArg as Context, secondArg as com.braze.storage.j)
        // Array casts are checked at runtime, so an Array<Any> that holds only strings still fails
        // here.
        21 -> j1.b(firstArg as kotlin.String, secondArg as Array<kotlin.String>)
        22 -> j1.b(firstArg as kotlin.String, secondArg as bo.app.mf)
        23 -> com.braze.storage.k.a(firstArg as Context, secondArg as com.braze.storage.k)
        24 -> com.braze.storage.l.a(firstArg as Context, secondArg as com.braze.storage.l)
        25 -> bo.app.l2.a(firstArg as bo.app.l2, secondArg as JSONArray)
        26 -> bo.app.l2.a(firstArg as bo.app.l2, secondArg as bo.app.re)
        27 -> bo.app.ld.a(firstArg as kotlin.String, secondArg as kotlin.collections.Set<kotlin.Any?>)
        28 -> bo.app.mg.a(firstArg as bo.app.v9, secondArg as Ref.ObjectRef<kotlin.String?>)
        else -> com.braze.storage.n.a(firstArg as Context, secondArg as com.braze.storage.n)
    }
}
