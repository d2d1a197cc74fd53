/*
 * Gathers one-line static helpers that stand in for short, repeated call sequences: closing
 * Compose groups and nodes, wiring node setters, building strings and log text, tagging protobuf
 * fields and raising null or missing-element errors. No helper keeps state. Each one acts only on
 * its arguments, and the ones that take a StringBuilder change the caller's builder in place.
 * Helpers that end nodes or groups must be called where the composer has that many items open,
 * because each end call pairs with an earlier start.
 */
package unnamed

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.util.throwNoSuchElementException
import androidx.media3.common.util.Log

import com.google.android.gms.measurement.internal.zzic
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.revenuecat.purchases.LogHandler
import com.revenuecat.purchases.LogLevel

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/** Small shared helpers for composition, string building, logging and null checks. */
object ComposeUtils {

    @JvmStatic
    fun endTwoNodesAndCheckTrace(composer: Composer): Boolean {
        // The two endNode calls close the two innermost open nodes, so the caller must have
        // started both; isTraceInProgress is read only after both have closed.
        composer.endNode()
        composer.endNode()
        return isTraceInProgress()
    }

    @JvmStatic
    fun noSuchElement(message: String): KotlinNothingValueException {
        // The helper throws, so the return below runs only if it comes back normally; returning a
        // Throwable lets a caller write throw noSuchElement(msg).
        throwNoSuchElementException(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun logViaZze(component: zzic, message: String) {
        // Calls zzaW(), then zze(), then zza(message) on the component; logViaZzb differs only in
        // calling zzb() in the middle.
        component.zzaW().zze().zza(message)
    }

    @JvmStatic
    fun endReplaceGroupAndNode(composer: Composer): Boolean {
        // The replace group is ended before the node, so the group must be the innermost open
        // item, nested inside that node.
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }

    @JvmStatic
    fun offsetQuotient(value: Int, origin: Int, step: Int, base: Int): Int {
        // Integer division truncates toward zero: value 17, origin 2, step 5, base 1 gives 15/5+1
        // = 4, but value 0 gives -2/5+1 = 1, not 0; a step of 0 throws ArithmeticException.
        return (value - origin) / step + base
    }

    @JvmStatic
    fun addRangeEnd(value: Int, range: IntRange): Int {
        // For 0..9 and value 3 the result is 12; the range start is ignored and Int addition wraps
        // on overflow.
        return range.endInclusive + value
    }

    @JvmStatic
    fun resetCachedXAndGetTextLength(selection: BaseTextPreparedSelection): Int {
        selection.state.resetCachedX()
        return selection.text.length
    }

    @JvmStatic
    fun mixMapHash(map: Map<*, *>, offset: Int, multiplier: Int): Int {
        // Equal maps have equal hashCode, so they mix to the same result: hash 10, offset 3 and
        // multiplier 31 give 13*31 = 403, and overflow wraps silently.
        return (map.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun addToUInt(value: UInt, amount: Int): Int {
        // The sum is taken as UInt modulo 2^32 and its bits are read back as Int: 5u with -1
        // becomes 5u + 4294967295u, which wraps to 4, while 4294967295u with 0 yields -1.
        return (value + amount.toUInt()).toInt()
    }

    @JvmStatic
    fun setAndGetProperties(
        value: Float,
        sequence: ValueElementSequence,
        name: String,
        info: InspectorInfo
    ): ValueElementSequence {
        // The write goes into the sequence that was passed in, but the result is read from info
        // afterwards; the two are the same object only when the caller passed info.properties.
        sequence.set(name, value)
        return info.properties
    }

    @JvmStatic
    fun fieldWithProtobufTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // The AtProtobuf annotation carrying tag is attached before build, so the built descriptor
        // gets its protobuf tag from the argument.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    @JvmStatic
    fun concatIntBetween(value: Int, prefix: String, suffix: String): String {
        // Values are appended in their toString form: 42 with "a=" and ";" gives "a=42;".
        // Parameter order differs between these helpers, so check it at each call.
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatIntAndChar(prefix: String, value: Int, suffix: Char): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatFloatBetween(prefix: String, suffix: String, value: Float): String {
        // A whole float such as 1f is appended as "1.0", not "1".
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
        // The caller's builder is changed, and its whole contents are returned, including any text
        // it already held.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, value: Boolean, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun builderOf(first: String, second: String, third: String): StringBuilder {
        // Returns the builder itself rather than a String, so the caller can keep appending.
        return StringBuilder(first).append(second).append(third)
    }

    @JvmStatic
    fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        // put replaces any value already stored under key; the map holds the same list object that
        // is returned, so items added to it show up in the map.
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun nullCheckFailure(message: String): KotlinNothingValueException {
        // As with noSuchElement, the return is reached only if the null-check helper comes back.
        throwIllegalStateExceptionForNullCheck(message)
        return KotlinNothingValueException()
    }

    @JvmStatic
    fun setMeasurePolicyAndLocals(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        map: CompositionLocalMap
    ): Function2<ComposeUiNode, Int, Unit> {
        // The measure policy is set through composer and the resolved locals through
        // localsComposer; SetCompositeKeyHash is returned without being applied, for the caller to
        // apply next.
        Updater.set_impl_2(composer, policy, companion.SetMeasurePolicy)
        Updater.set_impl_2(localsComposer, map, companion.SetResolvedCompositionLocals)
        return companion.SetCompositeKeyHash
    }

    @JvmStatic
    fun mutablePropertyOf(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
        // The raw reference goes through Reflection.mutableProperty1, so callers receive whatever
        // that factory returns rather than the reference object itself.
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
    }

    @JvmStatic
    fun logWarningWithInt(value: Int, message: String, tag: String) {
        // No separator is added: message "count=" with value 3 logs "count=3" under tag.
        Log.w(tag, StringBuilder(message).append(value).toString())
    }

    @JvmStatic
    fun logViaZzb(component: zzic, message: String) {
        component.zzaW().zzb().zza(message)
    }

    @JvmStatic
    fun appendLevelAndLogDebug(level: LogLevel, builder: StringBuilder, handler: LogHandler, message: String) {
        // The level's enum name is appended to the caller's builder, and the whole builder becomes
        // the first argument to d, with message second; reusing the same builder keeps the earlier
        // text.
        builder.append(level.name)
        handler.d(builder.toString(), message)
    }

    /** Throws a NullPointerException if any argument is null. */
    @JvmStatic
    fun checkFiveNotNull(first: String?, second: String?, third: String?, fourth: String?, fifth: String?) {
        // Checks run left to right, so the first null argument raises and later ones are not
        // examined.
        first!!
        second!!
        third!!
        fourth!!
        fifth!!
    }

    /** Throws a NullPointerException if any argument is null. */
    @JvmStatic
    fun checkTwoAndListNotNull(first: String?, second: String?, list: List<*>?) {
        first!!
        second!!
        list!!
    }

    @JvmStatic
    fun appendStringLongString(builder: StringBuilder, prefix: String, value: Long, suffix: String) {
        // Nothing is returned, so the caller reads the result from builder; a negative Long is
        // appended in decimal with a leading minus.
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String, second: String, third: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun rememberAndApply(block: Function2<Any?, Int, Unit>, remembered: Int, composer: Composer, value: Int) {
        // The remembered value is stored before block is queued; composer.apply hands block the
        // current node and value when changes are applied, not at this call.
        composer.updateRememberedValue(remembered)
        composer.apply(value, block)
    }
}
