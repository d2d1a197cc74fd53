/*
 * Loads the uploaded brand colours off the main thread, and only for a user the subscription
 * repository reports as a brand user.
 */
package com.torlavio.unfold.ui.edit.background.provider

import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.background.asSolidBackground
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The brand colours the user uploaded, for a brand (Pro) user only; anyone else gets none.
 */
class EditorBrandColorsProvider @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val colorRepository: ColorRepository,
    private val subscriptionRepository: SubscriptionRepository
) : BrandColorsProvider {

    /**
     * The subscription check and the colour read both run on the IO dispatcher, so callers need
     * not switch threads themselves.
     */
    override suspend fun invoke(): List<Background.Solid> = withContext(dispatchers.io) {
        // The plan is checked first, so a non-brand user never causes a colour read.
        if (subscriptionRepository.isBrandUser()) {
            // Colours that do not convert to a solid background are left out.
            colorRepository.allBrandColors().mapNotNull { it.asSolidBackground() }
        } else {
            // A non-brand user gets the same empty list as a brand user who has no colours.
            emptyList()
        }
    }
}
