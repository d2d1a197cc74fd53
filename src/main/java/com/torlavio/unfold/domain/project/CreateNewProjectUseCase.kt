/*
 * Creates a project Story and, when both a pack and an index are given, its pages from the
 * matching non-hidden template. execute loads the template first, then persists the story stamped
 * with the clock's current time. It then creates the pages through the page repository and returns
 * the repository's copy of the story. Without a pack or an index, the story is saved with no
 * pages.
 */
package com.torlavio.unfold.domain.project

import com.torlavio.unfold.data.project.ProjectPageRepository
import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.library.design.color.orWhite
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.util.type.ProjectType
import javax.inject.Inject

class CreateNewProjectUseCase @Inject constructor(
    private val projectRepository: ProjectRepository,
    private val templateRepository: TemplateRepository,
    private val projectPageRepository: ProjectPageRepository,
    private val clock: Clock
) {

    private suspend fun createPages(
        story: Story,
        template: Template,
        projectType: ProjectType,
        aspectRatio: String,
        packId: String?,
        orderNumber: Int?
    ) {
        // New pages are appended after the story's highest order number. With no items this is 0,
        // so numbering starts at 1.
        val maxIndex = story.storyItems?.maxByOrNull {
            it.orderNumber
        }?.orderNumber ?: 0
        // Only the SFS_CAROUSEL pack gets two pages; every other pack gets one.
        val pagesCount =
            if (packId == "SFS_CAROUSEL") 2 else 1
        for (pageNo in 0 until pagesCount) {
            // packId is non-null here because a template is only loaded when packId is set.
            // orderNumber appears only in the error message.
            projectPageRepository.create(
                StoryItem(
                    orderNumber = maxIndex + pageNo + 1,
                    pack = requireNotNull(packId),
                    layoutId = template.id ?: throw IllegalArgumentException(
                        "Failed to retrieve the template id for pack $packId, index $orderNumber"
                    ),
                    backgroundColor = template.themeColor.orWhite(),
                    story = story,
                    isAnimated = template.isAnimated
                ).apply {
                    this.projectType = projectType
                    this.aspectRatio = aspectRatio
                }
            )
        }
    }

    private suspend fun createStory(
        name: String,
        projectType: ProjectType,
        aspectRatio: String,
        startFromScratch: Boolean
    ): Story = Story(name).apply {
        this.aspectRatio = aspectRatio
        this.projectType = projectType
        this.updatedAt = clock.currentTimeInMillis
        this.startFromScratch = startFromScratch

        projectRepository.create(this)
    }

    private suspend fun loadTemplateIfRequired(
        packId: String?,
        orderNumber: Int?
    ): Template? =
        if (packId != null && orderNumber != null) {
            // A missing template throws only when both the pack and the index are given. If either
            // is null, no template is loaded and no pages are made.
            templateRepository.loadNotHiddenTemplateByIndex(packId, orderNumber)
                ?: throw IllegalStateException("Template not found")
        } else {
            null
        }

    suspend fun execute(
        name: String,
        projectType: ProjectType,
        aspectRatio: String,
        packId: String?,
        orderNumber: Int?,
        fromScratch: Boolean
    ): Story? {
        // The template is loaded before the story is created, so a missing template throws before
        // any story is persisted.
        val template = loadTemplateIfRequired(packId, orderNumber)
        val story = createStory(name, projectType, aspectRatio, fromScratch)

        if (template == null) {
            return story
        }

        createPages(story, template, projectType, aspectRatio, packId, orderNumber)

        // This returns the stored story when the repository finds it by id, and falls back to the
        // in-memory instance otherwise.
        return projectRepository.byId(story.id)
            ?: story
    }

}
