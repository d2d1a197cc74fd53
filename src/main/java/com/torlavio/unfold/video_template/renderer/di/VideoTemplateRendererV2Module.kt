/*
 * Wires the video template renderer graph for Dagger: abstract @Binds methods map interfaces to
 * concrete classes, and companion @Provides functions build objects that need constructor
 * arguments or wrappers. Asset retrieval is layered: singleton frame stream factories feed
 * FrameStreamAssetRetriever instances, the shared-texture one is wrapped in CachingAssetRetriever,
 * and VfxAssetRetriever combines those with the UV map retriever. Dagger matches providers by
 * return type and qualifier, not by method name, so type arguments such as ForVfxMediaAsset versus
 * ForSharedVfxAsset keep same-shaped factories apart. Scopes differ: @Singleton gives one instance
 * per component, @Reusable may cache, and unannotated providers build anew on every injection.
 */
package com.torlavio.unfold.video_template.renderer.di

import android.content.Context
import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_template.core.models.VfxAsset
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.DynamicTreeRendererCompiler
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import com.torlavio.unfold.video_template.renderer.RetainingTreeRendererCompiler
import com.torlavio.unfold.video_template.renderer.VideoTemplateCompilerInput
import com.torlavio.unfold.video_template.renderer.drawing.vfx.SourceCodeLoader
import com.torlavio.unfold.video_template.renderer.drawing.vfx.VfxShaderSourceCodeLoader
import com.torlavio.unfold.video_template.renderer.file.AssetRetriever
import com.torlavio.unfold.video_template.renderer.file.CachingAssetRetriever
import com.torlavio.unfold.video_template.renderer.file.DataDescriptor
import com.torlavio.unfold.video_template.renderer.file.FrameStreamAssetRetriever
import com.torlavio.unfold.video_template.renderer.file.FrameStreamDescriptor
import com.torlavio.unfold.video_template.renderer.file.UvMapDataAssetRetriever
import com.torlavio.unfold.video_template.renderer.file.VfxAssetDescriptor
import com.torlavio.unfold.video_template.renderer.file.VfxAssetRetriever
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForSharedVfxAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVfxMediaAsset
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ForVideoTrack
import com.torlavio.unfold.video_template.renderer.file.frame_stream.FrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.ImageContentFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.MediaContentFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.PlaceholderFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.SharedTextureFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.VfxAssetFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.file.frame_stream.VideoContentFrameStreamFactory
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.log.NoopLogger
import com.torlavio.unfold.video_template.renderer.log.TimberLogger
import com.torlavio.unfold.video_template.renderer.node_factory.NodeFactoryLookup
import com.torlavio.unfold.video_template.renderer.node_factory.VideoTrackNodeFactoryLookup
import com.torlavio.unfold.video_template.renderer.node_info.TreeIndexer
import com.torlavio.unfold.video_template.renderer.node_info.VideoTrackChildParentIndexer
import com.torlavio.unfold.video_template.renderer.node_join.DefaultJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.GroupJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.MediaLayerJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.NodeJoinStrategyLookup
import com.torlavio.unfold.video_template.renderer.node_join.SimpleTransitionJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.VideoTrackNodeJoinStrategyLookup
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
internal abstract class VideoTemplateRendererV2Module {

    @Binds
    @Reusable
    abstract fun sourceCodeLoader(assetsSourceCodeLoader: VfxShaderSourceCodeLoader): SourceCodeLoader

    /**
     * Binds RetainingTreeRendererCompiler to the RendererCompiler<VideoTemplateCompilerInput>
     * type.
     */
    @Binds
    abstract fun retainingRendererCompiler(
        compiler: RetainingTreeRendererCompiler
    ): RendererCompiler<VideoTemplateCompilerInput>

    /**
     * Binds DynamicTreeRendererCompiler to RendererCompiler<VideoTemplateCompilerInput> under
     * @DynamicTree; the unqualified type is the retaining compiler above.
     */
    @Binds
    @DynamicTree
    abstract fun dynamicTreeVideoTemplateRendererCompiler(
        compiler: DynamicTreeRendererCompiler
    ): RendererCompiler<VideoTemplateCompilerInput>

    /**
     * Requests for NodeFactoryLookup<VideoTrackState> receive VideoTrackNodeFactoryLookup; the
     * type argument is part of the binding key, so lookups for other state types are not satisfied
     * here.
     */
    @Binds
    @Reusable
    abstract fun nodeFactoryLookup(nodeFactoryLookup: VideoTrackNodeFactoryLookup): NodeFactoryLookup<VideoTrackState>

