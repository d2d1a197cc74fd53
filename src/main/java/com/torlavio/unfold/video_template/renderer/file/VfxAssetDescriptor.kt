package com.torlavio.unfold.video_template.renderer.file

/**
 * A descriptor of an asset that a template's effects and media draw with.
 */
interface VfxAssetDescriptor : AssetRetriever.Descriptor
