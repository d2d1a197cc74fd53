/*
 * Renders a list of subscription benefits, each as a view that plays a remote video over a local
 * placeholder image. The adapter passes its player provider and lifecycle into every holder it
 * creates. On each bind, the holder registers that lifecycle, sets the placeholder, gets a player
 * from the provider, sets the video URL and starts playback, in that order.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavio.unfold.subscriptions.presentation.databinding.ItemBenefitBinding
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionConfiguration.SubscriptionSectionBenefit
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer

import javax.inject.Provider

class BenefitsAdapter(
    private val remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>,
    private val lifecycle: Lifecycle
) : ListAdapter<SubscriptionSectionBenefit, BenefitsAdapter.ViewHolder>(DiffStrategy) {

    /**
     * Both callbacks compare whole items by equality. So any change to a benefit counts as a
     * different item: DiffUtil removes the old row and inserts a new one rather than updating it
     * in place.
     */
    object DiffStrategy : DiffUtil.ItemCallback<SubscriptionSectionBenefit>() {

        override fun areItemsTheSame(
            oldItem: SubscriptionSectionBenefit,
            newItem: SubscriptionSectionBenefit
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: SubscriptionSectionBenefit,
            newItem: SubscriptionSectionBenefit
        ) = oldItem == newItem
    }

    class ViewHolder(
        private val remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>,
        private val lifecycle: Lifecycle,
        private val binding: ItemBenefitBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(benefit: SubscriptionSectionBenefit) {
            with(binding.benefitVideoBackground) {
                // The placeholder is null when the view has no context or assets, and that null is
                // passed straight to setPlaceholder.
                val placeholder = context?.assets?.let {
                    PlaceholderReferenceFactory.create(it, benefit.placeholderMedia)
                }
                registerLifecycle(lifecycle)
                setPlaceholder(placeholder)
                // The provider is asked for a player on every bind, so a recycled holder calls it
                // again.
                setVideoPlayer(remoteVideoPlayerProvider.get())
                setVideoUrl(benefit.videoMedia)
                playWhenReady()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false avoids attaching the view here, because RecyclerView attaches holder views
        // itself.
        val binding = ItemBenefitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(remoteVideoPlayerProvider, lifecycle, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
