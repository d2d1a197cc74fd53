/*
 * Builds at most one FrameRenderer per instance. compile checks the released and reuse flags, then
 * createRenderer wraps the input's video tracks in a MainRenderTreeFactory. That factory, a new
 * GlCanvas and a dispatcher on a new render thread go to a DynamicTreeFrameRenderer.
 * createRenderer skips both flag checks and returns the factory with the renderer, so a caller can
 * keep the factory and swap its tracks later. release frees the stored renderer once, and later
 * calls return at once.
 */
package com.torlavio.unfold.video_template.renderer

import androidx.core.os.HandlerCompat
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node_factory.MainRenderTreeFactory
import com.torlavio.unfold.video_template.renderer.node_factory.NodeFactoryLookup
import com.torlavio.unfold.video_template.renderer.node_info.TreeIndexer
import com.torlavio.unfold.video_template.renderer.node_info.VideoTrackChildParentIndexer
import com.torlavio.unfold.video_template.renderer.node_join.NodeJoinStrategyLookup
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Compiles one input into a [DynamicTreeFrameRenderer] over a [MainRenderTreeFactory], which
 * builds the render tree of each frame from the tracks visible at its time. One use: a second
 * compile fails with [CompilerError.IllegalReuse], any compile after [release] with
 * [CompilerError.AlreadyReleased].
 */
class DynamicTreeRendererCompiler @Inject constructor(
    private val nodeFactoryLookup: NodeFactoryLookup<VideoTrackState>,
    private val joinStrategyLookup: NodeJoinStrategyLookup<VideoTrackState>,
    private val childParentIndexer: TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex>,
    private val logger: NaiveLogger,
) : RendererCompiler<VideoTemplateCompilerInput> {

    /**
     * Only compile sets this; renderers built by calling createRenderer directly are not stored,
     * so this class never releases them.
     */
    private var renderer: FrameRenderer? = null
    private var released = false

    override suspend fun compile(input: VideoTemplateCompilerInput): FrameRenderer {
        // released is checked first, so a released compiler reports AlreadyReleased even if it had
        // compiled before.
        if (released) throw CompilerError.AlreadyReleased
        if (renderer != null) throw CompilerError.IllegalReuse
        // The renderer is stored before it is returned, so any later compile fails with
        // IllegalReuse.
        return createRenderer(input).also { renderer = it.renderer }.renderer
    }

    override suspend fun release() {
        if (released) return
        released = true
        // Null if compile never succeeded, in which case nothing is released.
        renderer?.release()
        renderer = null
    }

    /**
     * Throws NoVideoTracks on an empty track set before the factory, canvas or thread is created.
     */
    internal fun createRenderer(input: VideoTemplateCompilerInput): CompiledTree {
        val tracks = input.projectState.videoTracks
        if (tracks.isEmpty()) throw CompilerError.NoVideoTracks
        val treeFactory = MainRenderTreeFactory(
            originalNodeInfoSet = tracks,
            outputResolution = input.outputResolution,
            nodeFactoryLookup = nodeFactoryLookup,
            joinStrategyLookup = joinStrategyLookup,
            childParentIndexer = childParentIndexer,
            logger = logger,
        )
        val renderer = DynamicTreeFrameRenderer(
            renderTreeFactory = treeFactory,
            renderContext = newRenderContext(),
            glCanvas = GlCanvas(),
            recordable = input.recordable,
        )
        return CompiledTree(input, treeFactory, renderer)
    }

    /** A compiled input: its tree factory and the renderer over it. */
    internal class CompiledTree(
        val input: VideoTemplateCompilerInput,
        val treeFactory: MainRenderTreeFactory,
        val renderer: FrameRenderer,
    )

    /**
     * Each call starts a new render thread and posts to its looper through an asynchronous
     * handler, so each renderer built here has its own thread.
     */
    private fun newRenderContext(): CoroutineContext =
        HandlerCompat.createAsync(FrameRenderer.createRenderThread().looper).asCoroutineDispatcher()
}
