package com.torlavio.unfold.video_editor.presentation.components.export

import com.torlavio.unfold.export.option.provider.ExportOptionsProvider
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.builder.HeadlessTabBuilder

/**
 * The video editor's export options, in one list: the device and other apps always, and the
 * video share targets (Instagram reels and stories, Facebook, Snapchat, TikTok) where available.
 */
@Suppress("FunctionName")
suspend fun VideoEditorExportTabsConfig(provider: ExportOptionsProvider): ExportTabsConfig = with(provider) {
    HeadlessTabBuilder()
        .addOption(device())
        .addOptionIfAvailable(instagram(shareType = ShareType.REELS, isVideo = true))
        .addOptionIfAvailable(instagram(shareType = ShareType.STORY, isVideo = true))
        .addOptionIfAvailable(facebook())
        .addOptionIfAvailable(snapchat())
        .addOptionIfAvailable(tiktok(isVideo = true))
        .addOption(otherApps())
        .build()
}
