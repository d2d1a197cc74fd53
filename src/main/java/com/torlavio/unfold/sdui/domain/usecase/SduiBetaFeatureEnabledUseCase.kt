/*
 * Marks a start-from-scratch sub-option as a beta feature only when three conditions hold: the
 * REEL format, a MEDIA sub-option, and the timeline editor remote flag.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchFormat
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchSubOption
import javax.inject.Inject

internal class SduiBetaFeatureEnabledUseCase @Inject constructor(
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) {

    /**
     * The checks short-circuit, so remote config is only read once the format and type already
     * match.
     */
    fun isStartFromScratchSubOptionBetaFeature(
        option: SduiStartFromScratchSubOption,
        format: SduiStartFromScratchFormat.FormatOptions,
    ) = format == SduiStartFromScratchFormat.FormatOptions.REEL
            && option.type == StartFromScratchSubOption.Type.MEDIA
            && remoteFeatureConfigProvider.isUnfoldMobileTimelineEditorEnabled()
}
