/*
 * Evaluates a server-driven node's requirements against the build version, device performance
 * class, remote feature flags, trial status and store entitlements, and answers whether the node
 * may be shown. areNodeRequirementsMet first runs the non-entitlement checks, then requires at
 * least one listed entitlement to be active. isActiveEntitlement treats "FREE" as being on a free
 * subscription instead of asking the store.
 */
package com.torlavio.unfold.sdui.domain

import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import com.torlavio.unfold.sdui.util.asSemVer
import com.torlavio.unfold.storekit.StoreKit
import dagger.Lazy
import javax.inject.Inject

class SduiNodeRequirementsUseCase @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val storeKit: StoreKit,
    private val buildConfigProvider: BuildConfigProvider,
    private val devicePerformanceClass: Lazy<PerformanceClass>,
) {

    private suspend fun isActiveEntitlement(entitlement: String): Boolean {
        return if (entitlement == "FREE") {
            storeKit.latestActiveSubscription.isFree
        } else {
            storeKit.isEntitlementActive(entitlement)
        }
    }

    /**
     * A null requirements model imposes no constraints, so the node passes.
     */
    internal suspend fun areNodeRequirementsMet(requirements: SduiRequirementsModel?): Boolean {
        if (requirements == null) return true

        // A clause fails only when its field is set and violated, so a null featureFlag or
        // isTrialAllowed imposes nothing. For example, minAppVersion "2.3.0" with build "2.2.9"
        // fails, as ordered by asSemVer. The && chain stops at the first failure, so later checks
        // such as the remote config lookup are skipped.
        val isRequirementMet =
            !(requirements.minAppVersion != null && requirements.minAppVersion.asSemVer() > buildConfigProvider.versionName().asSemVer()) &&
                    !(requirements.maxAppVersion != null && requirements.maxAppVersion.asSemVer() < buildConfigProvider.versionName().asSemVer()) &&
                    !(requirements.minPerformanceClass > devicePerformanceClass.get().level) &&
                    !(requirements.featureFlag != null && !remoteConfig.getBoolean(requirements.featureFlag)) &&
                    !(requirements.isTrialAllowed == false && storeKit.latestActiveSubscription.isTrial)

        if (!isRequirementMet) {
            return false
        }

        // Null or empty entitlements pass. Otherwise any stops at the first active one, so
        // ["FREE", "pro"] passes for a free subscriber without querying the store.
        return when {
            requirements.entitlements.isNullOrEmpty() -> true
            else -> requirements.entitlements.any { isActiveEntitlement(it) }
        }
    }

}
