/*
 * Hosts the lifetime upsell Compose screen and connects its purchase requests to the injected
 * billing flow. The screen calls openBillingFlow with a product id, and the purchase result goes
 * back to the view model as an interaction.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.storekit.di.UnfoldBillingFlowQualifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LifetimeUpsellActivity : Hilt_LifetimeUpsellActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so a billing result
     * that arrives after a rotation reaches the same view model.
     */
    private val viewModel: LifetimeUpsellViewModel by viewModels()

    @Inject
    @UnfoldBillingFlowQualifier
    lateinit var billingFlow: StoreKitBillingFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UnfoldTheme(true) {
                UnfoldSurface {
                    LifetimeUpsellScreen(
                        openBillingFlow = this::openBillingFlow,
                    )
                }
            }
        }
    }

    private fun openBillingFlow(productId: String) {
        // lifecycleScope is cancelled when the activity is destroyed, so a result that arrives
        // after that is never passed to the view model.
        lifecycleScope.launch {
            val result = billingFlow.launch(this@LifetimeUpsellActivity, productId)
            viewModel.interact(LifetimeUpsellInteraction.OnPurchaseCompleteInteraction(result))
        }
    }
}
