package com.torlavio.unfold.data.project

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField

/**
 * The pages of the projects and their elements (page widgets).
 */
interface ProjectPageRepository : BaseRepository<StoryItem, Int> {

    /**
     * Stores a copy of [data] with copies of its elements, right after it; gives the copy.
     */
    suspend fun duplicatePage(data: StoryItem): StoryItem

    suspend fun savePageElement(storyItemField: StoryItemField)

    /**
     * Deletes the element [elementId] of the page [pageId].
     */
    suspend fun deletePageElementById(pageId: Int, elementId: String)

    /**
     * The highest page order of the project [projectId], 0 when it has no pages.
     */
    suspend fun maxPageOrderOnProject(projectId: Int): Int
}
