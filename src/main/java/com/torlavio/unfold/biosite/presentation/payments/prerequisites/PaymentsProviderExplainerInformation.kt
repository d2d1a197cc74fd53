/*
 * Defines each supported payments provider as a fixed set of explainer content that the bottom
 * sheet reads. Each entry bundles string resources for the title, the description and four bullets
 * with a background image path and a learn-more URL.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R

/**
 * Bullet strings are expected to contain a styled range in their markup: that range is recoloured,
 * and in the fourth bullet it is also underlined as the tappable link.
 */
internal enum class PaymentsProviderExplainerInformation(
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int,
    @StringRes
    val bulletOneRes: Int,
    @StringRes
    val bulletTwoRes: Int,
    @StringRes
    val bulletThreeRes: Int,
    @StringRes
    val bulletFourRes: Int,
    val backgroundPath: String,
    val learnMoreUrl: String
) {
    /**
     * backgroundPath has no theme suffix: the sheet appends "-light" or "-dark" and resolves the
     * result against the mobile assets URL for the screen density.
     */
    STRIPE(
        titleRes = R.string.bio_site_payments_stripe_explainer_title,
        descriptionRes = R.string.bio_site_payments_stripe_explainer_description,
        bulletOneRes = R.string.bio_site_payments_stripe_explainer_bullet_one,
        bulletTwoRes = R.string.bio_site_payments_stripe_explainer_bullet_two,
        bulletThreeRes = R.string.bio_site_payments_stripe_explainer_bullet_three,
        bulletFourRes = R.string.bio_site_free_payments_stripe_explainer_bullet_four,
        backgroundPath = "biosites/images/payments/background-stripe-explainer",
        learnMoreUrl = "https://app.example/stripe-explainer"
    ),
    /**
     * Uses the same structure as STRIPE, so adding a provider means supplying all six strings, a
     * background path whose light and dark variants exist remotely, and a learn-more URL.
     */
    PAYPAL(
        titleRes = R.string.bio_site_payments_paypal_explainer_title,
        descriptionRes = R.string.bio_site_payments_paypal_explainer_description,
        bulletOneRes = R.string.bio_site_payments_paypal_explainer_bullet_one,
        bulletTwoRes = R.string.bio_site_payments_paypal_explainer_bullet_two,
        bulletThreeRes = R.string.bio_site_payments_paypal_explainer_bullet_three,
        bulletFourRes = R.string.bio_site_free_payments_paypal_explainer_bullet_four,
        backgroundPath = "biosites/images/payments/background-paypal-explainer",
        learnMoreUrl = "https://app.example/paypal-explainer"
    )
}
