/*
 * Pairs one shared object ref with an id and, when invoked, hands the ref and the cast argument to
 * the call the id selects. Every id above 5, and any negative id, reaches the last branch. For id
 * 5 the argument goes first and the ref second.
 */
package unnamed

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavGraphNavigator
import androidx.room.AmbiguousColumnResolver
import io.ktor.websocket.BoundedChannel
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

class RefActionDispatcher(val op1: Ref.ObjectRef<Any?>, val id: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> AmbiguousColumnResolver.c(op1, value as List<Any?>)
        1 -> BoundedChannel.Companion.a(op1, value)
        2 -> d(op1, value as Placeable)
        3 -> f(op1, value as Placeable)
        4 -> app.cash.molecule.a(op1, value)
        5 -> NavGraphNavigator.c(value as String, op1)
        else -> kotlinx.serialization.json.internal.a(op1, value as JsonElement)
    }
}
