package com.torlavio.unfold.ui.edit.background.provider

import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.provider.GradientImagesProvider
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.background.asImageBackground
import com.torlavio.unfold.views.ColorPickerCategory
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The gradients of the colours tab: the stored textures of the gradient category, in their sort
 * order. A premium gradient is locked for a user without a paid plan.
 */
class EditorGradientImagesProvider @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val texturesDao: Textures,
    private val subscriptionRepository: SubscriptionRepository
) : GradientImagesProvider {

    override suspend fun invoke(): List<Background.Image> = withContext(dispatchers.io) {
        val isPremiumUser = subscriptionRepository.isPremiumUser()
        texturesDao.byCategory(GRADIENT_CATEGORY).map { texture ->
            texture.asImageBackground(isLocked = texture.isPremium && !isPremiumUser)
        }
    }

    private companion object {
        val GRADIENT_CATEGORY = ColorPickerCategory.GRADIENT.name.lowercase()
    }
}
