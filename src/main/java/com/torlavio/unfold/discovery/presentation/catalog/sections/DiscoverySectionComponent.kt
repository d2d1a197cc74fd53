/*
 * Base view for content that renders one DiscoveryTemplateSection inside a list item. It fills the
 * row's width and wraps its height, and it exposes a consumer, theme helper and lifecycle that a
 * host can assign.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumer
import com.torlavio.unfold.library.design.theme.ThemeUtils

/**
 * Feed component.
 * A content to render inside list item, related to [DiscoveryTemplateSection].
 */
abstract class DiscoverySectionComponent(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Defaults to DiscoveryTemplateConsumer.stub(), so subclasses can call consume without a null
     * check before a host assigns a real consumer.
     */
    var consumer: DiscoveryTemplateConsumer = DiscoveryTemplateConsumer.stub()
    var themeUtils: ThemeUtils? = null
    var lifecycle: Lifecycle? = null

    abstract fun render(section: DiscoveryTemplateSection)

    abstract fun install()
}
