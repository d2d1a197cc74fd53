/*
 * Shows a restore-purchases entry in the discovery catalog whose whole layout is clickable. A tap
 * sends a RestorePurchasesClicked event to the consumer inherited from DiscoverySectionComponent,
 * and render ignores the section data.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.restore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentRestoreBinding

internal class RestoreComponent(
    context: Context
) : DiscoverySectionComponent(context) {

    private val binding = ComponentRestoreBinding.inflate(LayoutInflater.from(context), this, true)

    override fun install() {
        // The listener sits on the inflated root, so a tap anywhere in the layout reaches
        // onRestoreClicked; the tapped view itself is never inspected.
        binding.root.setOnClickListener(::onRestoreClicked)
    }

    override fun render(section: DiscoveryTemplateSection) = Unit

    private fun onRestoreClicked(view: View) {
        consumer.consume(DiscoveryTemplateConsumerEvent.RestorePurchasesClicked)
    }
}
