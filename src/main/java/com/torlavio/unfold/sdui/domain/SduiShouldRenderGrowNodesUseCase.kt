/*
 * Decides whether grow nodes render: paid subscribers always see them, and others only once they
 * have at least one project.
 */
package com.torlavio.unfold.sdui.domain

import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject

class SduiShouldRenderGrowNodesUseCase @Inject constructor(
    private val storeKit: StoreKit,
    private val loadProjectsUseCase: LoadProjectsUseCase
) {

    suspend operator fun invoke(): Boolean {
        // The paid check comes first, so projects are loaded only for non-paid users.
        return if (storeKit.latestActiveSubscription.isPaid) {
            true
        } else {
            loadProjectsUseCase().isNotEmpty()
        }
    }

}
