package com.torlavio.unfold.biosite.domain.featureflag

/**
 * The feature flags of the bio site screens and of the bio site prompts that other parts show.
 */
interface FeatureFlagProvider {

    /** The Instagram publish prompt, for professional and creator accounts. */
    val isBioSiteIgPublishPromptEnabled: Boolean

    /** The same prompt for personal accounts too. */
    val isBioSiteIgPersonalPublishPromptEnabled: Boolean

    /** How long "later" puts the Instagram publish prompt off. */
    fun bioSiteIgPublishPromptDelayHours(): Long

    fun isLinkTreeQuickstartEnabled(): Boolean

    fun isSquarespaceQuickstartEnabled(): Boolean

    /** Whether a site can be started from any quickstart source. */
    fun isQuickstartEnabled(): Boolean = isLinkTreeQuickstartEnabled() || isSquarespaceQuickstartEnabled()
}
