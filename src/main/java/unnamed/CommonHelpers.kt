/*
 * Static helpers kept in a companion object: resource closing by runtime type, grouped null
 * checks, two float formulas, small string-building steps, Compose composer and draw steps, and
 * wrappers that raise SQLite or Compose runtime errors. The members are independent, share no
 * state and need no call order; mutable inputs such as a StringBuilder, map, segment or canvas are
 * changed in place for the caller. The file-level suppression lets calls to library members not
 * normally visible from this package compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.res.TypedArray
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.throwSQLiteException
import com.canhub.cropper.CropImageView
import androidx.fragment.app.Fragment
import com.revenuecat.purchases.LogLevel
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.io.Buffer
import kotlinx.io.Segment

public abstract class CommonHelpers {
  public companion object {
    /**
     * Closes a resource by its runtime type, and a non-null AutoCloseable takes the first branch
     * and is closed directly. A null argument matches none of the type checks and ends in
     * IllegalArgumentException.
     */
    @JvmStatic
    public fun closeQuietly(autoCloseable: AutoCloseable?) {
      if (autoCloseable is AutoCloseable) {
        autoCloseable.close();
        return;
      }
      else if (autoCloseable is ExecutorService) {
        val executorService = autoCloseable;
        // The common pool ignores shutdown and never reports termination, so the wait below would
        // never end; it is left running.
        if (executorService === ForkJoinPool.commonPool()) {
          return;
        }
        var terminated = executorService.isTerminated;
        if (!terminated) {
          executorService.shutdown();
          var interrupted = false;
          // Waits until terminated; an interrupt forces shutdownNow once and is restored afterwards.
          while (!terminated) {
            try {
              // A false result only means the day-long wait ran out, so the loop waits again;
              // termination is the only way out.
              terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            }
            catch (exception: InterruptedException) {
              if (!interrupted) {
                executorService.shutdownNow();
                interrupted = true;
              }
            }
          }
          if (interrupted) {
            // The catch cleared the thread's interrupt status, so it is set again here for the
            // caller to see.
            Thread.currentThread().interrupt();
          }
        }
        return;
      }
      else if (autoCloseable is TypedArray) {
        autoCloseable.recycle();
        return;
      }
      throw IllegalArgumentException();
    }

    /**
     * Throws NullPointerException at the first null, checking first, second and third in that
     * order.
     */
    @JvmStatic
    public fun requireNonNull3(first: CharSequence?, second: CharSequence?, third: CharSequence?) {
      Objects.requireNonNull(first);
      Objects.requireNonNull(second);
      Objects.requireNonNull(third);
    }

    /**
     * Runs block with the column scope, composer and changed flags, then closes the current node;
     * endNode must come after the block so the block's content lands inside that node. The block's
     * result is dropped, and the Boolean returned only says whether a trace is in progress.
     */
    @JvmStatic
    internal fun invokeAndEndNode(
      `$changed`: Int,
      block: (ColumnScopeInstance, Composer, Int) -> Any?,
      instance: ColumnScopeInstance,
      `$composer`: Composer
    ): Boolean {
      block.invoke(instance, `$composer`, `$changed`);
      `$composer`.endNode();
      return isTraceInProgress();
    }

    /**
     * Value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    @JvmStatic
    public fun scaleFromOrigin(value: Float, origin: Float, scale: Float, offset: Float): Float {
      return (value - origin) * scale + offset;
    }

    /**
     * Solves factor * multiplier + divisor * x = total for x: factor 2, multiplier 3, total 10 and
     * divisor 2 give (10 - 6) / 2 = 2. A zero divisor yields infinity or NaN and does not throw.
     */
    @JvmStatic
    public fun solveLinear(factor: Float, multiplier: Float, total: Float, divisor: Float): Float {
      return (total - factor * multiplier) / divisor;
    }

    /**
     * Writes data back into the segment, then moves its limit forward by byteCount; the buffer's
     * sizeMut is only read and returned, not changed here.
     */
    @JvmStatic
    public fun commitSegmentWrite(segment: Segment, data: ByteArray, dataSize: Int, byteCount: Int, buffer: Buffer): Long {
      segment.writeBackData(data, dataSize);
      segment.limit = segment.limit + byteCount;
      return buffer.sizeMut;
    }

    @JvmStatic
    public fun inflaterFrom(group: ViewGroup): LayoutInflater {
      return LayoutInflater.from(group.context);
    }

    /**
     * neverEqualPolicy makes every write count as a change, because Unit always equals itself and
     * a structural policy would ignore rewrites. The state is stored in the composer's current
     * remember slot and also returned.
     */
    @JvmStatic
    public fun rememberNeverEqualState(unit: Unit, composer: Composer): MutableState<Unit> {
      val state = mutableStateOf(unit, neverEqualPolicy());
      composer.updateRememberedValue(state);
      return state;
    }

    @JvmStatic
    public fun viewLifecycleScope(fragment: Fragment): LifecycleCoroutineScope {
      // viewLifecycleOwner throws IllegalStateException when the fragment has no view, and the
      // scope is cancelled when the view, not the fragment, is destroyed.
      val viewLifecycleOwner = fragment.viewLifecycleOwner;
      return viewLifecycleOwner.lifecycleScope;
    }

    /**
     * Null pieces print as "null": prefix "a", first "b", second null, number 3 and suffix "!"
     * give "abnull3!".
     */
    @JvmStatic
    public fun joinWithNumber(number: Int, prefix: String, first: String?, second: String?, suffix: String?): String {
      return StringBuilder(prefix).append(first).append(second).append(number).append(suffix).toString();
    }

    /**
     * Hex is lowercase with no leading zeros, and negatives are written as two's complement (-1
     * gives ffffffff). The result is the builder's whole contents.
     */
    @JvmStatic
    public fun appendHex(value: Int, builder: StringBuilder): String {
      builder.append(Integer.toHexString(value));
      return builder.toString();
    }

    @JvmStatic
    public fun appendLogLevel(level: LogLevel, builder: StringBuilder): String {
      builder.append(level.name);
      return builder.toString();
    }

    @JvmStatic
    public fun prefixFile(file: File?, prefix: String): String {
      return StringBuilder(prefix).append(file).toString();
    }

    @JvmStatic
    public fun describeClass(type: Class<*>?, prefix: String, suffix: String?): String {
      return StringBuilder(prefix).append(type).append(suffix).toString();
    }

    @JvmStatic
    public fun prefixValue(prefix: String, value: Any?): String {
      return StringBuilder(prefix).append(value).toString();
    }

    @JvmStatic
    public fun concat3(first: String?, second: String?, third: String?): String {
      return first + second + third;
    }

    /**
     * The builder is the middle parameter; a standard list prints as [a, b], and a null list or
     * suffix prints "null".
     */
    @JvmStatic
    public fun appendListAndSuffix(suffix: String?, builder: StringBuilder, list: List<*>?): String {
      builder.append(list);
      builder.append(suffix);
      return builder.toString();
    }

    @JvmStatic
    public fun describeThrowable(prefix: String, throwable: Throwable?, suffix: String?): String {
      return StringBuilder(prefix).append(throwable).append(suffix).toString();
    }

    @JvmStatic
    public fun appendFloatAndSuffix(builder: StringBuilder, suffix: String?, value: Float): String {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
    }

    @JvmStatic
    public fun joinWithNumberBuilder(number: Int, prefix: String, first: String?, second: String?, suffix: String?): StringBuilder {
      return StringBuilder(prefix).append(first).append(second).append(number).append(suffix);
    }

    @JvmStatic
    public fun startBuilderAfterChecks(
      first: CharSequence?,
      second: CharSequence?,
      third: CharSequence?,
      fourth: CharSequence?,
      text: CharSequence?
    ): StringBuilder {
      Objects.requireNonNull(first);
      Objects.requireNonNull(second);
      Objects.requireNonNull(third);
      Objects.requireNonNull(fourth);
      return StringBuilder().append(text);
    }

    @JvmStatic
    public fun builderOf(text: String?): StringBuilder {
      return StringBuilder().append(text);
    }

    /**
     * Any existing entry for key is replaced by a fresh empty list; the returned list is the
     * stored one, so items added to it show in the map.
     */
    @JvmStatic
    public fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
      val list = ArrayList<Any?>();
      map.put(key, list);
      return list;
    }

    /**
     * The Nothing return type makes the compiler treat code after a call to this helper as
     * unreachable.
     */
    @JvmStatic
    public fun sqliteError(code: Int, message: String?): Nothing {
      throwSQLiteException(code, message);
    }

    @JvmStatic
    public fun composeError(message: String): Nothing {
      composeRuntimeError(message);
    }

    /**
     * restore pops the canvas's latest save, so a matching save must already exist; the size is
     * put back only after the restore.
     */
    @JvmStatic
    public fun restoreCanvasAndSize(context: DrawContext, size: Size) {
      context.canvas.restore();
      context.size = size;
    }

    @JvmStatic
    public fun logDebugWithNumber(number: Int, message: String, tag: String?) {
      Log.d(tag, StringBuilder(message).append(number).toString());
    }

    /**
     * Sets the measure policy through composer and then the resolved locals through
     * localsComposer; the two may be the same object.
     */
    @JvmStatic
    internal fun applyMeasurePolicyAndLocals(
      companion: ComposeUiNode.Companion,
      composer: Composer,
      policy: MeasurePolicy,
      localsComposer: Composer,
      localMap: CompositionLocalMap
    ) {
      Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy);
      Updater<ComposeUiNode>(localsComposer).set(localMap, companion.SetResolvedCompositionLocals);
    }

    @JvmStatic
    public fun requireCropOptions(
      shape: CropImageView.CropShape?,
      cornerShape: CropImageView.CropCornerShape?,
      guidelines: CropImageView.Guidelines?,
      scaleType: CropImageView.ScaleType?
    ) {
      Objects.requireNonNull(shape);
      Objects.requireNonNull(cornerShape);
      Objects.requireNonNull(guidelines);
      Objects.requireNonNull(scaleType);
    }

    @JvmStatic
    public fun requireCropOptionsAndText(
      shape: CropImageView.CropShape?,
      cornerShape: CropImageView.CropCornerShape?,
      guidelines: CropImageView.Guidelines?,
      scaleType: CropImageView.ScaleType?,
      text: CharSequence?
    ) {
      Objects.requireNonNull(shape);
      Objects.requireNonNull(cornerShape);
      Objects.requireNonNull(guidelines);
      Objects.requireNonNull(scaleType);
      Objects.requireNonNull(text);
    }
  }
}
