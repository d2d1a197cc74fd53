/*
 * Builds the render tree for each requested frame from a list of video track states, and keeps one
 * node factory per shown track cached between frames. install must run first: it creates the
 * output sink root and a merger node factory, and keeps the GL resources that are later used to
 * install per-track factories. build picks the tracks visible at the frame time and releases the
 * factories of tracks that dropped out. It then turns the indexer's child-to-parent map into
 * parent-to-children lists and recursively joins per-track nodes under the root. hasChanged
 * reports whether the visible set changed at that frame or whether any cached factory changed, and
 * swapDataset replaces the tracks and releases every cached factory.
 */
package com.torlavio.unfold.video_template.renderer.node_factory

import android.util.Size

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.GlResourcesHolder
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import com.torlavio.unfold.video_template.renderer.node.EmptyTree
import com.torlavio.unfold.video_template.renderer.node.OutputBufferSinkNode
import com.torlavio.unfold.video_template.renderer.node.RenderNode
import com.torlavio.unfold.video_template.renderer.node.asPrettyString
import com.torlavio.unfold.video_template.renderer.node_info.TreeIndexer
import com.torlavio.unfold.video_template.renderer.node_info.VideoTrackChildParentIndexer
import com.torlavio.unfold.video_template.renderer.node_join.NodeJoinStrategyLookup

import kotlin.time.Duration
import kotlin.time.Duration.Companion.ZERO

import kotlinx.coroutines.coroutineScope

/**
 * The responsibility of this factory is to build/update render trees for each frame, as requested
 * by composition timeline.
 */
