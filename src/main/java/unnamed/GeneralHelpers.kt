/*
 * Groups stateless helpers for short, repeated sequences: string building, hash combining, varint
 * sizing, composer and canvas bookkeeping, inspector properties and a placement offset. The object
 * holds no fields, so one call does not affect another. runInNode and restoreCanvasSize depend on
 * what the caller opened beforehand.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import java.util.UUID
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

object GeneralHelpers {
    /**
     * Runs the content, then closes a node and the replace group around it. The caller must
     * already have opened the group and then the node inside it, so that these two ends match
     * those opens in reverse order.
     */
    fun runInNode(composer: Composer, changed: Int, composable: Function2<Composer, Int, Unit>) {
        composable.invoke(composer, changed)
        composer.endNode()
        composer.endReplaceGroup()
    }

    fun requireNonNulls(first: String, second: String, third: String, fourth: String) {
        // The non-null parameter types are the whole check.
    }

    /**
     * Must follow a save on this same canvas made by the caller, and previousSize must be the size
     * that was current before that save.
     */
    fun restoreCanvasSize(context: DrawContext, previousSize: Size) {
        context.canvas.restore()
        context.size = previousSize
    }

    fun appendAll(
        builder: StringBuilder,
        prefix: String,
        method: String,
        code: Int,
        end: String
    ) {
        builder.append(prefix).append(method).append(code).append(end)
    }

    /**
     * Folds one field into a running hash: the field's hash plus initial, times multiplier,
     * wrapping on Int overflow. Dp hashes its Float bits, so hashDp(0f, 5, 31) is (0 + 5) * 31 =
     * 155, and hashInt(7, 5, 31) is (7 + 5) * 31 = 372.
     */
    fun hashDp(factor: Float, initial: Int, multiplier: Int): Int =
        (Dp(factor).hashCode() + initial) * multiplier

    fun hashInt(factor: Int, initial: Int, multiplier: Int): Int =
        (Integer.hashCode(factor) + initial) * multiplier

    /**
     * computeUInt32SizeNoTag gives the varint length of value; for example, 300 needs 2 bytes and
     * any negative value needs 5. The other three sizes are added as given.
     */
    fun sizeOfUInt32Sum(value: Int, firstSize: Int, secondSize: Int, thirdSize: Int): Int =
        CodedOutputStream.computeUInt32SizeNoTag(value) + firstSize + secondSize + thirdSize

    /**
     * Long.hashCode XORs the high and low halves, so a factor of 1 shl 32 hashes to 1 and
     * hashLong(1 shl 32, 0, 31) is 31.
     */
    fun hashLong(factor: Long, initial: Int, multiplier: Int): Int =
        (java.lang.Long.hashCode(factor) + initial) * multiplier

    /**
     * Unsigned and signed multiplication both wrap modulo 2^64 and give the same bits, so the
     * result equals initial * factor. For example, -1 and 3 give -3.
     */
    fun multiplyULong(factor: Long, initial: Long): Long = (initial.toULong() * factor.toULong()).toLong()

    /**
     * Returns parentPosition shifted by the child's centering correction. Integer division
     * truncates toward zero, so a child sized 80 wide but measured 100 moves 10 left, and a
     * difference of 5 moves 2. The reflective lookup throws NoSuchMethodException if no such
     * method exists.
     */
    fun placeWithOffset(
        mainPlacement: Placeable.PlacementScope,
        parent: Placeable,
        child: Placeable,
        parentPosition: IntOffset
    ): IntOffset {
        // Private in Compose's PlacementScope: reached the way placeRelative reaches it.
        Placeable.PlacementScope::class.java.getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
            .apply { isAccessible = true }.invoke(mainPlacement, parent)
        // Placeable.apparentToRealOffset (protected): half of what the measured size differs from the size.
        return parentPosition + IntOffset((child.width - child.measuredWidth) / 2, (child.height - child.measuredHeight) / 2)
    }

    fun addDpProperty(
        value: Float,
        sequence: ValueElementSequence,
        name: String,
        info: InspectorInfo,
    ): ValueElementSequence {
        // Sets the entry in the sequence passed in, then returns info.properties, which need not
        // be that same sequence.
        sequence.set(name, Dp(value))
        return info.properties
    }

    fun randomUuidString(): String = UUID.randomUUID().toString()

    fun concatWithChar(separator: Char, prefix: String, suffix: String): String {
        return prefix + separator + suffix
    }

    fun concatInts(id: Int, userId: Int, param1: String, param2: String, operation: String): String {
        // With param1 "id=", id 3, param2 ",u=", userId 9 and operation ";" this returns
        // "id=3,u=9;". newBuilderInts builds the same text but returns the builder.
        return StringBuilder(param1).append(id).append(param2).append(userId).append(operation).toString()
    }

    fun concatInt(value: Int, param: String): String {
        return StringBuilder(param).append(value).toString()
    }

    fun concatLong(value: Long, param: String): String {
        return StringBuilder(param).append(value).toString()
    }

    fun appendLongAndString(value: Long, param: String, builder: StringBuilder): String {
        // Mutates the caller's builder and returns its whole content, not only the part just
        // appended. The append helpers below do the same.
        builder.append(value)
        builder.append(param)
        return builder.toString()
    }

    fun concatLongBetween(param1: String, value: Long, param2: String): String {
        return StringBuilder(param1).append(value).append(param2).toString()
    }

    fun concatObject(param1: String, value: Any?): String {
        return StringBuilder(param1).append(value).toString()
    }

    fun concatStrings(param1: String, param2: String): String {
        return param1 + param2
    }

    fun concat3(param1: String, param2: String, param3: String): String {
        return StringBuilder(param1).append(param2).append(param3).toString()
    }

    fun concat5(param1: String, param2: String, param3: String, param4: String, param5: String): String {
        return StringBuilder(param1).append(param2).append(param3).append(param4).append(param5).toString()
    }

    fun appendObjectChar(builder: StringBuilder, value: Any?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendObjectString(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendIntString(builder: StringBuilder, suffix: String, value: Int): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendTwoStrings(builder: StringBuilder, param1: String, param2: String): String {
        builder.append(param1)
        builder.append(param2)
        return builder.toString()
    }

    fun newBuilderInts(id: Int, userId: Int, param1: String, param2: String, operation: String): StringBuilder {
        return StringBuilder(param1).append(id).append(param2).append(userId).append(operation)
    }

    fun newBuilderIntStrings(value: Int, param1: String, param2: String): StringBuilder {
        return StringBuilder(param1).append(value).append(param2)
    }

    fun newBuilderStrings(param1: String, param2: String): StringBuilder {
        return StringBuilder().append(param1).append(param2)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        // Rethrows when the result holds a failure.
        Result<Any?>(result).getOrThrow()
        // On success the result value is dropped: the returned ref is new and its element starts
        // as null.
        return Ref.ObjectRef()
    }
}
