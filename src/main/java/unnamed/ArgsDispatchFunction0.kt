/*
 * Packs two captured values and an integer selector into a zero-argument function. Calling it
 * casts both values to the types its branch expects, forwards them to one static helper and
 * returns that helper's result. The selector is fixed at construction, so the stored values must
 * fit that branch's casts or the call fails. Selectors 0 through 17 each have their own call, and
 * any other value falls through to the last one.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import bo.app.n3
import bo.app.p7
import bo.app.x3
import bo.app.xd
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty
import org.json.JSONArray

/** Zero-argument function whose [discriminator] picks which captured two-argument call is made. */
class ArgsDispatchFunction0(
    val arg1: Any?,
    val arg2: Any?,
    val discriminator: Int
) : () -> Any? {
    /**
     * The set comes first in this parameter list but is still stored as arg1, with the other value
     * as arg2. Branches 0, 4, 10 and 11 read the set from arg1.
     */
    constructor(arg2: Any?, arg1: Set<*>, discriminator: Int) : this(arg1, arg2, discriminator)

    /**
     * Branches 4 and 10 pass arg2 before arg1, and every other branch passes arg1 first. Selectors
     * 14 and 15 need a String in arg2, while 16 needs it in arg1.
     */
    override fun invoke(): Any? = when (discriminator) {
        0 -> bo.app.n.a(arg1 as Set<*>, arg2 as List<*>)
        1 -> n3.a(arg1, arg2 as JSONArray)
        2 -> com.braze.storage.o.a(arg1 as Context, arg2 as com.braze.storage.o)
        3 -> bo.app.o6.a(arg1 as Ref.ObjectRef<*>, arg2 as Ref.ObjectRef<*>)
        4 -> p7.a(arg2 as Class<*>, arg1 as Set<*>)
        5 -> com.braze.storage.q.a(arg1 as Context, arg2 as com.braze.storage.q)
        6 -> bo.app.ra.a(arg1, arg2 as KProperty<*>)
        7 -> bo.app.rg.a(arg1 as bo.app.rg, arg2 as bo.app.v9)
        8 -> com.braze.storage.t.a(arg1 as Context, arg2 as com.braze.storage.t)
        9 -> bo.app.t7.a(arg1 as bo.app.t7, arg2 as bo.app.y8)
        10 -> bo.app.t7.a(arg2 as bo.app.t7, arg1 as Set<*>)
        11 -> x3.a(arg1 as Set<*>, arg2 as Set<*>)
        12 -> x3.a(arg1 as Ref.ObjectRef<*>, arg2 as x3)
        13 -> xd.a(arg1 as bo.app.yd, arg2 as bo.app.td)
        14 -> bo.app.y1.a(arg1 as bo.app.y1, arg2 as String)
        15 -> bo.app.yf.a(arg1 as bo.app.y9, arg2 as String)
        16 -> bo.app.yf.a(arg1 as String, arg2 as Preferences.Key<*>)
        17 -> bo.app.yg.a(arg1 as Context, arg2 as bo.app.yg)
        else -> bo.app.zf.a(arg1 as String, arg2 as Map<*, *>)
    }
}
