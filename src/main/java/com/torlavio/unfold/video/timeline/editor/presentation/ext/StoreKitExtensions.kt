/*
 * Turns the store's active subscription stream into the editor's own subscription tier, so
 * composables can read Free, Plus or Pro directly.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubscriptionState

@Composable
internal fun StoreKit.collectActiveSubscriptionChangedAsState(): VideoTimelineSubscriptionState {
    // Until the flow emits, the state starts as Free. Each later emission recomposes callers with
    // the newly mapped tier.
    return activeSubscriptionChanged.collectAsState(StoreKitSubscription.Free).value.let { subscription ->
        when (subscription) {
            is StoreKitSubscription.Paid.Pro -> VideoTimelineSubscriptionState.Pro
            is StoreKitSubscription.Paid.Plus -> VideoTimelineSubscriptionState.Plus
            is StoreKitSubscription.Free -> VideoTimelineSubscriptionState.Free
        }
    }
}
