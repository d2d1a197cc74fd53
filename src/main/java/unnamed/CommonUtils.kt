/*
 * Holds stateless static helpers. Some build text in a new StringBuilder or in one the caller
 * owns, some do small arithmetic or a (hash + seed) * prime step, some index a list from its end,
 * and some only throw. No member keeps state, so calls can come in any order. The only private
 * step is minify, which minifyJson uses to shorten long JSON text for messages.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.Fragment
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.util.Arrays
import kotlinx.serialization.json.JsonElement
import okio.Path
import retrofit2.Retrofit

/** Small string, hashing and error helpers. */
abstract class CommonUtils {
    companion object {
        /**
         * The message holds prefix followed by number: prefix "ab" and number 12 give "(ab12)".
         * The call always throws.
         */
        @JvmStatic
        fun throwComposeError(number: Int, prefix: String) { throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + StringBuilder(prefix).append(number).toString() + "). Please report to Google or use https://goo.gle/compose-feedback") }

        /**
         * color is a packed Color whose bits are reused unchanged as a ULong, so Color's own text
         * form is appended, not the raw number, then suffix.
         */
        @JvmStatic
        fun appendColor(color: Long, suffix: String, builder: StringBuilder) { builder.append(Color(color.toULong()).toString()); builder.append(suffix) }

        @JvmStatic
        fun appendFourStrings(buffer: StringBuilder, first: String, second: String, third: String, fourth: String) { buffer.append(first); buffer.append(second); buffer.append(third); buffer.append(fourth) }

        /**
         * Never returns normally. The RuntimeException return type only lets a caller write throw
         * throwUnsupported().
         */
        @JvmStatic
        fun throwUnsupported(): RuntimeException { throw UnsupportedOperationException() }

        /**
         * Example: value 5, stop 2, factor 3 and epsilon 1 give (5 - 2) * 3 + 1 = 10.
         */
        @JvmStatic
        fun scaleShiftDouble(value: Double, stop: Double, factor: Double, epsilon: Double): Double = (value - stop) * factor + epsilon

        /**
         * Example: value 2, factor 3, tolerance 10 and epsilon 0.5 give (10 - 6) * 0.5 = 2.
         */
        @JvmStatic
        fun scaleFloat(value: Float, factor: Float, tolerance: Float, epsilon: Float): Float = (tolerance - value * factor) * epsilon

        /**
         * One rolling-hash step. Int arithmetic wraps on overflow rather than failing: a hash of 1
         * with seed 2 and prime 31 gives 93.
         */
        @JvmStatic
        fun hashFloatCombine(value: Float, seed: Int, prime: Int): Int = (value.hashCode() + seed) * prime

        /**
         * op runs with lower only for its side effect. Its result is discarded, and the return
         * value depends only on upper and tolerance.
         */
        @JvmStatic
        fun invokeAndAdd(lower: Int, upper: Int, tolerance: Int, op: Function1<Int, *>): Int { op.invoke(lower); return upper + tolerance }

        @JvmStatic
        fun hashColorCombine(color: Long, seed: Int, prime: Int): Int = (Color(color.toULong()).hashCode() + seed) * prime

        /**
         * The packed Long is wrapped back into Constraints. The measured Placeable is appended to
         * result in call order, and index + value is returned as the next position.
         */
        @JvmStatic
        fun measureAndCollect(measurable: Measurable, constraints: Long, result: ArrayList<Any>, index: Int, value: Int): Int { result.add(measurable.measure(Constraints(constraints))); return index + value }

        /**
         * Enum order is used, so the result is zero or negative when the given severity is at or
         * above the logger's configured minimum.
         */
        @JvmStatic
        fun compareMinSeverity(logger: Logger, severity: Severity): Int = logger.config.minSeverity.compareTo(severity)

        @JvmStatic
        fun hashListCombine(list: List<Any?>, seed: Int, prime: Int): Int = (list.hashCode() + seed) * prime

        /**
         * delta counts back from the end, so 1 removes the last element.
         */
        @JvmStatic
        fun removeAtFromEnd(vector: MutableVector<Any?>, delta: Int): Any? = vector.removeAt(vector.size - delta)

