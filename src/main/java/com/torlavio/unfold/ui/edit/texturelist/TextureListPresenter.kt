/*
 * Presents textures grouped into fixed categories and filters them for a view. loadCategories
 * shows the categories and then observes a background texture load. Each non-null emission stores
 * the list, marks each category visible when Textures reports it available, and pushes the
 * categories back to the view before calling notifyChange. notifyChange filters the stored
 * textures on a background dispatcher and hands them, with the selected id, to the view on the
 * main thread.
 */
package com.torlavio.unfold.ui.edit.texturelist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.R
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.fragments.TextureCategory
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.util.stringResOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextureListPresenter : TextureListContract.Presenter() {

    companion object {

        private const val MAIN = "main"

        private const val GRAIN = "grain"

        private const val PAPER = "paper"

        private const val GLITTER = "glitter"

    }

    /**
     * Replaced whole by each emission of the observed load, and empty until the first one arrives.
     */
    internal var textures: List<Texture> = emptyList()

    /**
     * Null until loadTextures runs; while it is null, notifyChange shows no textures.
     */
    private var currentFilter: String? = null

    internal var selectedTextureId: String? = null

    /**
     * observeChanges sets visibility on these objects in place, so the same list is passed to
     * updateCategories.
     */
    internal val categories: List<TextureCategory> =
        listOf(
            TextureCategory(3343801, MAIN, stringResOf(R.string.main)),
            TextureCategory(98615419, GRAIN, stringResOf(R.string.grain)),
            TextureCategory(106434956, PAPER, stringResOf(R.string.paper)),
            TextureCategory(116087121, GLITTER, stringResOf(R.string.glitter))
        )

    override fun changeSelectedTexture(textureId: String) {
        this.selectedTextureId = textureId
    }

    override fun loadCategories() {
        view?.showLoading(true)
        view?.showCategories(categories)
        observeChanges()
    }

    private fun observeChanges() {
        // Observation and coroutines need a lifecycle owner, so a view that is not one never
        // receives textures.
        val lifecycleOwner = (view as? LifecycleOwner) ?: return
        view?.showLoading(true)
        val data = Textures.loadTexturesInBackground()
        data.observe(lifecycleOwner) {
            it?.apply {
                lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val availableCategories =
                        Textures.availableCategories()
                    // Written from the IO dispatcher and later read by notifyChange on Default.
                    this@TextureListPresenter.textures = it
                    this@TextureListPresenter.categories.forEach {
                        val isVisible =
                            availableCategories.contains(it.category)
                        it.visible = isVisible
                    }
                    withContext(Dispatchers.Main) {
                        view?.updateCategories(this@TextureListPresenter.categories)
                        notifyChange()
                    }
                }
            }
        }
    }

    internal fun notifyChange() {
        val lifecycleOwner = (view as? LifecycleOwner) ?: return
        view?.showLoading(true)
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            currentFilter?.let { filter ->
                val category = getCategoryByFilter(filter)
                val textures = textures
                    .filter { it.category == category }
                withContext(Dispatchers.Main) {
                    view?.showTextures(textures, selectedTextureId)
                    view?.showLoading(false)
                }
            }
        }
    }

    private fun getCategoryByFilter(filter: String): String {
        // Returned when no category name matches, so an unknown filter still selects "main".
        var category = "main"
        categories.forEach {
            if (it.name == filter) category = it.category
        }
        return category
    }

    override fun loadTextures(category: String) {
        // Stored before notifyChange, which reads it to pick the category.
        currentFilter = category
        notifyChange()
    }

    override fun refreshItems() {
        notifyChange()
    }

}
