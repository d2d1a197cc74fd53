package com.torlavio.unfold.video_template.player

import android.view.Surface
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_engine.renderer.signal.ForceDrawSignal
import com.torlavio.unfold.video_template.renderer.RendererCompiler
import kotlin.time.Duration
import kotlin.time.Duration.Companion.ZERO
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Content drawn by the renderer that [rendererCompiler] compiles from the current input: each
 * new input is compiled (a compiler that retains its renderer hands the same one back, otherwise
 * the old renderer is released and the new one installed on the output surface). Until an input
 * is compiled and a surface added, the content is [ContentSource.Content.Wait]; a failed compile
 * is an [ContentSource.Content.Error].
 */
class RendererCompilerContentSource<I>(
    private val rendererCompiler: RendererCompiler<I>,
    private val durationProvider: (I) -> Duration,
) : ContentSource {

    private val mutex = Mutex()
    private var input: I? = null
    private var renderer: FrameRenderer? = null
    private var installedOn: Surface? = null
    private var outputSurface: Surface? = null
    private var compileError: Throwable? = null
    private var requestedTime: Duration? = null
    private var released = false

    override fun duration(): Duration = input?.let(durationProvider) ?: ZERO

    override fun dataHash(): DataHash = input?.let { DataHash(it.hashCode()) } ?: DataHash.empty

    suspend fun changeCompilerInput(input: I) = mutex.withLock {
        check(!released) { "The content source was released" }
        this.input = input
        requestedTime = null
        compileError = null
        val previous = renderer
        val next = try {
            rendererCompiler.compile(input)
        } catch (error: Throwable) {
            compileError = error
            null
        }
        if (compileError != null) return@withLock
        if (previous != null && previous !== next) {
            previous.release()
            installedOn = null
        }
        renderer = next
        if (next != null && next === previous) next.signal(ForceDrawSignal)
        installOnOutput()
    }

    /** The renderer draws into one surface: the first added (a later one is kept for the next renderer). */
    override suspend fun addOutputSurface(surface: Surface) = mutex.withLock {
        outputSurface = surface
        installOnOutput()
    }

    override suspend fun peek(time: Duration): ContentSource.Content = mutex.withLock {
        compileError?.let { return@withLock ContentSource.Content.Error(it) }
        val current = renderer?.takeIf { installedOn != null } ?: return@withLock ContentSource.Content.Wait
        try {
            current.requestFrame(time.inWholeMicroseconds)
            requestedTime = time
            ContentSource.Content.Some(new = current.hasNewContent(time.inWholeMicroseconds))
        } catch (error: Throwable) {
            ContentSource.Content.Error(error)
        }
    }

    override suspend fun submit(time: Duration) = mutex.withLock {
        val current = renderer?.takeIf { installedOn != null } ?: return@withLock
        if (requestedTime != time) current.requestFrame(time.inWholeMicroseconds)
        current.render(time.inWholeMicroseconds)
        requestedTime = null
    }

    /** Releases the renderer and the compiler; the source takes no input after this. */
    suspend fun release() = mutex.withLock {
        if (released) return@withLock
        released = true
        renderer?.release()
        renderer = null
        installedOn = null
        rendererCompiler.release()
    }

    private suspend fun installOnOutput() {
        val current = renderer ?: return
        val surface = outputSurface ?: return
        if (installedOn != null) return
        current.install(surface)
        installedOn = surface
    }
}
