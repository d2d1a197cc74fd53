/*
 * Builds the export tab configuration for a planner media item through a HeadlessTabBuilder.
 * Device, Instagram and other-apps options go through addOption. Facebook, Snapchat, Pinterest and
 * TikTok go through addOptionIfAvailable.
 */
package com.torlavio.unfold.planner.presentation.media.export.ext

import com.torlavio.unfold.export.option.provider.ExportOptionsProvider
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.builder.HeadlessTabBuilder
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity

internal object PlannerExportTabsConfig {

    suspend operator fun invoke(
        exportOptionsProvider: ExportOptionsProvider,
        media: PlannerMediaViewEntity,
    ): ExportTabsConfig {
        // Options are added in this fixed order; Instagram and TikTok get the media's video flag.
        return HeadlessTabBuilder()
            .addOption(exportOptionsProvider.device())
            .addOption(exportOptionsProvider.instagram(isVideo = media.isVideo))
            .addOptionIfAvailable(exportOptionsProvider.facebook())
            .addOptionIfAvailable(exportOptionsProvider.snapchat())
            .addOptionIfAvailable(exportOptionsProvider.pinterest())
            .addOptionIfAvailable(exportOptionsProvider.tiktok(isVideo = media.isVideo))
            .addOption(exportOptionsProvider.otherApps())
            .build()
    }
}
