/*
 * Builds the single render node that draws a one-pass shader transition for a video track, then
 * caches it. install must run first, because it supplies the GL resources holder that every later
 * step reads. The first build creates the render pass, a node mixin that carries animation
 * progress (plus a noise texture for one transition) and the shader options, then wraps them in a
 * TransitionRenderNode. Later builds return that cached node after dropping its children, and
 * release frees the pass only if a build created it.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.SourceCodeLoader
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderPass
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.AnimationProgressCalculator
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.NaiveKeyframeProgressCalculator
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.TransitionInfo
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever
import com.torlavio.unfold.video_template.renderer.file.FrameStreamAsset
import com.torlavio.unfold.video_template.renderer.file.SharedVfxMediaDescriptor
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor
import com.torlavio.unfold.video_template.renderer.file.VfxMediaDescriptor
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamPurpose
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.EmptyTree
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode
import com.torlavio.unfold.video_template.renderer.node.mixin.CompositionNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithSingleProgressNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithUniformTextureMixin
import com.torlavio.unfold.video_template.renderer.util.asGenericShaderParameter
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

class SimpleTransitionRenderTreeFactory(
    private val nodeInfo: VideoTrackState,
    private val transitionInfo: TransitionInfo.SinglePass,
    private val compViewportSize: Size,
    private val sourceCodeLoader: SourceCodeLoader,
    private val assetRetriever: AssetRetriever<VfxAssetDescriptor>,
    private val logger: NaiveLogger
) : RenderNode.Factory {

    /**
     * Set only by install; reading it earlier throws UninitializedPropertyAccessException, which
     * makes install a precondition of build.
     */
    private lateinit var resourcesHolder: GlResourcesHolder
    /**
     * Holds either the plain progress mixin or, for Glitch01, a CompositionNodeMixin that wraps
     * it.
     */
    private lateinit var progressNodeMixin: RenderNodeMixin
    private lateinit var options: TransitionRenderOptions
    private lateinit var pass: TransitionRenderPass
    /**
     * EmptyTree marks "not built yet"; build compares against it to decide between creating and
     * reusing.
     */
    private var cachedTree: RenderNode = EmptyTree

    private suspend fun createFrameStream(
        purpose: FrameStreamPurpose
    ): RawFrameStream {
        // Only these two purpose kinds can be turned into descriptors; any other kind makes error
        // throw IllegalStateException.
        val descriptor = when (purpose) {
            is ForVfxMediaAsset -> VfxMediaDescriptor(purpose, resourcesHolder)
            is ForSharedVfxAsset -> SharedVfxMediaDescriptor(purpose, resourcesHolder)
            else -> error("Attempted to create frame stream from unsupported purpose type: ${purpose::class.java.simpleName}")
        }
        // The cast expects the retriever to answer these descriptors with a FrameStreamAsset, and
        // throws ClassCastException otherwise. The stream is installed before it is returned, so
        // callers receive it ready to use.
        return (assetRetriever
            .retrieve(descriptor) as FrameStreamAsset)
            .frameStream.also {
                it.install()
            }
    }

    private suspend fun createNodeMixin(): RenderNodeMixin {
        // Created before the when so that both branches share the same progress mixin.
        val progressNodeMixin = WithSingleProgressNodeMixin(
            progressCalculator = createProgressCalculator()
        )
        return when (transitionInfo) {
            TransitionInfo.SinglePass.BasicOpacity,
            TransitionInfo.SinglePass.BasicPosition01,
            TransitionInfo.SinglePass.BasicPosition02,
            TransitionInfo.SinglePass.BasicPosition03,
            TransitionInfo.SinglePass.BasicSwipe01,
            TransitionInfo.SinglePass.BeforeAfter,
            TransitionInfo.SinglePass.MaskFunky02,
            TransitionInfo.SinglePass.MaskSkewed,
            TransitionInfo.SinglePass.MaskSwipe,
            TransitionInfo.SinglePass.SolidFunky01,
            TransitionInfo.SinglePass.SolidFunky02,
            TransitionInfo.SinglePass.SolidSkewed,
            TransitionInfo.SinglePass.SolidSwipe,
            TransitionInfo.SinglePass.BasicScale -> progressNodeMixin
            // Glitch01 also binds a white-noise frame stream as a texture on unit 2, under a
            // uniform named by the asset id. This is the only path that suspends on asset
            // retrieval.
            TransitionInfo.SinglePass.Glitch01 -> CompositionNodeMixin(
                setOf(
                    progressNodeMixin,
                    WithUniformTextureMixin(
                        frameStream = createFrameStream(
                            ForSharedVfxAsset.WhiteNoiseTexture
                        ),
                        uniformName = ForSharedVfxAsset.WhiteNoiseTexture.asset.id,
                        unit = 2
                    )
                )
            )
        }
    }

    /**
     * Every calculator runs over the lifespan derived from the track's playback window. Neither
     * when has an else branch, so each new SinglePass value must be listed here and in
     * createNodeMixin.
     */
    private fun createProgressCalculator(): AnimationProgressCalculator = nodeInfo.playbackWindow.asResourceLifespan().let {
        when (transitionInfo) {
            TransitionInfo.SinglePass.SolidFunky02,
            TransitionInfo.SinglePass.SolidSkewed,
            TransitionInfo.SinglePass.SolidSwipe -> {
                // These three Solid variants pass two keyframe pairs, (0, 0.5) and (0.5, 1), to
                // createUniform instead of using a single progress curve.
                NaiveKeyframeProgressCalculator.createUniform(
                    lifespan = it,
                    keyframes = listOf(
                        0f to 0.5f,
                        0.5f to 1f
                    )
                )
            }
            TransitionInfo.SinglePass.BasicOpacity,
            TransitionInfo.SinglePass.BasicPosition01,
            TransitionInfo.SinglePass.BasicPosition02,
            TransitionInfo.SinglePass.BasicPosition03,
            TransitionInfo.SinglePass.BasicSwipe01,
            TransitionInfo.SinglePass.BeforeAfter,
            TransitionInfo.SinglePass.Glitch01,
            TransitionInfo.SinglePass.MaskFunky02,
            TransitionInfo.SinglePass.MaskSkewed,
            TransitionInfo.SinglePass.SolidFunky01,
            TransitionInfo.SinglePass.MaskSwipe,
            TransitionInfo.SinglePass.BasicScale -> {
                // All remaining variants take the calculator from createSingle over the same
                // lifespan.
                NaiveKeyframeProgressCalculator.createSingle(
                    lifespan = it
                )
            }
        }
    }

    private suspend fun createTransitionOptions(): TransitionRenderOptions {
        // Assumes the track holds transition content; any other content type throws
        // ClassCastException here.
        val track = (nodeInfo.content as TrackContent.Transition)
        // Collecting into a set drops converted parameters that compare equal.
        val shaderParameters = track.parameters.map { it.asGenericShaderParameter() }.toSet()
        return TransitionRenderOptions(
            shaderSourceCode = sourceCodeLoader.load(transitionInfo.shaderKey).contents,
            dynamicParameters = shaderParameters
        )
    }

    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        // Reuse path: dropChildren runs before the cached node is returned, so no children from an
        // earlier call stay attached.
        if (cachedTree != EmptyTree) {
            val tree = cachedTree
            tree.dropChildren()
            return@coroutineScope tree
        }
        // Needs resourcesHolder for its canvas, so this fails if install has not run.
        pass = TransitionRenderPass(resourcesHolder.glCanvas, compViewportSize)
        progressNodeMixin = createNodeMixin()
        options = createTransitionOptions()
        logger.i("SimpleTransitionRenderTreeFactory.build($frameTime)... Building for [${nodeInfo.id}, $transitionInfo]")
        TransitionRenderNode(
            options = options,
            pass = pass,
            nodeMixin = progressNodeMixin,
            resources = resourcesHolder,
            keyExtras = nodeInfo.id,
            logger = logger
        ).also {
            // Storing the node here sends every later build through the reuse path, so the pass,
            // mixin and options are created only once.
            cachedTree = it
        }
    }

    /**
     * Reports a change for every frame time and does not depend on the cached tree.
     */
    override fun hasChanged(frameTime: Duration): Boolean {
        return true
    }

    override suspend fun install(resources: RenderNode.Resources) {
        coroutineScope {
            // Any Resources implementation other than GlResourcesHolder throws ClassCastException.
            resourcesHolder = resources as GlResourcesHolder
        }
    }

    override suspend fun release() {
        coroutineScope {
            // The isInitialized check lets release run before any build without throwing.
            if (::pass.isInitialized) pass.release()
        }
    }
}
