/*
 * Feeds the template list to a ViewPager2 and creates one TemplateFragment per template from its
 * thumbnail URL, streaming URL and name.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavio.unfold.biosite.domain.template.entities.BioSiteTemplate

internal class TemplatePagerAdapter(
    private val templates: List<BioSiteTemplate>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = templates.size

    /**
     * The pager asks only for positions below getItemCount, which is templates.size, so the index
     * stays in range.
     */
    override fun createFragment(position: Int): TemplateFragment {
        val template = templates[position]
        return TemplateFragment.newInstance(
            thumbnailUrl = template.thumbnailUrl,
            streamingUrl = template.streamingUrl,
            name = template.name
        )
    }
}
