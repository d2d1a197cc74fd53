/*
 * Bridges an activity result to either an auth handler or a paywall handler. It passes three
 * captured values followed by the result cast to ActivityResult. The selector must agree with what
 * was captured. Selector 0 needs an AuthDelegate and two functions. Any other value needs two
 * object holders around paywall arguments.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.util.paywall.LegacyPaywallNavigation
import kotlin.jvm.internal.Ref

/** Activity result callback whose [discriminator] picks the handler that receives the result. */
class ResultDispatcher(
    val arg0: Any?,
    val discriminator: Int,
    val arg1: Any?,
    val arg2: Any?
) : ActivityResultCallback<Any?> {
    /**
     * The result is always the last forwarded argument, and a result that is not an ActivityResult
     * makes the cast throw.
     */
    override fun onActivityResult(result: Any?) {
        when (discriminator) {
            0 -> AuthDelegate.onAuthActivityResult(
                arg0 as AuthDelegate,
                arg1 as Function0<*>,
                arg2 as Function0<*>,
                result as ActivityResult,
            )
            else -> LegacyPaywallNavigation.onPaywallActivityResult(
                arg0 as Ref.ObjectRef<*>,
                arg1 as PaywallArgs,
                arg2 as Ref.ObjectRef<*>,
                result as ActivityResult,
            )
        }
    }
}
