/*
 * Works like the one-argument dispatcher, but the third captured value is a primitive Int that is
 * passed through with no cast. On invoke, first, second and the argument are cast to the chosen
 * branch's parameter types, and the result of that call is returned. Every branch except opcode 7
 * passes second as the first argument, while first and third change places between branches. The
 * opcode is set once per instance, either fixed by the first constructor or supplied by the
 * caller.
 */
package unnamed

import android.content.ContentValues
import android.text.TextPaint

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerRepository
import com.torlavio.unfold.util.TextViewsExtensionsKt

import kotlin.jvm.internal.Ref

/**
 * Function1 that forwards its captured values, an int, and its argument to one of
 * several functions, selected by [opcode].
 *
 * Opcodes:
 *   0 => AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase::b
 *   1 => ImeEditCommand_androidKt::c
 *   2 => LazyListState$prefetchScope$1::a
 *   3 => RecomposeScopeImpl::a
 *   4 => ScrollNode::a
 *   5 => TemplatePickerFamilyDao_Impl::queryCollectionsByFamilyAndFrames
 *   6 => TextStyleProviderNodeKt::a
 *   7 => TextViewsExtensionsKt::measureTextAtSize
 *   else => UnsplashPickerRepository::onPhotosLoaded
 */
class DispatchFunction1Indexed : Function1<Any?, Any?> {

    /**
     * Any value outside 0 through 7 reaches the last branch.
     */
    @JvmField
    val opcode: Int
    /**
     * first and second are untyped and are checked only by the casts in invoke; third can never be
     * null because it is an Int.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Int

    /**
     * Sets opcode 7 because these types match measureTextAtSize, which receives first, second and
     * third in that order, followed by the argument cast to Float?.
     */
    constructor(
        first: TextPaint?,
        second: String?,
        third: Int
    ) {
        this.opcode = 7
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Here second is typed String?, matching branches 0, 1 and 5, which cast second to String?.
     * For example, DispatchFunction1Indexed(cv, 3, 0, "t") followed by invoke(db) calls b("t", 3,
     * cv, db).
     */
    constructor(
        first: Any?,
        third: Int,
        opcode: Int,
        second: String?
    ) {
        this.opcode = opcode
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Here second is Any?, which the branches need when second holds a function, a scope, a node
     * or a repository. The two Int parameters sit in positions 2 and 4 instead of 2 and 3, so
     * overload resolution never confuses this constructor with the previous one.
     */
    constructor(
        second: Any?,
        third: Int,
        first: Any?,
        opcode: Int
    ) {
        this.opcode = opcode
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * A null passes every cast, but a non-null value of the wrong type for the selected branch
     * throws ClassCastException at call time, not at construction.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b((second as String?), third, (first as ContentValues?), (p1 as SupportSQLiteDatabase?))
        1 -> ImeEditCommand_androidKt.c((second as String?), (first as List<*>?), third, (p1 as TextFieldBuffer?))
        2 -> `LazyListState$prefetchScope$1`.a((second as Function1<*, *>?), third, (first as LazyListMeasureResult?), (p1 as LazyLayoutPrefetchState.PrefetchResultScope?))
        3 -> RecomposeScopeImpl.a((second as RecomposeScopeImpl?), third, (first as MutableObjectIntMap<*>?), (p1 as Composition?))
        4 -> ScrollNode.a((second as ScrollNode?), third, (first as Placeable?), (p1 as Placeable.PlacementScope?))
        5 -> TemplatePickerFamilyDao_Impl.queryCollectionsByFamilyAndFrames((second as String?), (first as String?), third, (p1 as SQLiteConnection?))
        6 -> TextStyleProviderNodeKt.a((second as Ref.ObjectRef<*>?), third, (first as TextStyle?), (p1 as TraversableNode?))
        7 -> TextViewsExtensionsKt.measureTextAtSize((first as TextPaint?), (second as String?), third, (p1 as Float?))
        else -> UnsplashPickerRepository.onPhotosLoaded((second as UnsplashPickerRepository?), third, (first as Function1<*, *>?), (p1 as List<*>?))
    }
}
