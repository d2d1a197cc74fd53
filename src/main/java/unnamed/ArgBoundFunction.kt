/*
 * Binds five values to one of two targets and exposes them as a single-argument function. A
 * constructor stores its arguments in the shared fields and fixes mode. invoke then casts the
 * fields back to the target's parameter types and passes the incoming value last.
 */
package unnamed

import android.animation.TimeInterpolator
import com.torlavio.unfold.models.animation.Animation
import com.torlavio.unfold.threading.onBackPressureValue
import com.torlavio.unfold.util.template_animation.applyKeyFrames
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ArgBoundFunction : Function1<Any?, Any?> {
    /**
     * Set only by the constructors: 1 when built with an Animation, 0 when built with object refs.
     * invoke sends every value other than 0 to applyKeyFrames.
     */
    val mode: Int
    val inner1: Any?
    val arg0: Long
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(
        inner1: Function1<*, *>,
        arg0: Long,
        arg1: Animation,
        arg2: ArrayList<*>,
        arg3: TimeInterpolator
    ) {
        mode = 1
        this.inner1 = inner1
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(
        inner1: Ref.ObjectRef<*>,
        arg1: Ref.ObjectRef<*>,
        arg2: CoroutineScope,
        arg0: Long,
        arg3: Function2<*, *, *>
    ) {
        mode = 0
        this.inner1 = inner1
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg0 = arg0
        this.arg3 = arg3
    }

    /**
     * In mode 1 the argument must be a List, but this cast does not check that its elements are
     * Strings.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> onBackPressureValue(
            inner1 as Ref.ObjectRef<Any?>,
            arg1 as Ref.ObjectRef<Any?>,
            arg2 as CoroutineScope,
            arg0,
            arg3 as Function2<Any?, Any?, Any?>,
            value,
        )
        else -> applyKeyFrames(
            inner1 as Function1<Any?, Any?>,
            arg0,
            arg1 as Animation,
            arg2 as ArrayList<Any?>,
            arg3 as TimeInterpolator,
            value as List<String>,
        )
    }
}
