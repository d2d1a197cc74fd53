/*
 * Wraps one deferred call as a Function0, so that two captured values can be handed to a callback
 * that takes no arguments. Each invoke casts first and second to the types of the branch chosen by
 * kind and returns that call's result, which may be Unit. Kind is not checked at construction.
 * Kinds 0 through 28 each map to one call, and any other value, negative or too large, lands on
 * the final branch. The class holds no state of its own apart from its three fields.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.a
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.s
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.x
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.c
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.braze.Braze
import com.braze.events.BrazeUserChangeEvent
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.torlavio.unfold.authentication.auth2.launchAuthRequest
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel
import com.torlavio.unfold.backgroundremoval.compose.openAttributionLink
import com.torlavio.unfold.backgroundremoval.compose.shareProcessedImage
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.analytics.composables.periodSelectionLambda
import com.torlavio.unfold.biosite.presentation.audience.handleAudienceStateAction
import com.torlavio.unfold.biosite.presentation.components.onSiteSelected
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.notifyLinksReordered
import com.torlavio.unfold.biosite.presentation.edit.sections.appointment.AppointmentBottomSheet
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.marketing.engagement.braze.iam.BrazeInAppMessageHtmlActionListener
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.home.bottom.invokeMenuItemClick
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.renderer.util.openAppBundleAsset
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import java.net.URL

/** Shared no-argument callback; [kind] selects which call receives the two captured values. */
public class TaskThunk(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The branch is picked again on every invoke, so calling one instance twice repeats the same
     * forwarded call. For example, kind 10 opens the app-bundle asset again each time.
     */
    override fun invoke(): Any? = when (kind) {
        // In kinds 0, 1, 20 and 21, first is the callback and second is the value handed to it,
        // such as the reordered list or the chosen period type.
        0 -> notifyLinksReordered(first as Function1<*, *>, second as SnapshotStateList<*>)
        1 -> periodSelectionLambda(first as Function1<*, *>, second as ClickAnalyticsPeriod.Type)
        // Kinds 2 and 3 use two different AnchoredDraggableState classes, from material3's
        // internal package and from material, and pass second uncast.
        2 -> AnchoredDraggableState.e(first as AnchoredDraggableState<*>, second)
        3 -> androidx.compose.material.AnchoredDraggableState.d(first as androidx.compose.material.AnchoredDraggableState<*>, second)
        // Kinds 4 and 5 call the same SQLDelight driver, giving it either a database or a String.
        4 -> AndroidSqliteDriver.a(first as AndroidSqliteDriver, second as SupportSQLiteDatabase)
        5 -> AndroidSqliteDriver.d(first as AndroidSqliteDriver, second as String)
        // First is a mutable Ref.ObjectRef box, so the callee can read or replace its content, and
        // the change is shared with every other holder of that box.
        6 -> AndroidTextContextMenuToolbarProvider.a(first as Ref.ObjectRef<*>, second as Function0<*>)
        // The bare a here is the one imported from compose animation core, while kind 8 names the
        // material3 internal a in full, because the two share one name.
        7 -> a(first as Channel<*>, second)
        8 -> androidx.compose.material3.internal.a(first as Channel<*>, second as RoundedCornerShape)
        // A null String is allowed to reach the appointment input handler.
        9 -> AppointmentBottomSheet.handleAppointmentInput(first as AppointmentBottomSheet, second as String?)
        10 -> openAppBundleAsset(first as Context, second as AssetLocation.AppBundle)
        11 -> launchAuthRequest(first as ActivityResultLauncher<*>, second as ActivityResultCaller)
        12 -> x(first as BackdropScaffoldState, second as Density)
        13 -> BackgroundInAppMessagePreparer.f(first as IInAppMessageZippedAssetHtml, second as String?)
        14 -> shareProcessedImage(first as BackgroundRemovalViewModel, second as Context)
        15 -> openAttributionLink(first as UriHandler, second as BackgroundRemovalViewModel)
        16 -> {
            // In kind 16, the first captured value is the TextFieldValue but goes second in the
            // call, after the MutableState.
            val value = first as TextFieldValue
            s(second as MutableState<*>, value)
        }
        // This s and the one in kind 16 are the same imported name, resolved by argument types: a
        // TextLinkScope with an AnnotatedString here, a MutableState with a TextFieldValue there.
        17 -> s(first as TextLinkScope, second as AnnotatedString)
        18 -> c(first as CoroutineScope, second as TooltipState)
        19 -> handleAudienceStateAction(first as Function2<*, *, *>, second as State<*>)
        20 -> onSiteSelected(first as Function1<*, *>, second as BioSite)
        21 -> invokeMenuItemClick(first as Function1<*, *>, second as BottomNavigationMenuItem)
        22 -> BottomSheetHost.performHide(first as BottomSheetHost, second as Function0<*>)
        23 -> Braze.r(first as Braze, second as Context)
        // First is written as com.braze.enums.Channel in full, because the imported Channel is the
        // coroutine channel used in kinds 7 and 8.
        24 -> BrazeActionParser.i(first as com.braze.enums.Channel, second as Uri?)
        // The options may be null in kind 25 but must be non-null in kind 27, and a null there
        // fails the cast with NullPointerException.
        25 -> BrazeImageUtils.v(first as URL, second as BitmapFactory.Options?)
        // Takes a String together with an Exception, which are passed through unchanged.
        26 -> BrazeImageUtils.s(first as String, second as Exception)
        27 -> BrazeImageUtils.i(first as Uri, second as BitmapFactory.Options)
        // Reached by any kind outside 0 to 28.
        28 -> BrazeInAppMessageHtmlActionListener.launchOtherUrlAction(first as BrazeInAppMessageHtmlActionListener, second as String)
        else -> BrazeInAppMessageManager.u(first as String, second as BrazeUserChangeEvent)
    }
}
