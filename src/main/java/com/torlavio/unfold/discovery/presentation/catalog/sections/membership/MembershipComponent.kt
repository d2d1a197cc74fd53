/*
 * Shows the membership offers section as a paged carousel in which neighbouring cards peek in from
 * both sides. install sets up the pager, its page transformer and its spacing. render converts the
 * untyped section data into a membership list and hands it to the adapter. Card taps travel from
 * the view holder through the adapter callback and leave as MembershipClicked events on consumer.
 */
package com.torlavio.unfold.discovery.presentation.catalog.sections.membership

import android.content.Context
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembership
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import com.torlavio.unfold.discovery.presentation.catalog.sections.DiscoverySectionComponent
import com.torlavio.unfold.discovery.presentation.databinding.ComponentMembershipBinding
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.HorizontalMarginDecoration
import com.torlavio.unfold.library.design.keyboard.dp

class MembershipComponent(
    context: Context
) : DiscoverySectionComponent(context) {

    private val binding = ComponentMembershipBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val adapter: MembershipComponentAdapter by lazy {
        MembershipComponentAdapter(
            onItemClicked = { membership ->
                consumer.consume(
                    DiscoveryTemplateConsumerEvent.MembershipClicked(membership = membership)
                )
            }
        )
    }

    /**
     * Negative so the transformer moves each neighbour towards the centre. A page at position 1
     * shifts 54 dp left and one at -1 shifts 54 dp right. Fractional positions during a swipe
     * shift in proportion, for example 0.5 gives 27 dp left.
     */
    private val offsetThreshold: Int by lazy {
        -context.dp(54)
    }

    private var gson: Gson = Gson()

    override fun install() {
        binding.membershipList.adapter = adapter
        // Keeps one page laid out on each side, so the neighbours exist to peek in.
        binding.membershipList.offscreenPageLimit = 1
        // With clipping off, shifted neighbours are still drawn outside the pager's padded area
        // instead of being cut off.
        binding.membershipList.clipToPadding = false
        binding.membershipList.clipChildren = false
        // Pull neighbouring pages towards the current one so they peek in from the sides
        binding.membershipList.setPageTransformer { page, position ->
            page.translationX = offsetThreshold * position
        }
        binding.membershipList.addItemDecoration(HorizontalMarginDecoration(
            context.dimenResOf(R.dimen.size_35)
        ))
        binding.membershipList.addItemDecoration(BorderPaddingDecoration(
            context.dimenResOf(R.dimen.size_16))
        )
    }

    override fun render(section: DiscoveryTemplateSection) {
        // Gson turns whatever object section.data holds into a JSON tree and reads it back as
        // DiscoveryTemplateSectionMembership. This works when the data's fields match that class
        // by name; fields with no match stay unset, and mismatched value types make Gson throw.
        val memberships = gson.fromJson(
            gson.toJsonTree(section.data),
            DiscoveryTemplateSectionMembership::class.java
        )

        adapter.submitList(memberships.items)
    }

}
