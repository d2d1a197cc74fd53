/*
 * Builds and caches the render node for a single-pass pixel effect track, and manages the GL pass
 * and frame streams it needs. The call order is install, which stores the GL resources holder,
 * then build and hasChanged, then release. The first build creates the render pass, loads the
 * shader options and picks a per-effect mixin: a progress curve, one or more noise textures, a
 * normal-map texture, or nothing. Later builds return the cached node after dropping its children.
 * hasChanged asks the options whether new content exists at the frame time, and release frees the
 * pass and the owned streams.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size
import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.drawing.vfx.PixelEffectRenderOptions
import com.torlavio.unfold.video_template.renderer.drawing.vfx.PixelEffectRenderPass
import com.torlavio.unfold.video_template.renderer.drawing.vfx.SourceCodeLoader
import com.torlavio.unfold.video_template.renderer.drawing.vfx.progress.NaiveKeyframeProgressCalculator
import com.torlavio.unfold.video_template.renderer.drawing.vfx.registry.EffectInfo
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
import com.torlavio.unfold.video_template.renderer.node.PixelEffectRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.mixin.CompositionNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.EmptyMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.RenderNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithSingleProgressNodeMixin
import com.torlavio.unfold.video_template.renderer.node.mixin.WithUniformTextureMixin
import com.torlavio.unfold.video_template.renderer.util.asGenericShaderParameter
import com.torlavio.unfold.video_template.renderer.util.asResourceLifespan
import kotlin.time.Duration
import kotlinx.coroutines.coroutineScope

/**
 * Factory turning one effect track into a PixelEffectRenderNode; install must run before build
 * because build reads the lateinit resourcesHolder.
 */
