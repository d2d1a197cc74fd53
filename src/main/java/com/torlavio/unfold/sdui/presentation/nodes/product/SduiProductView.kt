/*
 * Shows one product as a title, an optional new badge and a horizontal list of template previews,
 * and turns taps in that list into bus events. State goes through updateState into the relay,
 * which comes lazily from the Hilt view entry point. render resizes the list, binds the text and
 * hands the templates to the adapter, whose callbacks read the relay's state only when a tap
 * occurs.
 */
package com.torlavio.unfold.sdui.presentation.nodes.product

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.databinding.SduiProductBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState.Companion.safeCast
import com.mellevik.templatedatakit.models.MediaPreview
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent

/**
 * Renders [SduiProduct]
 */
@AndroidEntryPoint
internal class SduiProductView(context: Context) : Hilt_SduiProductView<SduiProductState>(context) {

    private val binding: SduiProductBinding =
        SduiProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first access from the ViewComponent entry point declared below, not when the
     * view is constructed.
     */
    override val relay: SduiProductRelay by lazy {
        EntryPointAccessors.fromView(this, ProductEntryPoint::class.java).productRelay()
    }

    /**
     * Created lazily and shared by setup, which attaches it to the list, and render, which feeds
     * it. Both callbacks return without dispatching while the relay holds no state.
     */
    private val adapter: SduiProductAdapter by lazy {
        SduiProductAdapter(
            lifecycle,
            onPreviewClicked@{ _: MediaPreview, position: Int ->
                val currentState = relay.currentState ?: return@onPreviewClicked
                // The event carries the page position of the tapped preview, while the preview
                // argument itself is ignored.
                dispatchToEventBus(
                    SduiProductEvent.ProductClicked(
                        nodeId = currentState.id,
                        item = currentState.toUiComponentState(),
                        pagePosition = position
                    )
                )
            },
            onFavoriteStateChanged@{ templateState: ProductPreviewTemplateState ->
                val currentState = relay.currentState ?: return@onFavoriteStateChanged
                dispatchToEventBus(
                    SduiProductEvent.TemplateFavoriteStateChanged(
                        nodeId = currentState.id,
                        template = templateState
                    )
                )
            }
        )
    }

    override fun render(state: SduiProductState) {
        // Copies the container's current constraints, changes only the template list height and
        // applies them back, so every other constraint stays as the layout defines it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.container)
        val firstTemplate: TemplateInfo? = state.product.templates.firstOrNull()
        // A first template with ratio 4:5 gives 161 dp, and any other ratio, or no template at
        // all, gives 230 dp.
        val height =
            if (firstTemplate?.aspectRatio == POST_RATIO) context.dp(POST_SIZE) else context.dp(STORY_SIZE)
        constraintSet.constrainHeight(binding.templatesList.id, height)
        constraintSet.applyTo(binding.container)
        binding.textProductName.text = state.product.title

        // The badge shows only for the NEW tag and is hidden for every other value.
        binding.textNewProduct.isVisible = state.product.tag == Badge.NEW

        // Unlike the height check above, first() throws when templates is empty, so render needs
        // at least one template to complete.
        adapter.aspectRatio = state.product.templates.first().aspectRatio
        adapter.submitList(state.templates)

        super.render(state)
    }

    override fun setup() {
        binding.templatesList.adapter = adapter
        // A null item animator turns off RecyclerView's default add, remove and change animations
        // for this list.
        binding.templatesList.itemAnimator = null

        binding.templatesList.addItemDecoration(
            SimpleSpaceItemDecoration(
                bottom = context.dimenResOf(R.dimen.size_8)
            )
        )
        binding.templatesList.addItemDecoration(BorderPaddingDecoration(context.dimenResOf(R.dimen.size_12)))
    }

    companion object {
        const val POST_RATIO = "4:5"
        const val POST_SIZE = 161

        const val STORY_RATIO = "9:16"
        const val STORY_SIZE = 230
    }

    /**
     * Narrows the generic node state to this node's type with safeCast before passing it to the
     * relay.
     */
    override fun updateState(state: SduiNodeState) = relay.updateState(state.safeCast())

    /**
     * Entry point to provide deps to the view
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface ProductEntryPoint {
        fun productRelay(): SduiProductRelay
    }
}