    companion object {

        private const val VERBOSE = false

        // The four strategies are passed positionally, so their order must match the
        // VideoTrackNodeJoinStrategyLookup constructor's parameter order: media, default, simple
        // transition, then group.
        @Provides
        @Reusable
        fun nodeJoinStrategyLookup(
            mediaJoin: MediaLayerJoinStrategy,
            defaultJoin: DefaultJoinStrategy,
            simpleTransitionJoin: SimpleTransitionJoinStrategy,
            groupJoin: GroupJoinStrategy
        ): NodeJoinStrategyLookup<VideoTrackState> = VideoTrackNodeJoinStrategyLookup(
            mediaJoin, defaultJoin, simpleTransitionJoin, groupJoin
        )

        // Returns NoopLogger whatever TimberLogger is injected; as a singleton, every NaiveLogger
        // consumer in the component, including the child-parent indexer below, shares this same
        // object.
        @Provides
        @Singleton
        fun logger(timberLogger: TimberLogger): NaiveLogger = NoopLogger

        // One SharedTextureFrameStreamFactory per component, built from the application context
        // and the image content factory; it backs sharedTextureAssetRetriever below.
        @Provides
        @Singleton
        fun sharedTextureFrameStreamFactory(
            @ApplicationContext context: Context,
            imageContentFrameStreamFactory: ImageContentFrameStreamFactory
        ): FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder> {
            return SharedTextureFrameStreamFactory(context, imageContentFrameStreamFactory)
        }

        // Takes the same inputs as the shared-texture factory, but its ForVfxMediaAsset type
        // argument gives it a separate key, so Dagger hands it to diskVfxMediaAssetRetriever
        // rather than the shared-texture path.
        @Provides
        @Singleton
        fun vfxAssetFrameStreamFactory(
            @ApplicationContext context: Context,
            imageContentFrameStreamFactory: ImageContentFrameStreamFactory
        ): FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder> {
            return VfxAssetFrameStreamFactory(context, imageContentFrameStreamFactory)
        }

        // Composes the video, image and placeholder factories into one ForVideoTrack factory; the
        // image factory is the same injected type that also feeds both VFX factories above.
        @Provides
        @Singleton
        fun mediaContentFrameStreamFactory(
            videoContentFrameStreamFactory: VideoContentFrameStreamFactory,
            imageContentFrameStreamFactory: ImageContentFrameStreamFactory,
            placeholderFrameStreamFactory: PlaceholderFrameStreamFactory
        ): FrameStreamFactory<ForVideoTrack, GlResourcesHolder> {
            return MediaContentFrameStreamFactory(
                videoContentFrameStreamFactory,
                imageContentFrameStreamFactory,
                placeholderFrameStreamFactory
            )
        }

        // Unscoped, so each injection builds a new UvMapDataAssetRetriever; named arguments keep
        // the context, Gson and dispatchers from being swapped.
        @Provides
        fun uvMapDataAssetRetriever(
            @ApplicationContext context: Context,
            gson: Gson,
            dispatchers: CoroutineDispatchers
        ): AssetRetriever<DataDescriptor<VfxAsset.UvMap>> = UvMapDataAssetRetriever(
            context = context,
            gson = gson,
            dispatchers = dispatchers
        )

        // Its factory parameter resolves by type to the singleton from vfxAssetFrameStreamFactory;
        // the parameter name plays no part in Dagger's lookup.
        @Provides
        fun diskVfxMediaAssetRetriever(
            vfxAssetTextureFrameStreamFactory: FrameStreamFactory<ForVfxMediaAsset, GlResourcesHolder>
        ): AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>> = FrameStreamAssetRetriever(
            frameStreamFactory = vfxAssetTextureFrameStreamFactory
        )

        // Unscoped, so each injection builds a new CachingAssetRetriever around a new
        // FrameStreamAssetRetriever, while the factory underneath stays the single
        // SharedTextureFrameStreamFactory instance.
        @Provides
        fun sharedTextureAssetRetriever(
            sharedTextureFrameStreamFactory: FrameStreamFactory<ForSharedVfxAsset, GlResourcesHolder>
        ): AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>> = CachingAssetRetriever(
            retriever = FrameStreamAssetRetriever(sharedTextureFrameStreamFactory)
        )

        // Gathers the three retrievers above into one VfxAssetRetriever; each parameter is matched
        // by its full generic type, and named arguments guard against mixing up the two
        // FrameStreamDescriptor retrievers.
        @Provides
        fun vfxAssetRetriever(
            sharedTextureAssetRetriever: AssetRetriever<FrameStreamDescriptor<ForSharedVfxAsset>>,
            vfxMediaAssetRetriever: AssetRetriever<FrameStreamDescriptor<ForVfxMediaAsset>>,
            uvMapDataAssetRetriever: AssetRetriever<DataDescriptor<VfxAsset.UvMap>>
        ): AssetRetriever<VfxAssetDescriptor> = VfxAssetRetriever(
            sharedTextureAssetRetriever = sharedTextureAssetRetriever,
            vfxMediaAssetRetriever = vfxMediaAssetRetriever,
            uvMapDataAssetRetriever = uvMapDataAssetRetriever
        )

        // Singleton indexer; it receives the singleton NaiveLogger from logger() above, so it logs
        // through NoopLogger.
        @Provides
        @Singleton
        fun childParentIndexer(logger: NaiveLogger): TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex> {
            return VideoTrackChildParentIndexer(naiveLogger = logger)
        }
    }
}
