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
            // The block runs before the node is closed. The result is the trace state read after
            // endNode, not anything the block produced.
            block.invoke(composer, token)
            composer.endNode()
            return isTraceInProgress()
        }

        @JvmStatic
        fun computeScaledOffset(base: Int, numerator: Int, denominator: Int, offset: Int): Int = base * numerator / denominator + offset

        @JvmStatic
        fun centerOffsetVertical(containerHeight: Int, treshold: Int, item: Placeable): Int = (containerHeight - item.height) / treshold

        @JvmStatic
        fun invokeWithTraceCheck(composer: Composer, code: Int, block: Function2<Composer, Int, Unit>): Boolean { block.invoke(composer, code); return isTraceInProgress() }

        @JvmStatic
        fun multiplyAdd(index: Int, padding: Int, leadingPadding: Int, startPadding: Int): Int = index * padding + leadingPadding + startPadding

        @JvmStatic
        fun centerOffsetHorizontal(containerWidth: Int, treshold: Int, item: Placeable): Int = (containerWidth - item.width) / treshold

        @JvmStatic
        internal fun getChildKindSet(layoutNode: LayoutNode): Int = layoutNode.nodes.head.aggregateChildKindSet

        @JvmStatic
        fun sizeScaledOffset(values: List<Any?>, spacing: Int, initial: Int): Int = values.size * spacing + initial

        @JvmStatic
        fun restoreSavedState(registry: Bundle, key: String, provider: Bundle): Bundle = SavedStateReader(provider).source

        @JvmStatic
        fun addInspectorProperty(value: Boolean, property: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence { property[name] = value; return info.properties }

        @JvmStatic
        fun applyShadowBackground(assetViewHolderFactory: BrandAssetViewHolderFactory, count: ConstraintLayout, item: ConstraintLayout): ConstraintSet { count.setBackgroundResource(assetViewHolderFactory.settings.shadowBackgroundRes); return ConstraintSet().apply { clone(item) } }

        @JvmStatic
        fun buildBillingResult(responseCode: Int, debugMessage: String): BillingResult = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build()

        @JvmStatic
        fun createStatement(builder: HttpRequestBuilder, method: HttpMethod, client: HttpRequestBuilder, negotiated: HttpClient): HttpStatement { builder.method = method; return HttpStatement(client, negotiated) }

        @JvmStatic
        fun createStatementInlined(builder: HttpRequestBuilder, method: HttpMethod, client: HttpRequestBuilder, negotiated: HttpClient, xor: Int): HttpStatement { builder.method = method; return HttpStatement(client, negotiated) }

        @JvmStatic
        suspend fun executeRequest(negotiated: HttpClient, builder: HttpRequestBuilder): HttpResponse = HttpStatement(builder, negotiated).execute()

        @JvmStatic
        suspend fun executeRequestInlined(builder: HttpRequestBuilder, negotiated: HttpClient, xor: Int, and: Int): HttpResponse = HttpStatement(builder, negotiated).execute()

        @JvmStatic
        suspend fun executeWithMethod(builder: HttpRequestBuilder, method: HttpMethod, client: HttpRequestBuilder, negotiated: HttpClient): HttpResponse { builder.method = method; return HttpStatement(client, negotiated).execute() }

        @JvmStatic
        fun getFromEnd(values: List<Any>, delta: Int): Any = values[values.size - delta]

        @JvmStatic
        fun concatWithBoolean(item: String, delimiter: String, element: Boolean): String = StringBuilder(item).append(element).append(delimiter).toString()

        @JvmStatic
        fun appendBooleanAndChar(sortedDownloads: StringBuilder, mimeType: Boolean, route: Char): String = sortedDownloads.append(mimeType).append(route).toString()

        @JvmStatic
        fun concatFive(item: String, progress: String, operation: String, segment: String, key: String): StringBuilder = StringBuilder(item).append(progress).append(operation).append(segment).append(key)

        @JvmStatic
        fun concatWithMarker(initial: String, progress: Any, stop: String): StringBuilder = StringBuilder(initial).append(progress).append(stop)

        @JvmStatic
        fun iteratorWithAction(bindings: Iterable<Any>, op: Function1<*, *>): Iterator<Any> = bindings.iterator()

        @JvmStatic
        internal fun setNodeUpdates(block: ComposeUiNode.Companion, rebuilt: Composer, owner: Int?, connection: Composer): Function2<*, *, *> { Updater<ComposeUiNode>(rebuilt).set(owner!!, block.SetCompositeKeyHash); Updater<ComposeUiNode>(connection).reconcile(block.ApplyOnDeactivatedNodeAssertion); return block.SetModifier }

        @JvmStatic
        fun restoreCanvas(public: Int, context: Canvas, value: Int, insert: Int) { context.restoreToCount(value) }

        @JvmStatic
        fun putTwoEntries(corner: Int, payload: HashMap<String, Int>, item: String, property: Int, key: String) { payload.put(item, corner); payload.put(key, property) }

        @JvmStatic
        fun applyDimensionRatio(assetViewHolderFactory: BrandAssetViewHolderFactory, container: ConstraintSet, consumerRules: Int, status: ConstraintLayout) { container.setDimensionRatio(consumerRules, assetViewHolderFactory.settings.dimensRatio); container.applyTo(status) }

        @JvmStatic
        fun configureRequestUrl(builder: HttpRequestBuilder, method: HttpMethod, string: Url, string2: Function1<HttpRequestBuilder, Unit>, request: HttpRequestBuilder) { builder.method = method; builder.url.takeFrom(string); string2.invoke(request) }

        @JvmStatic
        fun logWarning(format: String, message: String, tag: String) { Log.w(tag, StringBuilder(format).append(message).toString()) }

        @JvmStatic
        fun appendDp(string: StringBuilder, unit: String, dp: Float) { string.append(Dp(dp).toString()).append(unit) }
    }
}
