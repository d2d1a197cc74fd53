package com.torlavio.unfold.discovery.presentation.catalog.sections.product

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentVerticalProductBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration

class VerticalProductComponent(context: Context) : DiscoverySectionComponent(context) {

    private val binding: ComponentVerticalProductBinding =
        ComponentVerticalProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, because createAdapter asserts lifecycle is non-null; the first access happens in
     * install(), so lifecycle must be set before then.
     */
    private val adapter: VerticalProductComponentAdapter by lazy(this::createAdapter)
    private var productState: PreviewProductComponentState? = null

    override fun install() {
        binding.quickSearchList.layoutManager = GridLayoutManager(context, SPAN_COUNT, GridLayoutManager.VERTICAL, false)
        binding.quickSearchList.adapter = adapter
        binding.quickSearchList.itemAnimator = null
        binding.quickSearchList.addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, dimenResOf(context, R.dimen.size_4)))
    }

    override fun render(section: DiscoveryTemplateSection) {
        // Any section whose data is not a PreviewProductComponentState throws
        // IllegalStateException, so the section type must be routed only to this component.
        val data = section.data as? PreviewProductComponentState ?: error("Wrong section being rendered on Vertical Product Component.")

        // Click callbacks read this field, so clicks that arrive before the first render send no
        // event.
        productState = data

        binding.textProductName.text = data.product.title
        binding.textNewProduct.visibility = if (data.product.tag == Badge.NEW) View.VISIBLE else View.GONE

        /**
         * For products of type "template", theirs template previews (thumbnail) should be rendered with the aspect of the product.
         * Besides products have templates, each of these templates should have the same aspect as the product.
         *
         * It is picked from first template aspect ratio, given all the templates have the same that the product should have.
         */
        adapter.aspectRatio = data.product.templates.firstOrNull()?.aspectRatio ?: "9:16"
        // The ratio is set before submitting so new bindings use it; rows the diff leaves
        // unchanged are not rebound and keep their older ratio.
        adapter.submitList(data.templates)
    }

    private fun createAdapter(): VerticalProductComponentAdapter =
        VerticalProductComponentAdapter(lifecycle!!, ::onProductClicked, ::onFavoriteStateChanged)

    private fun onProductClicked(preview: DiscoveryTemplateMediaPreview, position: Int) {
        productState?.let { consumer.consume(DiscoveryTemplateConsumerEvent.ProductClicked(it, position)) }
    }

    /**
     * Falls back to "9:16", the adapter's own default, when nothing is rendered yet or the product
     * has no templates.
     */
    private fun onFavoriteStateChanged(template: PreviewProductTemplateState) {
        consumer.consume(
            DiscoveryTemplateConsumerEvent.TemplateFavoriteStateChanged(
                template = template,
                // For products of type "template", templates should have the same aspect ratio of the product.
                aspectRatio = productState?.product?.templates?.firstOrNull()?.aspectRatio ?: "9:16"
            )
        )
    }

    companion object {
        /**
         * Shared by the layout manager and the spacing decoration; both must use the same count or
         * the spacing will not line up with the columns.
         */
        private const val SPAN_COUNT: Int = 2
    }
}
