/*
 * Immutable data for one membership row. The adapter reads the title, description and media
 * preview, and checks tags only for Badge.NEW.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel

public data class SduiMembershipItemState(
  public val id: String,
  public val title: String,
  public val tags: List<Badge>,
  public val description: String,
  public val preview: SduiMediaPreviewModel,
)
