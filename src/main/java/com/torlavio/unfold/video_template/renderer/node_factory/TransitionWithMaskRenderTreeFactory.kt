/*
 * Builds and caches a two-node render tree for a transition track, with a procedural mask pass
 * node attached as a child of the transition content node. The first build creates one progress
 * calculator, both render passes and both nodes from the track's transition content, loading
 * shader sources by the transition info's keys. Later builds return the cached transition node
 * with its children dropped and the mask node attached again. install must run before build,
 * because both node creators read the lateinit resources holder; release frees whichever passes
 * were created.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.ProceduralGraphicsRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.ProceduralGraphicsRenderPass
import com.torlavio.unfold.video_template.renderer.drawing.vfx.SourceCodeLoader
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderPass
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.AnimationProgressCalculator
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.NaiveKeyframeProgressCalculator
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.TransitionInfo
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.EmptyTree
import com.torlavio.unfold.video_template.renderer.node.MaskPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode
import com.torlavio.unfold.video_template.renderer.node.mixin.CompositionNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithMaskPassNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithSingleProgressNodeMixin
import com.torlavio.unfold.video_template.renderer.util.asGenericShaderParameter
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

/**
 * Transition renderer which renders an extra mask pass.
 */
internal class TransitionWithMaskRenderTreeFactory(
    private val nodeInfo: VideoTrackState,
    private val transitionInfo: TransitionInfo.ExtraMaskPass,
    private val compViewportSize: Size,
    private val sourceCodeLoader: SourceCodeLoader,
    private val logger: NaiveLogger
) : RenderNode.Factory {

    /**
     * This is always an [EmptyTree] until the first [build] call.
     */
    private var transitionNode: RenderNode = EmptyTree
    /**
     * Cached mask node, set together with transitionNode on the first build and attached again on
     * every later build.
     */
    private var maskNode: RenderNode = EmptyTree

    /**
     * Assigned only by install; reading it earlier, as build does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resourcesHolder: GlResourcesHolder
    /**
     * Created inside createMaskNode; release checks isInitialized, so releasing before any build
     * skips it.
     */
    private lateinit var maskPass: ProceduralGraphicsRenderPass
    private lateinit var transitionPass: TransitionRenderPass

    /**
     * Loads the mask shader by maskPassShaderKey and converts the transition's parameters into a
     * set of generic shader parameters, so equal parameters collapse into one.
     */
    private suspend fun createMaskNode(
        transition: TrackContent.Transition,
        progressCalculator: AnimationProgressCalculator,
    ): RenderNode = coroutineScope {
        val glCanvas = resourcesHolder.glCanvas
        maskPass = ProceduralGraphicsRenderPass(glCanvas, compViewportSize)
        val passNodeMixin = WithSingleProgressNodeMixin(progressCalculator)

        val renderOptions = ProceduralGraphicsRenderOptions(
            shaderSourceCode = sourceCodeLoader.load(transitionInfo.maskPassShaderKey).contents,
            parameters = transition.parameters.map { it.asGenericShaderParameter() }.toSet()
        )

        // The "_mask" suffix keeps this node's key extras distinct from the transition node's,
        // which uses the bare track id.
        MaskPassRenderNode(
            viewportSize = compViewportSize,
            options = renderOptions,
            pass = maskPass,
            nodeMixin = passNodeMixin,
            keyExtras = "${nodeInfo.id}_mask",
            logger = logger,
            resources = resourcesHolder,
        )
    }

    /**
     * Picks the progress curve per mask-pass variant, both spanning the track's playback window.
     * SolidFunky01 gets a uniform keyframe calculator with the pairs (0.0, 0.5) and (0.5, 1.0);
     * MaskFunky01 gets a single progress over the whole lifespan.
     */
    private fun createProgressCalculator(): AnimationProgressCalculator =
        when (transitionInfo) {
            TransitionInfo.ExtraMaskPass.SolidFunky01 -> NaiveKeyframeProgressCalculator.createUniform(
                lifespan = nodeInfo.playbackWindow.asResourceLifespan(),
                keyframes = listOf(Pair(0.0f, 0.5f), Pair(0.5f, 1.0f))
            )

            TransitionInfo.ExtraMaskPass.MaskFunky01 -> NaiveKeyframeProgressCalculator.createSingle(
                lifespan = nodeInfo.playbackWindow.asResourceLifespan()
            )
        }

    /**
     * Combines the mask-pass mixin, which reads from the shared resources holder, with a progress
     * mixin built on the calculator passed in. As a result, the mask and content passes take their
     * progress from the same calculator instance.
     */
    private suspend fun createTransitionNode(
        transition: TrackContent.Transition,
        progressCalculator: AnimationProgressCalculator,
    ): RenderNode = coroutineScope {
        val glCanvas = resourcesHolder.glCanvas
        transitionPass = TransitionRenderPass(glCanvas, compViewportSize)

        val passNodeMixin = CompositionNodeMixin(
            setOf(
                WithMaskPassNodeMixin(resourcesHolder),
                WithSingleProgressNodeMixin(progressCalculator),
            )
        )

        val renderOptions = TransitionRenderOptions(
            shaderSourceCode = sourceCodeLoader.load(transitionInfo.contentPassShaderKey).contents,
            dynamicParameters = transition.parameters.map { it.asGenericShaderParameter() }.toSet()
        )

        TransitionRenderNode(
            options = renderOptions,
            pass = transitionPass,
            nodeMixin = passNodeMixin,
            keyExtras = nodeInfo.id,
            logger = logger,
            resources = resourcesHolder,
        )
    }

    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        // Cached path: after the first build, no nodes or passes are created again for any frame
        // time.
        if (transitionNode !is EmptyTree) {
            return@coroutineScope transitionNode.apply {
                // Clears the children attached on the previous build, so the mask node is not
                // attached twice under the MaskPass slot.
                dropChildren()
                attachChild(maskNode, WithMaskPassNodeMixin.MaskPass)
            }
        }

        // Throws ClassCastException if the track content is not a transition.
        val contentDef = nodeInfo.content as TrackContent.Transition

        // One calculator is shared by both nodes, so they advance together.
        val progressCalculator = createProgressCalculator()
        maskNode = createMaskNode(contentDef, progressCalculator)
        transitionNode = createTransitionNode(contentDef, progressCalculator)

        // Attaching the mask under the MaskPass slot links the mask node's output to the
        // transition node's mask-pass mixin.
        transitionNode.attachChild(maskNode, WithMaskPassNodeMixin.MaskPass)

        transitionNode
    }

    /**
     * Reports a change for every frame time, so build is requested each frame and goes through its
     * cached path.
     */
    override fun hasChanged(frameTime: Duration): Boolean = true

    override suspend fun install(resources: RenderNode.Resources) {
        coroutineScope {
            // Throws ClassCastException for any resources that are not a GlResourcesHolder.
            resourcesHolder = resources as GlResourcesHolder
        }
    }

    override suspend fun release() {
        coroutineScope {
            // Each pass is released only if its node was ever built.
            if (::transitionPass.isInitialized) transitionPass.release()
            if (::maskPass.isInitialized) maskPass.release()
        }
    }

}
