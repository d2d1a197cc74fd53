/*
 * Gathers the background choices the editor's picker shows: solid, brand and gradient lists come
 * straight from the injected providers, while textures arrive as a Flow. The texture flow observes
 * a texture LiveData and reacts to each emission. It filters the list to available categories,
 * asks whether the user is premium, and maps each texture to an image titled with its localized
 * category name, locking premium textures for non-premium users. The observer is registered when
 * collection starts and removed when the collector cancels.
 */
package com.torlavio.unfold.ui.edit.background

import android.content.Context
import com.torlavio.unfold.R
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider
import com.torlavio.unfold.backgroundpicker.provider.GradientImagesProvider
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.fragments.TextureCategory
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Provides a list of packs for the user that can be displayed by background picker.
 */
@Reusable
internal class EditorBackgroundPickerPacksProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val subscriptionRepository: SubscriptionRepository,
    private val dispatchers: CoroutineDispatchers,
    private val solidColorsProvider: SolidColorsProvider,
    private val brandColorsProvider: BrandColorsProvider,
    private val gradientImagesProvider: GradientImagesProvider,
) {

    suspend fun solids(): List<Background.Solid> =
        solidColorsProvider.invoke()

    suspend fun brand(): List<Background.Solid> =
        brandColorsProvider.invoke()

    suspend fun gradients(): List<Background.Image> =
        gradientImagesProvider.invoke()

    /**
     * Each call builds a new TextureImages, so category names are read from resources per flow,
     * and the premium check runs on the io dispatcher for every emission.
     */
    fun texturesFlow(): Flow<List<Background.Image>> =
        TextureImages.with(context).observe(dispatchers.io) { subscriptionRepository.isPremiumUser() }

    internal class TextureImages(context: Context) {

        /**
         * A texture gets a pack title only when its category matches one of these four entries.
         * Any other category leaves the name null, and asImageBackground then throws.
         */
        private val texturesCategories = listOf(
            TextureCategory(
                position = 3343801,
                category = MAIN,
                name = stringResOf(context, R.string.main)
            ),
            TextureCategory(
                position = 98615419,
                category = GRAIN,
                name = stringResOf(context, R.string.grain)
            ),
            TextureCategory(
                position = 106434956,
                category = PAPER,
                name = stringResOf(context, R.string.paper)
            ),
            TextureCategory(
                position = 116087121,
                category = GLITTER,
                name = stringResOf(context, R.string.glitter)
            )
        )

        fun observe(
            dispatcher: CoroutineDispatcher,
            isPremiumUserBlock: suspend () -> Boolean
        ): Flow<List<Background.Image>> = callbackFlow {
            val liveData = Textures.loadTexturesInBackground()
            // Each emission launches its own coroutine on the given dispatcher, so emissions are
            // processed independently rather than one after another.
            val observer = androidx.lifecycle.Observer<List<Texture>> { textures ->
                launch(dispatcher) {
                    val availableTextures = filterAvailableCategories(textures)
                    val isPremiumUser = isPremiumUserBlock()
                    val background = asImageBackgrounds(availableTextures, isPremiumUser)
                    trySend(background)
                }
            }

            // observeForever is not bound to a lifecycle, so awaitClose is what detaches the
            // observer. LiveData requires both calls on the main thread, so the flow has to be
            // collected there.
            liveData.observeForever(observer)
            awaitClose { liveData.removeObserver(observer) }
        }

        private fun filterAvailableCategories(textures: List<Texture>): List<Texture> {
            val availableCategories = Textures.availableCategories()
            // A texture is kept only if its category is in Textures.availableCategories(). If
            // nothing matches, the result is an empty list, and that empty list is still sent.
            return textures.filter { it.category in availableCategories }
        }

        private fun asImageBackgrounds(textures: List<Texture>, isPremiumUser: Boolean): List<Background.Image> =
            textures.map { texture ->
                val packName = texturesCategories.find { it.category == texture.category }?.name
                // For example, a premium texture shown to a non-premium user gets isLocked = true.
                // A free texture, or any texture shown to a premium user, stays unlocked.
                // Availability keeps its FREE default.
                texture.asImageBackground(
                    packDisplayName = packName,
                    isLocked = texture.isPremium && !isPremiumUser
                )
            }

        companion object {

            private const val MAIN = "main"
            private const val GRAIN = "grain"
            private const val PAPER = "paper"
            private const val GLITTER = "glitter"

            fun with(context: Context) = TextureImages(context)
        }
    }
}
