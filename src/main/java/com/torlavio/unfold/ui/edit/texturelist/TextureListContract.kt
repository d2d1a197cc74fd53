/*
 * Pairs a presenter, bound to its View through BasePresenter, with the view it drives. Category
 * and texture requests on the presenter are answered through the view's display methods, while
 * texture picks are passed through the view's callback property.
 */
package com.torlavio.unfold.ui.edit.texturelist

import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.fragments.TextureCategory
import com.torlavio.unfold.models.Texture

/**
 * Contract to be used inside the TextureList MVP.
 */
interface TextureListContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun loadTextures(category: String)

        abstract fun loadCategories()

        abstract fun changeSelectedTexture(textureId: String)

        abstract fun refreshItems()
    }

    interface View : BaseContract.View {

        /**
         * Declared as a var, so whoever holds the view can assign the handler that receives the
         * picked Texture.
         */
        var onTextureSelected: (Texture) -> Unit

        fun showLoading(show: Boolean)

        fun showCategories(items: List<TextureCategory>)

        fun updateCategories(items: List<TextureCategory>)

        /**
         * selectedTexture is nullable, so the list can be shown with no texture marked.
         */
        fun showTextures(items: List<Texture>, selectedTexture: String?)
    }
}
