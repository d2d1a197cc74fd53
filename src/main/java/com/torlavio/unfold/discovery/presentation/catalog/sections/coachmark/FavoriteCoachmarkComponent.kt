/*
 * Shows a favorites coachmark as a list item. render ignores the section and configures the
 * inflated coachmark view with fixed text, a heart icon and zero arrow offset. A click on the
 * coachmark emits FavoriteCoachmarkDismissed through the inherited consumer, and this view does
 * nothing else in response.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.coachmark

import android.content.Context
import android.view.LayoutInflater

import com.torlavio.unfold.coachmark.CoachmarkDataHolder
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.presentation.R
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentFavoriteCoachmarkBinding
import com.torlavio.unfold.library.design.R as ImagesR

class FavoriteCoachmarkComponent(
    context: Context,
) : DiscoverySectionComponent(
    context = context,
    attrs = null
) {

    private val binding = ComponentFavoriteCoachmarkBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun render(section: DiscoveryTemplateSection) {
        // Each render builds a fresh CoachmarkDataHolder. The onClick lambda reads consumer at
        // click time, so a consumer assigned after render still receives the event.
        binding.favoriteCoachmark.setupCoachmark(
            CoachmarkDataHolder(
                textResId = R.string.favorite_coachmark,
                arrowOffset = 0,
                iconRes = ImagesR.drawable.ic_heart_stroke,
                onClick = {
                    consumer.consume(DiscoveryTemplateConsumerEvent.FavoriteCoachmarkDismissed)
                }
            )
        )
    }

    override fun install() = Unit
}
