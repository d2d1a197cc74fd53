/*
 * Checks how a track list becomes a render tree and a frame renderer. MainRenderTreeFactory gets
 * one node factory per track through Lookup, installs each once, and at each build links the track
 * nodes for the given time, using the indexer's child-to-parent map and the join strategies that
 * pick the behavior each child takes. DynamicTreeRendererCompiler is checked for compiling only
 * once and for its error objects. RendererCompilerContentSource is checked for waiting until it
 * has both input and a surface, for the order of calls it makes on its renderer, and for replacing
 * the renderer when the input changes.
 */
package com.torlavio.unfold.video_template.renderer

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_template.core.models.MaskBounds
import com.torlavio.unfold.video_template.core.models.MediaMask
import com.torlavio.unfold.video_template.core.models.TimeWindow
import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTemplateProjectState
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.core.models.VideoTrackType
import com.torlavio.unfold.video_template.player.ContentSource
import com.torlavio.unfold.video_template.player.DataHash
import com.torlavio.unfold.video_template.player.RendererCompilerContentSource
import com.torlavio.unfold.video_template.renderer.log.NoopLogger
import com.torlavio.unfold.video_template.renderer.node.MergerPassRenderNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.TransitionRenderNode
import com.torlavio.unfold.video_template.renderer.node_factory.MainRenderTreeFactory
import com.torlavio.unfold.video_template.renderer.node_factory.NodeFactoryLookup
import com.torlavio.unfold.video_template.renderer.node_info.VideoTrackChildParentIndexer
import com.torlavio.unfold.video_template.renderer.node_join.DefaultJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.GroupJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.MediaLayerJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.SimpleTransitionJoinStrategy
import com.torlavio.unfold.video_template.renderer.node_join.VideoTrackNodeJoinStrategyLookup
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RendererCompilerTest {

    /** A track's node: takes any child and draws nothing (GL is not there under Robolectric). */
    private class TrackNode(val id: String) : RenderNode {
        /**
         * Keyed by behavior, so attaching a second child under a behavior replaces the first.
         */
        private val children = mutableMapOf<RenderNode.Behavior, RenderNode>()
        override fun key() = RenderNode.Key(id)
        /**
         * Draws nothing; only the shape of the tree is checked.
         */
        override suspend fun render(frameTime: Duration): RenderNode.Result = RenderNode.Result.Empty
        override fun viewportSize() = Size(8, 8)
        override fun attachChild(child: RenderNode, behavior: RenderNode.Behavior) {
            children[behavior] = child
        }
        override fun children() = children
        override fun dropChildren() = children.clear()
    }

    /**
     * Counts installs and releases so the assertions can see how often the tree factory calls
     * them; hasChanged always answers false.
     */
    private class TrackFactory(val id: String) : RenderNode.Factory {
        val node = TrackNode(id)
        var installs = 0
        var releases = 0
        override fun hasChanged(frameTime: Duration) = false
        override suspend fun install(resources: RenderNode.Resources) { installs++ }
        /**
         * Hands back the same node each time after dropping its children, so the links seen after
         * a build are the ones that build made.
         */
        override suspend fun build(frameTime: Duration): RenderNode = node.also { it.dropChildren() }
        override suspend fun release() { releases++ }
    }

    /**
     * Each lookup makes a new TrackFactory and stores it by track id, replacing any earlier one
     * for that id.
     */
    private class Lookup : NodeFactoryLookup<VideoTrackState> {
        val factories = mutableMapOf<String, TrackFactory>()
        override fun findNodeFactory(track: VideoTrackState, compViewportSize: Size): RenderNode.Factory =
            TrackFactory(track.id).also { factories[track.id] = it }
    }

    private val mask = MediaMask.Rectangular(MaskBounds(0f, 0f, 1f, 1f))
    /**
     * An image track of the predefined type whose window runs from "from" to "to"; the duration is
     * to − from, so the defaults give 0 s to 4 s.
     */
    private fun media(id: String, z: Int, from: Duration = 0.seconds, to: Duration = 4.seconds) =
        VideoTrackState(id, VideoTrackType.TemplatePredefined, TrackContent.Image(File("/$id.png"), mask), z, TimeWindow(from, to - from))
    private fun track(id: String, content: TrackContent, z: Int, type: VideoTrackType, from: Duration = 0.seconds, to: Duration = 4.seconds) =
        VideoTrackState(id, type, content, z, TimeWindow(from, to - from))

    private val indexer = VideoTrackChildParentIndexer(NoopLogger)
    private val joins = VideoTrackNodeJoinStrategyLookup(
        MediaLayerJoinStrategy(), DefaultJoinStrategy(), SimpleTransitionJoinStrategy(), GroupJoinStrategy()
    )

    /**
     * getValue throws when no child sits under that behavior, so each call also asserts the link
     * exists.
     */
    private fun RenderNode.child(behavior: RenderNode.Behavior) = children().getValue(behavior)

    @Test
    fun trackTree_compilesToEachFramesRenderTree() = runBlocking {
        val background = media("background", z = 0)
        val effect = track("contrast", TrackContent.Effect("contrast"), z = 1, type = VideoTrackType.Effect)
        // z 2 puts top above the effect, and it starts at 1 s, so it is absent at 0.5 s.
        val top = media("top", z = 2, from = 1.seconds)
        val lookup = Lookup()
        val factory = MainRenderTreeFactory(listOf(background, effect, top), Size(8, 8), lookup, joins, indexer, NoopLogger)
        // Install comes before any build.
        factory.install(GlResourcesHolder(GlCanvas(), EmptyCoroutineContext))

        // Before the top layer shows, the effect applies to the background.
        val early = factory.build(500.milliseconds).child(RenderNode.Behavior.Source)
        assertEquals("contrast", early.key().value)
        assertEquals("background", early.child(RenderNode.Behavior.Source).key().value)
        // The tree factory reports a change at 500 ms, though every track factory's hasChanged
        // answers false.
        assertTrue(factory.hasChanged(500.milliseconds))

        // Then the top layer draws over the effect's result.
        val later = factory.build(2.seconds).child(RenderNode.Behavior.Source)
        assertEquals("top", later.key().value)
        // The layer below top is reached through the CompositionProvider behavior, not Source.
        val underTop = later.child(MergerPassRenderNode.CompositionProvider)
        assertEquals("contrast", underTop.key().value)
        assertEquals("background", underTop.child(RenderNode.Behavior.Source).key().value)
        // Each track's factory is made and installed once and reused.
        assertEquals(listOf(1, 1, 1), listOf("background", "contrast", "top").map { lookup.factories.getValue(it).installs })

        // Past the end, the tracks that end there stay; swapping the tracks releases the factories.
        assertEquals("top", factory.build(5.seconds).child(RenderNode.Behavior.Source).key().value)
        // Keeping only background releases the factory of top, which is no longer in the list.
        factory.swapDataset(listOf(background))
        assertEquals(1, lookup.factories.getValue("top").releases)
    }

    @Test
    fun indexer_putsTransitionInputsAndGroupMembersUnderTheirOwners() {
        val base = media("base", z = 0)
        val from = media("from", z = 1)
        val to = media("to", z = 2)
        val transition = track(
            "swipe", TrackContent.Transition("basicSwipe01", fromTrackId = "from", toTrackId = "to"), z = 5,
            type = VideoTrackType.Transition,
        )
        val lower = media("lower", z = 6)
        val upper = media("upper", z = 7)
        // The group lists lower and upper as members; its z of 8 is above both.
        val group = track("group", TrackContent.Group(setOf("lower", "upper")), z = 8, type = VideoTrackType.TrackGroup)

        val index = indexer.computeIndex(setOf(base, from, to, transition, lower, upper, group))

        // In the expected map the group hangs from the root, the higher member upper takes the
        // group's place and lower goes under upper, while swipe, the track below the members, also
        // goes under the group; the transition holds its from and to tracks and base, the track
        // below them.
        assertEquals(
            mapOf(
                "group" to index.rootNodeId,
                "upper" to "group", "lower" to "upper",
                "swipe" to "group",
                "from" to "swipe", "to" to "swipe", "base" to "swipe",
            ),
            index.childParentVideoTrackMapping,
        )
        // Each child goes under the behavior its parent's node takes it as.
        val transitionNode = TrackNode("swipe")
        // lookup takes child and parent tracks; join attaches the child node to the parent node
        // under the behavior that strategy picks.
        listOf(from, to, base).forEach { joins.lookup(it, transition).join(transitionNode, transition, TrackNode(it.id), it) }
        // from and to go to the transition's two sources, and base, the layer beneath, goes to
        // CompositionProvider.
        assertEquals(
            mapOf(TransitionRenderNode.FromSource to "from", TransitionRenderNode.ToSource to "to", TransitionRenderNode.CompositionProvider to "base"),
            transitionNode.children().mapValues { it.value.key().value },
        )
        val groupNode = TrackNode("group")
        // In a group the top member is the Source and swipe, below the group, is the composition
        // beneath it.
        listOf(upper, transition).forEach { joins.lookup(it, group).join(groupNode, group, TrackNode(it.id), it) }
        assertEquals(
            mapOf(RenderNode.Behavior.Source to "upper", MergerPassRenderNode.CompositionProvider to "swipe"),
            groupNode.children().mapValues { it.value.key().value },
        )
    }

    @Test
    fun dynamicTreeCompiler_compilesOnceAndRejectsEmptyProjects() = runBlocking {
        val compiler = DynamicTreeRendererCompiler(Lookup(), joins, indexer, NoopLogger)
        // Builds a project from the given tracks with an empty second list, an 8×8 viewport and a
        // 4 s duration.
        fun input(vararg tracks: VideoTrackState) =
            VideoTemplateCompilerInput(VideoTemplateProjectState(tracks.toList(), emptyList()), Size(8, 8), 4.seconds)

        // assertSame works because each compiler error is a single object; an empty project fails
        // with NoVideoTracks.
        assertSame(CompilerError.NoVideoTracks, runCatching { compiler.compile(input()) }.exceptionOrNull())
        // The failed compile above does not use up the compiler, so this first successful one is
        // allowed.
        compiler.compile(input(media("a", 0)))
        // A second successful-looking input after one compile is refused as IllegalReuse.
        assertSame(CompilerError.IllegalReuse, runCatching { compiler.compile(input(media("a", 0))) }.exceptionOrNull())
        compiler.release()
        // After release, compile fails with AlreadyReleased instead of IllegalReuse.
        assertSame(CompilerError.AlreadyReleased, runCatching { compiler.compile(input(media("a", 0))) }.exceptionOrNull())
    }

    /**
     * Logs every call with its time in microseconds so the order of the source's calls can be
     * checked.
     */
    private class RecordingRenderer : FrameRenderer {
        override val renderContext = EmptyCoroutineContext
        val events = mutableListOf<String>()
        override suspend fun install(outputSurface: Surface?) { events += "install" }
        override suspend fun render(frameTimeUs: Long, dstTexture: GlTexture?) { events += "render $frameTimeUs" }
        override suspend fun requestFrame(frameTimeUs: Long) { events += "request $frameTimeUs" }
        override suspend fun release() { events += "release" }
    }

    @Test
    fun contentSource_waitsForInputAndSurfaceAndReportsCompileErrors() = runBlocking {
        val renderers = mutableListOf<RecordingRenderer>()
        val compiler = object : RendererCompiler<String> {
            override suspend fun compile(input: String): FrameRenderer =
                if (input == "broken") throw CompilerError.NoVideoTracks else RecordingRenderer().also { renderers += it }
            override suspend fun release() = Unit
        }
        // Duration is the input's length in seconds, so "clip" lasts 4 s.
        val source = RendererCompilerContentSource(compiler) { input: String -> input.length.seconds }

        // Before any input, the hash equals DataHash.empty.
        assertEquals(DataHash.empty, source.dataHash())
        source.changeCompilerInput("clip")
        assertEquals(4.seconds, source.duration())
        // With input but no surface, the source answers Wait.
        assertEquals(ContentSource.Content.Wait, source.peek(0.seconds))

        source.addOutputSurface(Surface(SurfaceTexture(0)))
        // Frame zero is new content for a renderer that has drawn nothing yet.
        assertEquals(ContentSource.Content.Some(new = true), source.peek(0.seconds))
        // Each submit requests then renders its frame, and install happens once, before the first
        // request.
        source.submit(0.seconds)
        source.submit(1.seconds)
        // One second is 1,000,000 microseconds.
        assertEquals(listOf("install", "request 0", "render 0", "request 1000000", "render 1000000"), renderers[0].events)

        val hash = source.dataHash()
        // New input changes the hash, releases the old renderer, and installs a fresh one right
        // away because a surface is already attached.
        source.changeCompilerInput("longer clip")
        assertNotEquals(hash, source.dataHash())
        assertEquals("release", renderers[0].events.last())
        assertEquals(listOf("install"), renderers[1].events)

        source.changeCompilerInput("broken")
        // A compile error is reported through peek as an Error result instead of being thrown.
        assertTrue(source.peek(0.seconds) is ContentSource.Content.Error)
    }
}
