/*
 * Shows ProjectInfo items as cards whose shape follows each project's type, and turns taps into
 * ProjectsAdapterEvent values sent to the given consumer. getItemViewType maps each type to an
 * integer id, so onCreateViewHolder can fix a card's aspect ratio once per holder. bindView then
 * sets the thumbnail, listeners, badges and title on every bind, resetting each view because
 * holders are recycled.
 */
package com.torlavio.unfold.projects.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType
import com.torlavio.unfold.projects.presentation.R
import com.torlavio.unfold.projects.presentation.databinding.ItemProjectsBinding
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ProjectsAdapter constructor(
    private val placeHolderBackgroundColor: Int,
    private val eventConsumer: ProjectsAdapterEventConsumer
): ListAdapter<ProjectInfo, ProjectsAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    /**
     * These are private view-type ids. onCreateViewHolder turns each id back into its ProjectType
     * to read the aspect ratio, so the two when blocks must stay in step.
     */
    companion object {
        private const val PORTRAIT_STORY = 0
        private const val PORTRAIT = 1
        private const val SQUARE = 2
        private const val PORTRAIT_PINTEREST = 3
        private const val LANDSCAPE = 4
        private const val LANDSCAPE_FACEBOOK = 5
        private const val TALL_PORTRAIT = 6
    }

    /**
     * Types not listed here, such as VIDEO, share the PORTRAIT_STORY view type and so get its card
     * ratio.
     */
    override fun getItemViewType(position: Int) =
        when (getItem(position).type) {
            ProjectType.PORTRAIT -> PORTRAIT
            ProjectType.SQUARE -> SQUARE
            ProjectType.PORTRAIT_STORY -> PORTRAIT_STORY
            ProjectType.LANDSCAPE -> LANDSCAPE
            ProjectType.PORTRAIT_PINTEREST -> PORTRAIT_PINTEREST
            ProjectType.LANDSCAPE_FACEBOOK -> LANDSCAPE_FACEBOOK
            ProjectType.TALL_PORTRAIT -> TALL_PORTRAIT
            else -> PORTRAIT_STORY
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProjectsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // This is resolved once per holder. A holder is reused only for items of the same view
        // type, so the ratio never needs resetting in bind.
        val aspectRatio = when(viewType){
            PORTRAIT_STORY -> ProjectType.PORTRAIT_STORY
            PORTRAIT -> ProjectType.PORTRAIT
            SQUARE -> ProjectType.SQUARE
            PORTRAIT_PINTEREST -> ProjectType.PORTRAIT_PINTEREST
            LANDSCAPE -> ProjectType.LANDSCAPE
            LANDSCAPE_FACEBOOK -> ProjectType.LANDSCAPE_FACEBOOK
            TALL_PORTRAIT -> ProjectType.TALL_PORTRAIT
            else -> ProjectType.SQUARE
        }.aspectRatio

        binding.root.apply root@{
            // Copies the root ConstraintLayout's current constraints, changes only the card's
            // dimension ratio, and writes them back, so the card's other constraints are kept.
            ConstraintSet().apply {
                clone(this@root)
                setDimensionRatio(binding.card.id, aspectRatio)
                applyTo(this@root)
            }
        }

        return ViewHolder(binding)
    }



    inner class ViewHolder(
        val binding: ItemProjectsBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: ProjectInfo) {
            bindThumbnail(item)
            bindListeners(item)
            bindBadges(item)
            bindTitle(item)
        }

        private fun bindThumbnail(item: ProjectInfo){
            // A non-empty thumbnail hides the logo and is loaded center-cropped over a transparent
            // background. A null or empty thumbnail shows the logo over placeHolderBackgroundColor
            // instead.
            item.thumbnail
                ?.takeIf { it.isNotEmpty() }
                ?.let { thumbnail ->
                    binding.logo.isVisible = false

                    Glide.with(binding.root.context)
                        .load(item.thumbnail)
                        .centerCrop()
                        .into(binding.image)
                    binding.image.setBackgroundColor(Color.TRANSPARENT)
                }
                ?: kotlin.run {
                    binding.logo.isVisible = true

                    // Cancels any load started for the item this recycled holder showed before, so
                    // that image cannot arrive later over the placeholder.
                    Glide.with(binding.root.context).clear(binding.image)

                    binding.image.apply {
                        setImageDrawable(null)
                        setBackgroundColor(placeHolderBackgroundColor)
                    }
                }
        }

        private fun bindListeners(item: ProjectInfo){
            // These are rebound on every bind because each lambda captures the current item;
            // otherwise a recycled holder would report its previous project.
            binding.root.setHapticOnClickListener { onProjectClick(item) }
            binding.more.setHapticOnClickListener { onProjectOptionsClick(item) }
            binding.webStory.setHapticOnClickListener { onProjectWebLinkClick(item) }
        }

        private fun bindBadges(item: ProjectInfo){
            binding.videoDuration.apply {
                // The duration is shown in whole seconds, truncated, so 90500 ms gives 90. A null
                // duration passes null as the format argument. The text is set even for non-video
                // items, whose view is then hidden.
                text = binding.root.context.getString(
                    R.string.project_video_duration,
                    item.projectDurationInMs
                        ?.toDuration(DurationUnit.MILLISECONDS)
                        ?.inWholeSeconds
                )
                isVisible = item.type == ProjectType.VIDEO
            }

            binding.carouselIndicator.isVisible = item.isCarousel
            binding.iconMultiPage.isVisible = item.hasMultiPages
            // isGone removes the web-story button from layout when there is no webProject, rather
            // than leaving a gap.
            binding.webStory.isGone = item.webProject == null
        }

        private fun bindTitle(item: ProjectInfo){
            binding.title.text = item.title
            binding.title.isVisible = item.title.isNotBlank()
        }

        private fun onProjectClick(info: ProjectInfo) =
            eventConsumer.consume(ProjectsAdapterEvent.ProjectClicked(info))

        private fun onProjectOptionsClick(info: ProjectInfo) =
            eventConsumer.consume(ProjectsAdapterEvent.ProjectOptionsClicked(info))

        private fun onProjectWebLinkClick(info: ProjectInfo) =
            eventConsumer.consume(ProjectsAdapterEvent.ProjectWebLinkClicked(info))
    }
}
