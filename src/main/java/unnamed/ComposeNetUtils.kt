/*
 * Provides static bridges from callers to Compose, Ktor, BillingResult, ConstraintLayout, saved
 * state and logging APIs. The file-level suppression lets the code reach Compose UI members marked
 * internal, such as LayoutNode.nodes and the ComposeUiNode setters. Several Ktor helpers set the
 * method on one HttpRequestBuilder and build an HttpStatement from a request builder. The suspend
 * variants also execute that statement, so they must be called from a coroutine. The other helpers
 * do integer layout arithmetic on Placeable sizes or concatenate strings, and none keeps state
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.Log
import androidx.savedstate.SavedStateReader
import com.android.billingclient.api.BillingResult
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandAssetViewHolderFactory
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.http.Url

/** Small Compose, Ktor, billing and layout helpers. */
abstract class ComposeNetUtils {
    companion object {
        @JvmStatic
        fun invokeAndEndNode(composer: Composer, token: Int, block: Function2<Composer, Int, Unit>): Boolean {
            block.invoke(composer, token)
            composer.endNode()
            return isTraceInProgress()
        }

        @JvmStatic
        fun computeScaledOffset(base: Int, numerator: Int, denominator: Int, offset: Int): Int = base * numerator / denominator + offset

        /**
         * A divisor of 2 centres the item: height 100 and item height 30 give 35. A taller item
         * gives a negative offset.
         */
        @JvmStatic
        fun centerOffsetVertical(containerHeight: Int, divisor: Int, item: Placeable): Int = (containerHeight - item.height) / divisor

        @JvmStatic
        fun invokeWithTraceCheck(composer: Composer, code: Int, block: Function2<Composer, Int, Unit>): Boolean { block.invoke(composer, code); return isTraceInProgress() }

        /**
         * Example: index 3, padding 10, leadingPadding 4 and startPadding 2 give 36.
         */
        @JvmStatic
        fun multiplyAdd(index: Int, padding: Int, leadingPadding: Int, startPadding: Int): Int = index * padding + leadingPadding + startPadding

        @JvmStatic
        fun centerOffsetHorizontal(containerWidth: Int, divisor: Int, item: Placeable): Int = (containerWidth - item.width) / divisor

        /**
         * Reads the bit set held by the head node of the layout node's modifier chain.
         */
        @JvmStatic
        internal fun getChildKindSet(layoutNode: LayoutNode): Int = layoutNode.nodes.head.aggregateChildKindSet

        /**
         * Example: three items, spacing 8 and initial 4 give 28.
         */
        @JvmStatic
        fun sizeScaledOffset(values: List<Any?>, spacing: Int, initial: Int): Int = values.size * spacing + initial

        @JvmStatic
        fun restoreSavedState(registry: Bundle, key: String, provider: Bundle): Bundle = SavedStateReader(provider).source

        /**
         * value is stored under name in property, and info.properties is returned for the caller
         * to keep filling.
         */
        @JvmStatic
        fun addInspectorProperty(value: Boolean, property: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence { property[name] = value; return info.properties }

        /**
         * Sets the container background from the factory settings. It returns a ConstraintSet
         * cloned from source's current constraints, which applyDimensionRatio can edit and apply.
         */
        @JvmStatic
        fun applyShadowBackground(assetViewHolderFactory: BrandAssetViewHolderFactory, container: ConstraintLayout, source: ConstraintLayout): ConstraintSet { container.setBackgroundResource(assetViewHolderFactory.settings.shadowBackgroundRes); return ConstraintSet().apply { clone(source) } }

        /**
         * responseCode and debugMessage go straight into a built BillingResult; nothing else is
         * set.
         */
        @JvmStatic
        fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build()

        /**
         * The method is written on builder while the statement wraps request. Nothing is sent
         * until the statement is executed.
         */
        @JvmStatic
        fun createStatement(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpStatement { builder.method = method; return HttpStatement(request, client) }

        @JvmStatic
        fun createStatementInlined(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient, xor: Int): HttpStatement { builder.method = method; return HttpStatement(request, client) }

        /**
         * Suspends until the response is available. Any exception from execute propagates to the
         * caller.
         */
        @JvmStatic
        suspend fun executeRequest(client: HttpClient, builder: HttpRequestBuilder): HttpResponse = HttpStatement(builder, client).execute()

        @JvmStatic
        suspend fun executeRequestInlined(builder: HttpRequestBuilder, client: HttpClient, xor: Int, and: Int): HttpResponse = HttpStatement(builder, client).execute()

        /**
         * The method is set before execute, so it applies when builder and request are the same
         * object.
         */
        @JvmStatic
        suspend fun executeWithMethod(builder: HttpRequestBuilder, method: HttpMethod, request: HttpRequestBuilder, client: HttpClient): HttpResponse { builder.method = method; return HttpStatement(request, client).execute() }

        @JvmStatic
        fun getFromEnd(values: List<Any>, delta: Int): Any = values[values.size - delta]

        /**
         * Example: "ab", "cd" and true give "abtruecd".
         */
        @JvmStatic
        fun concatWithBoolean(prefix: String, suffix: String, value: Boolean): String = StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun appendBooleanAndChar(builder: StringBuilder, value: Boolean, suffix: Char): String = builder.append(value).append(suffix).toString()

        /**
         * Returns the builder rather than a String so the caller can keep appending.
         */
        @JvmStatic
        fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

        @JvmStatic
        fun concatWithMarker(prefix: String, value: Any, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun iteratorWithAction(bindings: Iterable<Any>, op: Function1<*, *>): Iterator<Any> = bindings.iterator()

        /**
         * compositeKeyHash must not be null, because !! throws NullPointerException on it. The key
         * hash is set through composer, and the deactivated-node assertion is reconciled through
         * reconcileComposer. The SetModifier setter is returned for the caller to apply next.
         */
        @JvmStatic
        internal fun setNodeUpdates(companion: ComposeUiNode.Companion, composer: Composer, compositeKeyHash: Int?, reconcileComposer: Composer): Function2<*, *, *> { Updater<ComposeUiNode>(composer).set(compositeKeyHash!!, companion.SetCompositeKeyHash); Updater<ComposeUiNode>(reconcileComposer).reconcile(companion.ApplyOnDeactivatedNodeAssertion); return companion.SetModifier }

        /**
         * Pops the canvas back to saveCount, which must come from an earlier save. Android rejects
         * a count below 1.
         */
        @JvmStatic
        fun restoreCanvas(public: Int, canvas: Canvas, saveCount: Int, insert: Int) { canvas.restoreToCount(saveCount) }

        /**
         * The entries are put in order, so if both keys are equal, secondValue is the one kept.
         */
        @JvmStatic
        fun putTwoEntries(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) { map.put(firstKey, firstValue); map.put(secondKey, secondValue) }

        /**
         * Writes the factory's ratio for viewId into the set and applies it to layout. This
         * finishes the edit started by applyShadowBackground.
         */
        @JvmStatic
        fun applyDimensionRatio(assetViewHolderFactory: BrandAssetViewHolderFactory, constraintSet: ConstraintSet, viewId: Int, layout: ConstraintLayout) { constraintSet.setDimensionRatio(viewId, assetViewHolderFactory.settings.dimensRatio); constraintSet.applyTo(layout) }

        /**
         * The method and URL are set before block runs, so block can still change them on that
         * builder.
         */
        @JvmStatic
        fun configureRequestUrl(builder: HttpRequestBuilder, method: HttpMethod, url: Url, block: Function1<HttpRequestBuilder, Unit>, request: HttpRequestBuilder) { builder.method = method; builder.url.takeFrom(url); block.invoke(request) }

        @JvmStatic
        fun logWarning(prefix: String, message: String, tag: String) { Log.w(tag, StringBuilder(prefix).append(message).toString()) }

        /**
         * The value is appended in Dp's own text form, followed by suffix.
         */
        @JvmStatic
        fun appendDp(builder: StringBuilder, suffix: String, dp: Float) { builder.append(Dp(dp).toString()).append(suffix) }
    }
}