internal class SimplePixelEffectRenderTreeFactory(
    private val nodeInfo: VideoTrackState,
    private val effectTrackContent: TrackContent.Effect,
    private val effectInfo: EffectInfo.SinglePass,
    private val compViewportSize: Size,
    private val sourceCodeLoader: SourceCodeLoader,
    private val assetRetriever: AssetRetriever<VfxAssetDescriptor>,
    private val logger: NaiveLogger
) : RenderNode.Factory {
    /**
     * Only the normal-map branch adds to this list; the shared noise streams for LostSignal,
     * RippedPaper and Vhs are not added, so release does not release them.
     */
    private val ownedFrameStreams = mutableListOf<RawFrameStream>()
    private lateinit var resourcesHolder: GlResourcesHolder
    /**
     * Set by the first build; calling hasChanged before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: PixelEffectRenderOptions
    private lateinit var pass: PixelEffectRenderPass
    /**
     * EmptyTree marks that no node has been built yet; build compares against it to choose between
     * creating and reusing.
     */
    private var cachedTree: RenderNode = EmptyTree

    /**
     * Chooses the auxiliary behaviour attached to the effect node by effect type; texture branches
     * create and install frame streams through createFrameStream.
     */
    private suspend fun createEffectNodeMixin(): RenderNodeMixin = when (effectInfo) {
        is EffectInfo.SinglePass.DuotoneFadeOut -> {
            // Progress follows linear keyframe points across the track's playback window.
            WithSingleProgressNodeMixin(
                progressCalculator = NaiveKeyframeProgressCalculator.createSingle(
                    lifespan = nodeInfo.playbackWindow.asResourceLifespan(),
                    keyframePoints = NaiveKeyframeProgressCalculator.linearPoints
                )
            )
        }

        is EffectInfo.SinglePass.FishEyes,
        is EffectInfo.SinglePass.Duotone,
        is EffectInfo.SinglePass.InvertedColors,
        is EffectInfo.SinglePass.Glitch,
        is EffectInfo.SinglePass.Saturation,
        is EffectInfo.SinglePass.Contrast -> {
            // No auxiliary mixin used!
            EmptyMixin
        }

        is EffectInfo.SinglePass.LostSignal -> {
            // LostSignal and RippedPaper each bind one shared noise texture, using the asset id as
            // the shader uniform name and the mixin's default unit.
            val noiseStream = createFrameStream(ForSharedVfxAsset.WhiteNoiseTexture)
            WithUniformTextureMixin(noiseStream, ForSharedVfxAsset.WhiteNoiseTexture.asset.id)
        }

        is EffectInfo.SinglePass.RippedPaper -> {
            val noiseStream = createFrameStream(ForSharedVfxAsset.PerlinNoiseTexture)
            WithUniformTextureMixin(noiseStream, ForSharedVfxAsset.PerlinNoiseTexture.asset.id)
        }

        is EffectInfo.SinglePass.Vhs -> {
            // Vhs needs two noise textures at once, so they get explicit texture units 1 and 2 to
            // keep their bindings apart.
            val perlinNoiseStream = createFrameStream(ForSharedVfxAsset.PerlinNoiseTexture)
            val perlinMixin = WithUniformTextureMixin(
                frameStream = perlinNoiseStream,
                uniformName = ForSharedVfxAsset.PerlinNoiseTexture.asset.id,
                unit = 1
            )

            val whiteNoiseStream = createFrameStream(ForSharedVfxAsset.WhiteNoiseTexture)
            val whiteMixin = WithUniformTextureMixin(
                frameStream = whiteNoiseStream,
                uniformName = ForSharedVfxAsset.WhiteNoiseTexture.asset.id,
                unit = 2
            )

            // Both texture mixins are combined into one so the node sees a single mixin.
            CompositionNodeMixin(
                setOf(
                    perlinMixin,
                    whiteMixin
                )
            )
        }

        is EffectInfo.SinglePass.NormalMapDisplacement -> {
            // Throws NoSuchElementException if the track has no NormalMapTexture asset.
            val texture = effectTrackContent.assets
                .firstNotNullOf { it as? VfxAsset.NormalMapTexture }

            createFrameStream(
                purpose = ForVfxMediaAsset(nodeInfo, texture)
            ).also(ownedFrameStreams::add)

            // first() returns the stream appended above, since this branch is the only writer to
            // the list.
            WithUniformTextureMixin(
                frameStream = ownedFrameStreams.first(),
                uniformName = texture.id
            )
        }
    }

    /**
     * Wraps the purpose in the matching descriptor, retrieves it and installs its frame stream;
     * any other purpose type throws IllegalStateException.
     */
    private suspend fun createFrameStream(purpose: FrameStreamPurpose): RawFrameStream {
        val descriptor = when (purpose) {
            is ForVfxMediaAsset -> {
                VfxMediaDescriptor(purpose, resourcesHolder)
            }
            is ForSharedVfxAsset -> {
                SharedVfxMediaDescriptor(purpose, resourcesHolder)
            }
            else -> throw IllegalStateException("Attempted to create frame stream from unsupported purpose type: ${purpose::class.java.simpleName}")
        }

        // The retrieved asset is cast to FrameStreamAsset, which throws ClassCastException for any
        // other asset kind; install() runs before the stream is returned.
        return (assetRetriever.retrieve(
            descriptor
        ) as FrameStreamAsset).frameStream.apply { install() }
    }

    private suspend fun createPixelEffectOptions(): PixelEffectRenderOptions {
        // Reads parameters from nodeInfo.content with a cast that throws if that content is not an
        // Effect; mapping into a set collapses equal parameters.
        val effectTrack = nodeInfo.content as TrackContent.Effect
        val effectParams = effectTrack.parameters.map { it.asGenericShaderParameter() }.toSet()

        // Shader source comes from the loader keyed by the effect's shaderKey, and isAnimated is
        // taken from the effect info.
        return PixelEffectRenderOptions(
            effectParams,
            sourceCodeLoader.load(effectInfo.shaderKey).contents,
            isAnimated = effectInfo.isAnimated()
        )
    }

    /**
     * Reuses the cached node when one exists, dropping its children so the caller can attach them
     * again; otherwise it builds pass, options and node in that order and caches the result.
     */
    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        cachedTree.takeIf { it != EmptyTree }?.also {
            it.dropChildren()
        } ?: run {
            pass = PixelEffectRenderPass(
                resourcesHolder.glCanvas,
                compViewportSize
            )

            options = createPixelEffectOptions()

            logger.i("SimplePixelEffectRenderTreeFactory.build($frameTime)... Building for [${nodeInfo.id}, $effectInfo]")

            PixelEffectRenderNode(
                options = options,
                pass = pass,
                nodeMixin = createEffectNodeMixin(),
                resources = resourcesHolder,
                keyExtras = nodeInfo.id,
                logger = logger
            ).also {
                cachedTree = it
            }
        }
    }

    override fun hasChanged(frameTime: Duration): Boolean {
        // Frame time is passed in whole microseconds, for example 1.5 s becomes 1500000.
        return options.hasNewContent(frameTime.inWholeMicroseconds)
    }

    /**
     * Casts to GlResourcesHolder, so any other Resources implementation throws ClassCastException.
     */
    override suspend fun install(resources: RenderNode.Resources) {
        coroutineScope {
            // The qualified this is needed because inside coroutineScope the bare receiver would
            // be the scope.
            this@SimplePixelEffectRenderTreeFactory.resourcesHolder = resources as GlResourcesHolder
        }
    }

    override suspend fun release() {
        coroutineScope {
            // The guard allows release to run even if build never created the pass.
            if (::pass.isInitialized) {
                pass.release()
            }

            ownedFrameStreams.forEach {
                it.release()
            }
        }
    }
}
