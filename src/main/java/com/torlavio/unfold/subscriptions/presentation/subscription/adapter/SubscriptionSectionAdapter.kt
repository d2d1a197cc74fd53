/*
 * Supplies a ViewPager2 with one SubscriptionSectionFragment per configuration. The page count is
 * the list size, and each page position indexes directly into the list.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionConfiguration
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment

class SubscriptionSectionAdapter(
    fragmentActivity: AppCompatActivity,
    private val configurations: List<SubscriptionSectionConfiguration>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The pager asks only for positions below getItemCount, which keeps this index within
     * configurations.
     */
    override fun createFragment(position: Int): Fragment {
        return SubscriptionSectionFragment.getInstance(configurations[position])
    }

    override fun getItemCount(): Int = configurations.size
}
