/*
 * Binds four captured values into a zero-argument function, and each public constructor fixes both
 * the selector and where the boolean is stored. Invoking it casts the other fields back and
 * forwards them to a dropdown menu, navigation item, pull-refresh or settings helper. The private
 * constructor always keeps the boolean in arg1, so the three untyped fields are retyped in each
 * branch.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.PullRefreshStateKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.NavigationItemKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import com.russhwolf.settings.SharedPreferencesSettings
import kotlin.jvm.internal.Ref

/** Zero-argument function whose [discriminator] picks which captured call is made. */
class SwitchFunction0 private constructor(
    val discriminator: Int,
    val arg1: Boolean,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?
) : () -> Any? {
    /**
     * For selector 0, the trailing boolean moves into arg1 and the state, string and function
     * shift into arg2 to arg4.
     */
    constructor(arg1: MutableState<*>, arg2: String, arg3: Function1<*, *>, arg4: Boolean) : this(0, arg4, arg1, arg2, arg3)
    constructor(arg1: Boolean, arg2: TextStyle, arg3: TextStyle, arg4: State<*>) : this(1, arg1, arg2, arg3, arg4)
    /**
     * For selector 2, the refresh state moves to arg2 so the boolean can sit in arg1, and both
     * float holders keep their slots.
     */
    constructor(arg1: PullRefreshState, arg2: Boolean, arg3: Ref.FloatRef, arg4: Ref.FloatRef) : this(2, arg2, arg1, arg3, arg4)
    /**
     * For selector 3, the function is stored last in arg4 and the settings object goes in arg2.
     */
    constructor(arg1: Function1<*, *>, arg2: SharedPreferencesSettings, arg3: String, arg4: Boolean) : this(3, arg4, arg2, arg3, arg1)

    /**
     * Each branch places the boolean where its helper expects it: last for 0 and 3, first for 1
     * and second for 2.
     */
    override fun invoke(): Any? = when (discriminator) {
        0 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.i(
            arg2 as MutableState<*>,
            arg3 as String,
            arg4 as Function1<*, *>,
            arg1,
        )
        1 -> NavigationItemKt.p(
            arg1,
            arg2 as TextStyle,
            arg3 as TextStyle,
            arg4 as State<*>,
        )
        2 -> PullRefreshStateKt.a(
            arg2 as PullRefreshState,
            arg1,
            arg3 as Ref.FloatRef,
            arg4 as Ref.FloatRef,
        )
        else -> SharedPreferencesSettings.m(
            arg4 as Function1<*, *>,
            arg2 as SharedPreferencesSettings,
            arg3 as String,
            arg1,
        )
    }
}
