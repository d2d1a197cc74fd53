/*
 * Shows a fixed not-found layout as a catalog section. The layout is inflated once at
 * construction, and install and render do nothing, so the section's data never changes what
 * appears.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.product

import android.content.Context
import android.view.LayoutInflater
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentProductNotFoundBinding

class ProductNotFoundComponent(context: Context) : DiscoverySectionComponent(context) {
    init {
        ComponentProductNotFoundBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Empty because the inflated layout has no list or listeners to wire.
     */
    override fun install() {

    }

    /**
     * Ignores the section entirely; any section data renders the same static view.
     */
    override fun render(section: DiscoveryTemplateSection) {

    }

}
