/*
 * Backs the growth screen with Compose state. It loads blog posts from the repository as soon as
 * it is created and records post clicks with the tracker.
 */
package com.torlavio.unfold.biosite.presentation.growth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.growth.BlogPostItem
import com.torlavio.unfold.biosite.domain.growth.BlogPostsRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class BioSiteGrowthViewModel @Inject constructor(
    private val blogPostsRepository: BlogPostsRepository,
    private val bioSiteTracker: BioSiteTracker,
): BaseViewModel() {

    /**
     * Observable by Compose; only this class replaces it, always through copy so untouched fields
     * keep their values.
     */
    var screenState by mutableStateOf(ScreenState())
        private set

    init {
        // Loading starts at construction, so the screen never has to trigger the first fetch.
        loadBlogPosts()
    }

    fun blogPostClicked(bioSite: BioSite, postUrl: String) {
        bioSiteTracker.userClicksGrowPost(bioSite.id, bioSite.url, postUrl)
    }

    /**
     * Can be called again to retry; each call launches a new coroutine in viewModelScope, which is
     * cancelled when the view model is cleared.
     */
    fun loadBlogPosts() {
        viewModelScope.launch {
            screenState = screenState.copy(isLoading = true)
            val blogPosts = blogPostsRepository.getBlogPosts()
            screenState = screenState.copy(
                blogPosts = blogPosts,
                isLoading = false,
                hasError = blogPosts.isEmpty(),
            )
        }
    }

    data class ScreenState(
        val blogPosts: List<BlogPostItem> = emptyList(),
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
    )
}
