/*
 * Decides whether a server-driven UI node may be shown by checking its requirements against app
 * version, device performance class, remote flags, subscription state and bio site count.
 * areNodeRequirementsMet runs these checks in order and returns false at the first unmet one,
 * using checkVersionedConfigs and isActiveEntitlement as helpers. The performance class is
 * resolved lazily, only when that check is reached.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.device_info.PerformanceClass
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import com.torlavio.unfold.sdui.util.SemVer
import com.torlavio.unfold.sdui.util.asSemVer
import com.torlavio.unfold.storekit.StoreKit
import dagger.Lazy
import javax.inject.Inject

class SduiNodeRequirementsUseCase @Inject constructor(
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val storeKit: StoreKit,
    private val buildConfigProvider: BuildConfigProvider,
    private val biositesInfoProvider: SduiBiositesInfoProvider,
    private val devicePerformanceClass: Lazy<PerformanceClass>,
) {

    // Uses the config whose version is closest to, but not newer than, the app version;
    // the "default" key is parsed as a version from null.
    private fun checkVersionedConfigs(
        appVersion: SemVer,
        configs: Map<String, Map<String, String>>,
    ): Boolean {
        // No versioned configs means no constraint, so the node passes.
        if (configs.isEmpty()) return true
        // Example: with app 2.5.0 and keys "2.0.0" and "3.0.0", 3.0.0 is dropped as newer and
        // 2.0.0 wins as the smallest gap. If every key is newer, the node fails. Keys that parse
        // to the same version collapse into the later entry.
        val closestEntry = configs
            .mapKeys { (k, _) -> asSemVer(if (k == "default") null else k) }
            .filter { (version, _) -> appVersion - version >= 0 }
            .minByOrNull { (version, _) -> appVersion - version }
            ?: return false

        val closestConfig = closestEntry.value
        // An empty config for the chosen version means no flag is needed.
        if (closestConfig.isNullOrEmpty()) return true

        val featureConfigKey = closestConfig["config"]
        // A config without "key" fails the node.
        val featureKey = closestConfig["key"] ?: return false

        // When "config" is present, a boolean is read from that config and defaults to false;
        // otherwise the key is checked as a gate.
        return if (featureConfigKey != null) {
            remoteFeatureConfigProvider.getBooleanConfig(featureConfigKey, featureKey, false)
        } else {
            remoteFeatureConfigProvider.checkGate(featureKey)
        }
    }

    private suspend fun isActiveEntitlement(entitlement: String) =
        if (entitlement == "FREE") {
            storeKit.latestActiveSubscription.isFree()
        } else {
            storeKit.isEntitlementActive(entitlement)
        }

    internal suspend fun areNodeRequirementsMet(requirements: SduiRequirementsModel?): Boolean {
        val version = asSemVer(buildConfigProvider.versionName())

        // A null requirements model leaves the node unrestricted.
        if (requirements == null) return true

        // Any single failing check rejects the node, and later lookups run only if earlier checks
        // passed. featureFlag is ignored whenever versionedConfigs is present, and a null
        // isTrialAllowed permits trials.
        if ((requirements.minAppVersion != null && asSemVer(requirements.minAppVersion) > version)
            || (requirements.maxAppVersion != null && asSemVer(requirements.maxAppVersion) < version)
            || (requirements.minPerformanceClass > devicePerformanceClass.get().level)
            || (requirements.versionedConfigs != null && !checkVersionedConfigs(
                version, requirements.versionedConfigs
            ))
            || (requirements.versionedConfigs == null && requirements.featureFlag != null && !remoteFeatureConfigProvider.checkGate(
                requirements.featureFlag
            ))
            || (requirements.isTrialAllowed == false && storeKit.latestActiveSubscription.isTrial())
        ) {
            return false
        }

        val requiredEntitlements = requirements.entitlements
        // Entitlements are alternatives, so one active entitlement is enough, and a null or empty
        // list imposes nothing.
        if (!requiredEntitlements.isNullOrEmpty() && !requiredEntitlements.any { isActiveEntitlement(it) }) {
            return false
        }

        // The maximum is exclusive: with a max of 3, a member with 3 sites fails and one with 2
        // passes.
        if (requirements.maxBiositesCreated != null
            && biositesInfoProvider.bioSiteCount() >= requirements.maxBiositesCreated
        ) {
            return false
        }

        // The minimum is inclusive, so reaching it exactly passes.
        return requirements.minBiositesCreated == null
            || biositesInfoProvider.bioSiteCount() >= requirements.minBiositesCreated
    }
}
