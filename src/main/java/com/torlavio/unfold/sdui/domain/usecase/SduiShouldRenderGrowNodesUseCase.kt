/*
 * Decides whether grow nodes render: true when the latest active subscription is paid, otherwise
 * true only when loading projects returns a non-empty list.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.storekit.StoreKit

import javax.inject.Inject

class SduiShouldRenderGrowNodesUseCase @Inject constructor(
    private val storeKit: StoreKit,
    private val loadProjectsUseCase: LoadProjectsUseCase,
) {
    suspend operator fun invoke(): Boolean {
        return when {
            // Checked first, so paid users never trigger project loading.
            storeKit.latestActiveSubscription.isPaid() -> true
            loadProjectsUseCase().isEmpty() -> false
            else -> true
        }
    }
}
