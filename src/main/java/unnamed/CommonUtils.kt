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
        @JvmStatic
        fun throwComposeError(items: Int, positionMs: String) { throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + StringBuilder(positionMs).append(items).toString() + "). Please report to Google or use https://goo.gle/compose-feedback") }

        @JvmStatic
        fun appendColor(widthDp: Long, replacement: String, usage: StringBuilder) { usage.append(Color(widthDp.toULong()).toString()); usage.append(replacement) }

        @JvmStatic
        fun appendFourStrings(buffer: StringBuilder, stream: String, minVersion: String, maxVersion: String, upper: String) { buffer.append(stream); buffer.append(minVersion); buffer.append(maxVersion); buffer.append(upper) }

        /**
         * The returned value only lets callers use this in a throw expression.
         */
        @JvmStatic
        fun throwUnsupported(): RuntimeException { throw UnsupportedOperationException() }

        @JvmStatic
        fun scaleShiftDouble(value: Double, stop: Double, factor: Double, epsilon: Double): Double = (value - stop) * factor + epsilon

        @JvmStatic
        fun scaleFloat(value: Float, factor: Float, tolerance: Float, epsilon: Float): Float = (tolerance - value * factor) * epsilon

        /**
         * The float hash is added to seed before multiplying, so a seed of 0 with prime 31 gives
         * hash * 31.
         */
        @JvmStatic
        fun hashFloatCombine(value: Float, seed: Int, prime: Int): Int = (value.hashCode() + seed) * prime

        @JvmStatic
        fun invokeAndAdd(lower: Int, upper: Int, tolerance: Int, op: Function1<Int, *>): Int { op.invoke(lower); return upper + tolerance }

        @JvmStatic
        fun hashColorCombine(widthDp: Long, seed: Int, prime: Int): Int = (Color(widthDp.toULong()).hashCode() + seed) * prime

        @JvmStatic
        fun measureAndCollect(measurable: Measurable, item: Long, result: ArrayList<Any>, index: Int, value: Int): Int { result.add(measurable.measure(Constraints(item))); return index + value }

        @JvmStatic
        fun compareMinSeverity(logger: Logger, severity: Severity): Int = logger.config.minSeverity.compareTo(severity)

        @JvmStatic
        fun hashListCombine(vertexSize: List<Any?>, seed: Int, prime: Int): Int = (vertexSize.hashCode() + seed) * prime

        @JvmStatic
        fun removeAtFromEnd(targetDurationUs: MutableVector<Any?>, index: Int): Any? = targetDurationUs.removeAt(targetDurationUs.size - index)

        @JvmStatic
        fun getFromEnd(values: ArrayList<Any>, delta: Int): Any = values[values.size - delta]

        @JvmStatic
        fun <T> createService(builder: Retrofit, type: Class<T>): T = builder.create(type)

        /**
         * System.exit does not return normally. The exception exists only so callers can write
         * throw around this call.
         */
        @JvmStatic
        fun exitWithError(status: Int, message: String): RuntimeException { System.exit(status); return RuntimeException(message) }

        @JvmStatic
        fun substringTrimEnd(start: Int, startInclusive: Int, s: String): String = s.substring(startInclusive, s.length - start)

        @JvmStatic
        fun concatFragment(name: String, fragment: Fragment, suffix: String): String = StringBuilder(name).append(fragment).append(suffix).toString()

        @JvmStatic
        fun concatClassName(name: String, type: Class<*>): String = StringBuilder(name).append(type).toString()

        @JvmStatic
        fun concatFourStrings(stream: String, minVersion: String, maxVersion: String, upper: String): String = StringBuilder(stream).append(minVersion).append(maxVersion).append(upper).toString()

        @JvmStatic
        fun appendThreeAndGet(buffer: StringBuilder, stream: String, minVersion: String, maxVersion: String): String { buffer.append(stream); buffer.append(minVersion); buffer.append(maxVersion); return buffer.toString() }

        @JvmStatic
        fun appendFourAndGet(buffer: StringBuilder, stream: String, minVersion: String, maxVersion: String, upper: String): String { buffer.append(stream); buffer.append(minVersion); buffer.append(maxVersion); buffer.append(upper); return buffer.toString() }

        @JvmStatic
        fun minifyJson(historyId: JsonElement, workManager: Int, sessionId: Int, hasPermission: Any?): String = minify(historyId.toString(), if (sessionId and 1 != 0) -1 else workManager).toString()

        @JvmStatic
        fun concatPath(name: Path, s: String): String = StringBuilder(s).append(name).toString()

        @JvmStatic
        fun formatInto(locale: Array<Any>, duration: Int, label: String, current: StringBuilder): String { current.append(String.format(label, *Arrays.copyOf(locale, duration))); return current.toString() }

        @JvmStatic
        fun newBuilderChecked(s: CharSequence, st: CharSequence, id: CharSequence, it: CharSequence, action: Function2<*, *, *>): StringBuilder = StringBuilder()

        /**
         * A null value is appended as the text "null".
         */
        @JvmStatic
        fun newBuilderWithAppend(s: CharSequence, st: CharSequence, id: CharSequence, action: Function2<*, *, *>, value: CharSequence?): StringBuilder = StringBuilder().append(value)

        @JvmStatic
        fun throwNoImpl(): RuntimeException { throw UnsupportedOperationException("Not implemented, should not be called") }

        @JvmStatic
        fun throwNullArg(argumentName: String): RuntimeException { throw IllegalArgumentException(argumentName) }

        @JvmStatic
        fun invokeWithSum(lower: Int, upper: Int, op: Function1<Int, *>) { op.invoke(lower + upper) }

        /** Shortens a long JSON text for an error message: its end, or the part around [offset]. */
        private fun minify(text: CharSequence, offset: Int): CharSequence {
            if (text.length < 200) return text
            if (offset == -1) {
                val start = text.length - 60
                return if (start <= 0) text else "....." + text.subSequence(start, text.length)
            }
            val start = offset - 30
            val end = offset + 30
            val prefix = if (start <= 0) "" else "....."
            val suffix = if (end >= text.length) "" else "....."
            return prefix + text.subSequence(start.coerceAtLeast(0), end.coerceAtMost(text.length)) + suffix
        }
    }
}
