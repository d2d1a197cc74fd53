/*
 * Callback contract for generating, opening and cancelling web stories, where done receives a
 * Boolean result.
 */
package com.torlavio.unfold.views

import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse

interface WebStoryListener {
    fun generateWebStory(story: Story, webStoryDetails: ProjectWebDetailsResponse? = null, done: (Boolean) -> Unit)
    fun openWebStory(domain: String)
    fun cancelWebStoryGenerationFor(story: Story)
}
