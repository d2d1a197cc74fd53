/*
 * Keeps an in-memory list of stories in step with a repository and tells a bound view which list
 * positions changed. bindView creates a database-backed repository unless one was already set, and
 * unbindView drops it. Until the next bind, repository calls are skipped while the list still
 * changes. Each mutator writes to the repository first, then changes the list, and calls the view
 * only while bound.
 */
package com.torlavio.unfold.ui.main

import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.repository.CrudRepository
import com.torlavio.unfold.repository.StoryRepository
import java.sql.SQLException
import java.util.ArrayList

open class MainPresenter : BasePresenter<MainContract.View>(), MainContract.Presenter {

    var storyRepository: CrudRepository<Story>? = null
    var stories: ArrayList<Story> = ArrayList()

    override fun bindView(view: MainContract.View) {
        super.bindView(view)
        this.storyRepository = storyRepository
                ?: StoryRepository(DatabaseHelper.getInstance(view.context))
    }

    override fun unbindView() {
        super.unbindView()
        this.storyRepository = null
    }

    @Throws(SQLException::class)
    override fun removeStory(story: Story) {
        // Position is taken before removal, since indexOf returns -1 once the story is gone.
        val position = stories.indexOf(story)
        storyRepository?.delete(story)
        stories.remove(story)
        if (isBound) {
            view?.detectColorFab(stories)
            view?.notifyItemRemoved(position)
            if (stories.isEmpty()) {
                view?.showEmptyView(true)
            }
        }
    }

    override fun createNewStory(name: String) {
        val story = Story(name)
        storyRepository?.save(story)
        // New stories go to index 0, matching notifyItemInserted(0) below.
        stories.add(0, story)
        if (isBound) {
            view?.detectColorFab(stories)
            view?.notifyItemInserted(0)
            view?.showEmptyView(false)
            view?.startEditActivity(story)
        }
    }

    override fun updateStory(story: Story) {
        storyRepository?.update(story)
        if (isBound) {
            view?.notifyItemChanged(stories.indexOf(story))
        }
    }

    override fun loadAllStories() {
        storyRepository?.all?.let { stories.addAll(it) }
    }
}