        /**
         * delta 1 returns the last element. A delta of 0 or one larger than the size throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun getFromEnd(values: ArrayList<Any>, delta: Int): Any = values[values.size - delta]

        @JvmStatic
        fun <T> createService(builder: Retrofit, type: Class<T>): T = builder.create(type)

        @JvmStatic
        fun exitWithError(status: Int, message: String): RuntimeException { System.exit(status); return RuntimeException(message) }

        /**
         * Example: "abcdef" with start 1 and trimmedFromEnd 2 gives "bcd". It throws if start is
         * past length - trimmedFromEnd.
         */
        @JvmStatic
        fun substringTrimEnd(trimmedFromEnd: Int, start: Int, text: String): String = text.substring(start, text.length - trimmedFromEnd)

        @JvmStatic
        fun concatFragment(name: String, fragment: Fragment, suffix: String): String = StringBuilder(name).append(fragment).append(suffix).toString()

        @JvmStatic
        fun concatClassName(name: String, type: Class<*>): String = StringBuilder(name).append(type).toString()

        @JvmStatic
        fun concatFourStrings(first: String, second: String, third: String, fourth: String): String = StringBuilder(first).append(second).append(third).append(fourth).toString()

        @JvmStatic
        fun appendThreeAndGet(buffer: StringBuilder, first: String, second: String, third: String): String { buffer.append(first); buffer.append(second); buffer.append(third); return buffer.toString() }

        @JvmStatic
        fun appendFourAndGet(buffer: StringBuilder, first: String, second: String, third: String, fourth: String): String { buffer.append(first); buffer.append(second); buffer.append(third); buffer.append(fourth); return buffer.toString() }

        /**
         * If bit 1 of defaultsMask is set, offset is ignored and the tail is shown: mask 1 shows
         * the tail, mask 2 uses offset.
         */
        @JvmStatic
        fun minifyJson(element: JsonElement, offset: Int, defaultsMask: Int, marker: Any?): String = minify(element.toString(), if (defaultsMask and 1 != 0) -1 else offset).toString()

        @JvmStatic
        fun concatPath(path: Path, prefix: String): String = StringBuilder(prefix).append(path).toString()

        /**
         * Only the first argCount args are used. A count larger than the array pads with nulls,
         * and String.format uses the default locale.
         */
        @JvmStatic
        fun formatInto(args: Array<Any>, argCount: Int, format: String, builder: StringBuilder): String { builder.append(String.format(format, *Arrays.copyOf(args, argCount))); return builder.toString() }

        @JvmStatic
        fun newBuilderChecked(s: CharSequence, st: CharSequence, id: CharSequence, it: CharSequence, action: Function2<*, *, *>): StringBuilder = StringBuilder()

        /**
         * A null value is appended as the text "null".
         */
        @JvmStatic
        fun newBuilderWithAppend(s: CharSequence, st: CharSequence, id: CharSequence, action: Function2<*, *, *>, value: CharSequence?): StringBuilder = StringBuilder().append(value)

        @JvmStatic
        fun throwNoImpl(): RuntimeException { throw UnsupportedOperationException("Not implemented, should not be called") }

        /**
         * The exception message is only the argument name.
         */
        @JvmStatic
        fun throwNullArg(argumentName: String): RuntimeException { throw IllegalArgumentException(argumentName) }

        /**
         * op receives lower + upper, which wraps on Int overflow.
         */
        @JvmStatic
        fun invokeWithSum(lower: Int, upper: Int, op: Function1<Int, *>) { op.invoke(lower + upper) }

        /** Shortens a long JSON text for an error message: its end, or the part around [offset]. */
        private fun minify(text: CharSequence, offset: Int): CharSequence {
            // Text under 200 characters is returned unchanged.
            if (text.length < 200) return text
            // The offset -1 case keeps the last 60 characters. With a length of at least 200,
            // start is at least 140, so the "....." prefix is always added.
            if (offset == -1) {
                val start = text.length - 60
                return if (start <= 0) text else "....." + text.subSequence(start, text.length)
            }
            // Otherwise a 60-character window centred on offset is kept. For length 250 and offset
            // 100, the window is characters 70 to 130, with "....." on both sides.
            val start = offset - 30
            val end = offset + 30
            // Near the start, for example at offset 10, start is -20, so no prefix is added and
            // the window is clamped to characters 0 to 40.
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= text.length) "" else "....."
            return prefix + text.subSequence(start.coerceAtLeast(0), end.coerceAtMost(text.length)) + suffix
        }
    }
}
