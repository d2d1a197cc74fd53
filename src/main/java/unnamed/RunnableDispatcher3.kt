/*
 * Each instance holds five captured values and a case index, and `run` passes the captures to one
 * of seven targets, so it can be handed to anything that takes a `Runnable`. The captures go in
 * first-to-fifth order in every branch except case 4, which swaps second and third. The typed
 * constructor sets up that swap, and all other cases are reached through the primary constructor.
 * Any index other than 0 to 5 lands on the `else` branch.
 */
package unnamed

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MutableLiveData
import androidx.work.Operation
import androidx.work.Tracer
import io.sentry.ILogger
import java.net.URL
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

/** Runs the callback selected by [caseIndex] with five captured values. */
class RunnableDispatcher3(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val caseIndex: Int,
) : Runnable {

    /**
     * Always selects case 4. The `String` is taken second but stored third, and the `Function0`
     * taken third is stored second, so branch 4 passes them back in the caller's order.
     */
    constructor(
        firstCapture: Tracer,
        thirdCapture: String,
        secondCapture: Function0<*>,
        fourthCapture: MutableLiveData<*>,
        fifthCapture: CallbackToFutureAdapter.Completer<*>,
    ) : this(firstCapture, secondCapture, thirdCapture, fourthCapture, fifthCapture, 4)

    /**
     * The branch is chosen only by `caseIndex`, and `run` is called with no arguments, so a wrong
     * type in any slot shows up only when the runnable executes.
     */
    override fun run(): Unit = when (caseIndex) {
        0 -> androidx.compose.foundation.text.b(
            firstCapture as androidx.compose.ui.text.TextStyle,
            secondCapture as androidx.compose.ui.unit.LayoutDirection,
            thirdCapture as String,
            fourthCapture as androidx.compose.ui.unit.Density,
            fifthCapture as androidx.compose.ui.text.font.FontFamily.Resolver,
        )
        1 -> com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory.a(
            firstCapture as View,
            secondCapture as com.braze.ui.inappmessage.views.InAppMessageFullView,
            thirdCapture as com.braze.models.inappmessage.InAppMessageFull,
            fourthCapture as android.content.Context,
            fifthCapture as View,
        )
        // The receiver fragment is passed first, followed by the view, page container, element and
        // field it places.
        2 -> com.torlavio.unfold.fragments.LayoutItemFragment.placeFloatingMedia(
            firstCapture as com.torlavio.unfold.fragments.LayoutItemFragment,
            secondCapture as com.torlavio.unfold.views.floating_media.FloatingMediaContainerView,
            thirdCapture as com.torlavio.unfold.views.UnfoldPageContainer,
            fourthCapture as com.torlavio.unfold.models.Element,
            fifthCapture as com.torlavio.unfold.models.StoryItemField,
        )
        // The lock and condition are captured together with the string holder, so the target and
        // any waiting code share those same objects.
        3 -> com.facebook.internal.security.OidcSecurityUtil.a(
            firstCapture as URL,
            secondCapture as Ref.ObjectRef<String?>,
            thirdCapture as String,
            fourthCapture as ReentrantLock,
            fifthCapture as Condition,
        )
        // The string and the function are passed swapped relative to their storage slots, which
        // undoes the swap done by the typed constructor.
        4 -> androidx.work.OperationKt.b(
            firstCapture as androidx.work.Tracer,
            thirdCapture as String,
            secondCapture as Function0<Unit>,
            fourthCapture as MutableLiveData<Operation.State>,
            fifthCapture as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Operation.State.SUCCESS>,
        )
        // The backtick-quoted name is used exactly as written.
        5 -> com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
            firstCapture as java.util.concurrent.atomic.AtomicBoolean,
            secondCapture as com.android.billingclient.api.BillingResult,
            thirdCapture as com.revenuecat.purchases.interfaces.Callback<Boolean?>,
            fourthCapture as com.android.billingclient.api.BillingClient,
            fifthCapture as List<String?>,
        )
        else -> io.sentry.android.core.ViewHierarchyEventProcessor.a(
            firstCapture as AtomicReference<Any?>,
            secondCapture as View,
            thirdCapture as List<*>?,
            fourthCapture as java.util.concurrent.CountDownLatch,
            fifthCapture as ILogger,
        )
    }
}
