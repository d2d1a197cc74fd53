/*
 * Holds the display data for one linked social platform: its username and a component state that
 * wraps the platform's post models.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

data class LinkedSocialGridUiModel(
    val social: LinkedSocialPlatform,
    val username: String,
    val links: ComponentState<List<LinkedSocialPostUiModel>>
)