class MainRenderTreeFactory(
    originalNodeInfoSet: List<VideoTrackState>,
    private val outputResolution: Size,
    private val nodeFactoryLookup: NodeFactoryLookup<VideoTrackState>,
    private val joinStrategyLookup: NodeJoinStrategyLookup<VideoTrackState>,
    private val childParentIndexer: TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex>,
    private val logger: NaiveLogger,
) : RenderNode.Factory {

    /**
     * Keyed by the whole track state, so a track whose state no longer equals the cached key gets
     * a fresh factory. build drops keys for tracks that are not visible before it creates new
     * factories.
     */
    private val factoriesCache = mutableMapOf<VideoTrackState, RenderNode.Factory>()
    private lateinit var resourcesHolder: GlResourcesHolder
    private var nodeInfoSet: List<VideoTrackState> = originalNodeInfoSet
    private var trackById = nodeInfoSet.associateBy(VideoTrackState::id)
    /**
     * Set after a build at or past compositionDuration, so the next build records its frame as a
     * change even if the visible set is the same.
     */
    private var hasBuiltLastFrameRenderer: Boolean = false
    /**
     * Frame time at which the visible set last differed from the cached keys; hasChanged reports
     * true for exactly that time. It starts at ZERO, so a frame at ZERO counts as changed.
     */
    private var lastTrackDiffTime: Duration = ZERO
    /**
     * End of the latest-ending track. For example, windows (offset 0, duration 4s) and (offset 3s,
     * duration 5s) give max(4s, 8s) = 8s, and an empty list gives ZERO.
     */
    private var compositionDuration = nodeInfoSet
        .map { it.playbackWindow.let { it.offset + it.duration } }
        .maxOrNull() ?: ZERO
    private lateinit var rootNode: OutputBufferSinkNode
    private lateinit var mergerNodeFactory: MergerNodeFactory

    override suspend fun install(resources: RenderNode.Resources) {
        coroutineScope {
            // Any other Resources implementation makes this cast throw ClassCastException.
            resourcesHolder = resources as GlResourcesHolder
            rootNode = OutputBufferSinkNode(resourcesHolder, logger)
            mergerNodeFactory = MergerNodeFactory(outputResolution, logger).apply {
                install(resources)
            }
        }
    }

    override suspend fun release() {
        coroutineScope {
            // Releases each cached per-track factory and empties the cache, so later builds
            // install fresh ones.
            factoriesCache.values.forEach { it.release() }
            factoriesCache.clear()
        }
    }

    override fun hasChanged(frameTime: Duration): Boolean {
        // && binds tighter than ||, so this is true at the frame where the visible set last
        // changed. Otherwise it is true only when some cached factory reports a change, which
        // means an empty cache gives false.
        val factoriesChanged = lastTrackDiffTime == frameTime || factoriesCache.isNotEmpty() &&
                factoriesCache.any { (_, factory) -> factory.hasChanged(frameTime) }
        return factoriesChanged
    }


    override suspend fun build(frameTime: Duration): RenderNode = coroutineScope {
        val visibleVideoTracks = visibleTracks(frameTime)
            .toSet()
        // A change in which tracks are visible, or the first build after the last frame, marks
        // this frame time as changed for hasChanged.
        if (visibleVideoTracks != factoriesCache.keys || hasBuiltLastFrameRenderer) {
            lastTrackDiffTime = frameTime
            hasBuiltLastFrameRenderer = false
        }

        // 1) Drop any invisible nodes first
        dropInvisibleTracks(factoriesCache.keys, visibleVideoTracks)

        logger.i(
            "Frame time: $frameTime, visibleTracks: ${visibleVideoTracks.map(VideoTrackState::id)}, " +
                    "cached node factories: ${factoriesCache.keys.map(VideoTrackState::id)}"
        )

        // 2) Render empty root node, if no video tracks are visible.
        if (visibleVideoTracks.isEmpty()) {
            rootNode.dropChildren()
            return@coroutineScope rootNode
        }

        // 3) Index each video track parent-child info and build actual render tree on the go.
        val treeIndex = childParentIndexer.computeIndex(visibleVideoTracks)
        // Inverts child-to-parent ids into parent-to-children lists. For example, {a: R, b: a, c:
        // a} becomes {R: [a], a: [b, c]}. Child order follows the key order of the index map.
        val videoTrackParentChildMapping = treeIndex.childParentVideoTrackMapping.let { indexed ->
            val reversedMap = mutableMapOf<String, MutableList<String>>()
            indexed.keys.forEach { childId ->
                reversedMap.getOrPut(indexed.getValue(childId)) { mutableListOf() } += childId
            }
            reversedMap
        }
        // The first child listed under the index's root id becomes the top track. getValue throws
        // if the root id has no entry.
        val rootTrackId =
            videoTrackParentChildMapping.getValue(treeIndex.rootNodeId).first()
        // Replaces whatever the previous frame attached, so only this frame's subtree hangs under
        // the root.
        rootNode.dropChildren().also {
            rootNode.attachChild(
                buildContentRenderTreeFromIndex(
                    frameTime = frameTime,
                    currentTrackId = rootTrackId,
                    videoTrackParentChildMapping = videoTrackParentChildMapping,
                )
            )
        }

        // 4) If this is the last frame, mark the flag.
        hasBuiltLastFrameRenderer = frameTime >= compositionDuration

        logger.i("time($frameTime): ${rootNode.asPrettyString()}")

        rootNode
    }

    suspend fun swapDataset(nextNodeInfoSet: List<VideoTrackState>) {
        this.trackById = nextNodeInfoSet.associateBy(VideoTrackState::id)
        this.nodeInfoSet = nextNodeInfoSet
        // An empty visible set releases and removes every cached factory, so the next build
        // creates factories from the new list.
        dropInvisibleTracks(factoriesCache.keys, emptySet())
        this.compositionDuration = nodeInfoSet
            .map { it.playbackWindow.let { it.offset + it.duration } }
            .maxOrNull() ?: ZERO
    }

    /**
     * Builds the subtree for one track and, depth first, the subtrees of all its descendants. Each
     * child's subtree is joined into the parent's node with the strategy looked up for that child
     * and parent pair. A group with a single child adds no node of its own, so recursion passes
     * straight to that child.
     */
    private suspend fun buildContentRenderTreeFromIndex(
        frameTime: Duration,
        currentTrackId: String,
        videoTrackParentChildMapping: Map<String, List<String>>,
    ): RenderNode = coroutineScope {
        // a) Create local sub-tree for the current parent track
        val currentTrack = trackById.getValue(currentTrackId)
        val childTracks = videoTrackParentChildMapping[currentTrackId].orEmpty()
            .map { trackById.getValue(it) }
        val localSubTree = createLocalSubtreeForTrack(
            frameTime = frameTime,
            currentTrackState = currentTrack,
            childTrackStates = childTracks
        ).takeIf { it != EmptyTree }

        // b) Recursively join child nodes based on their parent's track join strategy
        when {
            // EmptyTree only comes from a group with exactly one child, so childTracks holds one
            // entry here and that child's subtree stands in for the group.
            localSubTree == null -> {
                buildContentRenderTreeFromIndex(
                    frameTime = frameTime,
                    currentTrackId = childTracks.first().id,
                    videoTrackParentChildMapping = videoTrackParentChildMapping,
                )
            }

            else -> {
                childTracks.forEach { childTrack ->
                    joinStrategyLookup
                        .lookup(childTrack, currentTrack)
                        .join(
                            parentNode = localSubTree,
                            parent = currentTrack,
                            childNode = buildContentRenderTreeFromIndex(
                                currentTrackId = childTrack.id,
                                frameTime = frameTime,
                                videoTrackParentChildMapping = videoTrackParentChildMapping,
                            ),
                            child = childTrack,
                        )
                }
                // Returns the parent's node after all children are joined; join is called for its
                // effect on parentNode, and its result is unused.
                localSubTree
            }
        }
    }

    /**
     * Picks the node for one track. A group with more than one child gets a fresh merger node, a
     * group with exactly one child gets EmptyTree, and a group with none throws. Any other track
     * gets a node from its cached factory.
     */
    private suspend fun createLocalSubtreeForTrack(
        frameTime: Duration,
        currentTrackState: VideoTrackState,
        childTrackStates: List<VideoTrackState>,
    ): RenderNode {
        val isExtraMergerNodeRequired =
            isExtraMergerNodeRequired(currentTrackState, childTrackStates.size)
        return when {
            currentTrackState.content is TrackContent.Group && isExtraMergerNodeRequired -> {
                // a) Use extra merger track if required by default;
                mergerNodeFactory.build(frameTime)
            }
            currentTrackState.content is TrackContent.Group -> {
                // b) no-extra merger tracks must always have just 1 direct child.
                when (childTrackStates.size) {
                    1 -> EmptyTree
                    else -> throw IllegalArgumentException(
                        "Expected just 1 child track for no-merger group track, " +
                                "but got ${childTrackStates.size} instead"
                    )
                }
            }
            isExtraMergerNodeRequired -> {
                // Merger node with the track's own node attached below it
                mergerNodeFactory.build(frameTime).also { mergerNode ->
                    mergerNode.attachChild(nodeFactoryFor(currentTrackState).build(frameTime))
                }
            }
            else -> {
                // The factory is created and installed on first use for this track state, then
                // reused on later frames.
                val factory = nodeFactoryFor(currentTrackState)
                factory.build(frameTime)
            }
        }
    }

    /***************************************** Private utils ******************************************/

    private suspend fun dropInvisibleTracks(
        cachedTracks: Set<VideoTrackState>,
        visibleTracks: Set<VideoTrackState>,
    ) {
        // The set difference is a new set, so removing from factoriesCache.keys below does not
        // alter the set being iterated.
        val tracksToDrop = (cachedTracks - visibleTracks)
        tracksToDrop.forEach { trackState ->
            factoriesCache[trackState]?.release()
        }
        // Removing through the keys view also removes the matching map entries.
        factoriesCache.keys.removeAll(tracksToDrop.toSet())
    }

    private fun isExtraMergerNodeRequired(
        trackState: VideoTrackState,
        childCount: Int,
    ): Boolean {
        return trackState.content is TrackContent.Group && childCount > 1
    }

    private suspend fun nodeFactoryFor(track: VideoTrackState): RenderNode.Factory = coroutineScope {
        // Needs install to have run first, because resourcesHolder is lateinit. The looked-up
        // factory is installed once, when it enters the cache.
        factoriesCache.getOrPut(track) {
            nodeFactoryLookup
                .findNodeFactory(track, outputResolution)
                .apply { install(resourcesHolder) }
        }
    }

    private fun visibleTracks(frameTime: Duration): List<VideoTrackState> {
        val tracks = mutableListOf<VideoTrackState>()
        // At or past the end, the composition's last moment is tested against each track's
        // inclusiveRange instead of the frame time. So with compositionDuration 8s, a frame at 9s
        // still shows the tracks whose inclusiveRange contains 8s.
        if (frameTime >= compositionDuration) {
            // If we have reached the composition end, then just provide the latest segments that
            // were supposed to be visible.
            nodeInfoSet.forEach { trackState ->
                if (compositionDuration in trackState.playbackWindow.inclusiveRange) {
                    tracks += trackState
                }
            }
            return tracks
        }
        // Before the end, each track whose exclusiveRange contains the frame time is visible, in
        // nodeInfoSet order.
        nodeInfoSet.forEach { trackState ->
            if (frameTime in trackState.playbackWindow.exclusiveRange) {
                tracks += trackState
            }
        }
        return tracks
    }
}
