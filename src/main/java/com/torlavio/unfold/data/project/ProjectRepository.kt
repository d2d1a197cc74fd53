package com.torlavio.unfold.data.project

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.Story

/**
 * Public contract for Project repository
 */
interface ProjectRepository : BaseRepository<Story, Int> {

  /**
   * Load the projects
   */
  suspend fun loadProjects(): List<Story>

  /**
   * Update the last modified date of a [project]
   */
  suspend fun updateLastModifiedDate(project: Story)

  /**
   * Duplicate the project
   */
  suspend fun duplicate(project: Story)
}
