/*
 * Chooses, for each video track, the factory that builds its render tree, by the kind of the
 * track's content. Media gets a factory wired with the media frame stream factory; effects and
 * transitions are looked up by id in their registries, and the kind of the registry entry picks
 * either a single-pass shader factory or a dedicated one; a group gets a merger factory. The
 * injected loader, retriever and logger go unchanged to whichever factories take them. Each call
 * creates a new factory; none is cached.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.SourceCodeLoader
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectInfo
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectRegistry
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.TransitionInfo
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.TransitionRegistry
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVideoTrack
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import javax.inject.Inject

/**
 * The factory of a track's render tree by its content: media through its frame stream, effects
 * and transitions by their entry in the registries, a group's merger.
 */
class VideoTrackNodeFactoryLookup @Inject constructor(
    private val mediaFrameStreamFactory: FrameStreamFactory<ForVideoTrack, GlResourcesHolder>,
    private val effectRegistry: EffectRegistry,
    private val transitionRegistry: TransitionRegistry,
    private val sourceCodeLoader: SourceCodeLoader,
    private val assetRetriever: AssetRetriever<VfxAssetDescriptor>,
    private val logger: NaiveLogger,
) : NodeFactoryLookup<VideoTrackState> {

    /**
     * The when is used as a value with no else, so it must cover every content kind and a new kind
     * needs its own branch here.
     */
    override fun findNodeFactory(track: VideoTrackState, compViewportSize: Size): RenderNode.Factory =
        when (val content = track.content) {
            is TrackContent.Media -> VideoTrackMediaRenderTreeFactory(
                nodeInfo = track,
                compViewportSize = compViewportSize,
                frameStreamFactory = mediaFrameStreamFactory,
                logger = logger,
            )
            is TrackContent.Effect -> effectFactory(track, content, compViewportSize)
            is TrackContent.Transition -> transitionFactory(track, content, compViewportSize)
            is TrackContent.Group -> MergerNodeFactory(compViewportSize, logger)
        }

    /**
     * Single-pass entries get a pixel effect tree built from the track, its effect content and the
     * entry; each custom-logic entry maps to its own factory, which takes neither the track nor
     * the viewport size.
     */
    private fun effectFactory(track: VideoTrackState, content: TrackContent.Effect, size: Size): RenderNode.Factory =
        when (val info = effectRegistry.byEffectId<EffectInfo>(content.effectId)) {
            is EffectInfo.SinglePass -> SimplePixelEffectRenderTreeFactory(
                nodeInfo = track,
                effectTrackContent = content,
                effectInfo = info,
                compViewportSize = size,
                sourceCodeLoader = sourceCodeLoader,
                assetRetriever = assetRetriever,
                logger = logger,
            )
            // Frame stacking gets only the logger, nothing from the track or its content.
            EffectInfo.CustomLogic.FrameStacking -> FrameStackingRenderNodeFactory(logger)
            // Stop motion gets the whole effect content.
            EffectInfo.CustomLogic.StopMotion -> StopMotionRenderNodeFactory(content, logger)
            // The effect's first asset that is a UvMap is taken; firstNotNullOf throws
            // NoSuchElementException if the effect carries none.
            EffectInfo.CustomLogic.UvMap -> UvMapRenderNodeFactory(
                uvMapAsset = content.assets.firstNotNullOf { it as? VfxAsset.UvMap },
                assetRetriever = assetRetriever,
                logger = logger,
            )
        }

    /**
     * A single-pass entry gets the simple transition tree and an extra-mask-pass entry the
     * with-mask tree, which is built without the asset retriever; a multi-progress entry fails
     * with IllegalArgumentException naming its id.
     */
    private fun transitionFactory(track: VideoTrackState, content: TrackContent.Transition, size: Size): RenderNode.Factory =
        when (val info = transitionRegistry.byTransitionId<TransitionInfo>(content.transitionId)) {
            is TransitionInfo.SinglePass -> SimpleTransitionRenderTreeFactory(
                nodeInfo = track,
                transitionInfo = info,
                compViewportSize = size,
                sourceCodeLoader = sourceCodeLoader,
                assetRetriever = assetRetriever,
                logger = logger,
            )
            is TransitionInfo.ExtraMaskPass -> TransitionWithMaskRenderTreeFactory(
                nodeInfo = track,
                transitionInfo = info,
                compViewportSize = size,
                sourceCodeLoader = sourceCodeLoader,
                logger = logger,
            )
            is TransitionInfo.MultiProgress -> throw IllegalArgumentException(
                "No render tree is known for the multi-progress transition ${info.id}"
            )
        }
}
