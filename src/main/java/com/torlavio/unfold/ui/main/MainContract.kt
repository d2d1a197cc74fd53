/*
 * Declares the two sides of the main story-list screen: presenter operations that create, update,
 * remove and load stories, and view callbacks that report list changes, empty state and story
 * editing.
 */
package com.torlavio.unfold.ui.main

import android.content.Context
import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.models.Story
import java.sql.SQLException
import java.util.ArrayList

interface MainContract {

    interface Presenter {
        @Throws(SQLException::class)
        fun removeStory(story: Story)
        fun createNewStory(name: String)
        fun updateStory(story: Story)
        fun loadAllStories()
    }

    interface View : BaseContract.View {
        val context: Context
        fun showEmptyView(showView: Boolean)
        fun startEditActivity(story: Story)
        /**
         * Index arguments are positions in the story list held by the presenter.
         */
        fun notifyItemInserted(index: Int)
        fun notifyItemRemoved(index: Int)
        fun notifyItemChanged(index: Int)
        fun detectColorFab(stories: ArrayList<Story>)
    }
}
