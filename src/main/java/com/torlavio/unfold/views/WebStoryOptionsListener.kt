package com.torlavio.unfold.views

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse

/**
 * The host of [WebStoryOptionsView]: saves the web story's privacy and "made with" page choices
 * and gives the fragment manager that the options' dialogs open in.
 */
interface WebStoryOptionsListener {
    fun updateWebStoryDetails(story: Story, details: ProjectWebDetailsResponse)

    fun updateWebUnfoldPage(story: Story, enabled: Boolean)

    /** The host activity's fragment manager, or null when the host is no activity. */
    fun getManager(): FragmentManager? = (this as? FragmentActivity)?.supportFragmentManager
}
