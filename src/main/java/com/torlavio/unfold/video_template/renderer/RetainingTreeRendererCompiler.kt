package com.torlavio.unfold.video_template.renderer

import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_engine.renderer.signal.ForceDrawSignal
import javax.inject.Inject

/**
 * Compiles any number of inputs, keeping the renderer it built: an input of the same output size
 * and recording mode swaps the tracks of the retained render tree and answers the same renderer
 * (its GL context and surfaces stay); another size or mode releases it and compiles anew.
 */
class RetainingTreeRendererCompiler @Inject constructor(
    private val treeCompiler: DynamicTreeRendererCompiler,
) : RendererCompiler<VideoTemplateCompilerInput> {

    private var retained: DynamicTreeRendererCompiler.CompiledTree? = null
    private var released = false

    override suspend fun compile(input: VideoTemplateCompilerInput): FrameRenderer {
        if (released) throw CompilerError.AlreadyReleased
        val current = retained
        if (current != null &&
            current.input.outputResolution == input.outputResolution &&
            current.input.recordable == input.recordable
        ) {
            if (input.projectState.videoTracks.isEmpty()) throw CompilerError.NoVideoTracks
            current.treeFactory.swapDataset(input.projectState.videoTracks)
            current.renderer.signal(ForceDrawSignal)
            retained = DynamicTreeRendererCompiler.CompiledTree(input, current.treeFactory, current.renderer)
            return current.renderer
        }
        current?.renderer?.release()
        retained = null
        return treeCompiler.createRenderer(input).also { retained = it }.renderer
    }

    override suspend fun release() {
        if (released) return
        released = true
        retained?.renderer?.release()
        retained = null
    }
}
