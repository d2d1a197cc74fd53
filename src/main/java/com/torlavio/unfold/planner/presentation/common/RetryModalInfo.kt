/*
 * Carries a retry modal's optional title, description and single action label.
 */
package com.torlavio.unfold.planner.presentation.common

data class RetryModalInfo(
    val title: String? = null,
    val description: String? = null,
    val customSingleAction: String? = null
)
