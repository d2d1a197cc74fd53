/*
 * Relays favorite-template and store-purchase changes to callbacks the caller supplies, and
 * toggles a template's favorite state. observeStateChanges starts two independent collectors in
 * the lifecycle's coroutine scope, so they stop when that scope is cancelled, and each further
 * call adds another pair. toggleFavorite changes the favorite state first, then records the change
 * for tracking.
 */
package com.torlavio.unfold.sdui.presentation.mapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.favorite.interactors.ObserveTemplateFavoriteIdUseCase
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.data.usecases.TrackFavoriteChangeUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class TemplateStateRelayHelper @Inject constructor(
    private val observeTemplateFavoriteIdUseCase: ObserveTemplateFavoriteIdUseCase,
    private val changeFavoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
    private val trackFavoriteChangeUseCase: TrackFavoriteChangeUseCase,
    private val storeKit: StoreKit,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    fun observeStateChanges(
        lifecycle: Lifecycle,
        onSubscriptionChanged: suspend () -> Unit,
        onFavoritesChanged: suspend (Set<String>) -> Unit
    ) {
        with(lifecycle.coroutineScope) {
            // Collection runs only while the lifecycle is at least RESUMED and restarts each time
            // it returns to RESUMED; collectLatest cancels a callback still running when a newer
            // set arrives.
            launch {
                observeTemplateFavoriteIdUseCase.execute()
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .flowOn(coroutineDispatchers.main)
                    .collectLatest { onFavoritesChanged(it) }
            }

            launch {
                // Emissions from either source trigger the same callback, which receives no value,
                // so the callback must load whatever state it needs itself.
                merge(storeKit.subscriptionChanged, storeKit.ownedProducts)
                    .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                    .flowOn(coroutineDispatchers.main)
                    .collectLatest { onSubscriptionChanged() }
            }
        }
    }

    suspend fun toggleFavorite(
        productPreviewTemplateState: ProductPreviewTemplateState,
        productPage: ProductPage
    ) {
        val templateId = productPreviewTemplateState.template.templateId
        // Tracking runs only after this call returns, so if it throws, nothing is tracked.
        changeFavoriteTemplateStateUseCase.execute(templateId)
        trackFavoriteChangeUseCase.invoke(productPreviewTemplateState, productPage)
    }
}
