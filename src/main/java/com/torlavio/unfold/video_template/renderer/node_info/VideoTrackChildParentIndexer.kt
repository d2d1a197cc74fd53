package com.torlavio.unfold.video_template.renderer.node_info

import com.torlavio.unfold.video_template.core.models.TrackContent
import com.torlavio.unfold.video_template.core.models.VideoTrackState
import com.torlavio.unfold.video_template.renderer.log.NaiveLogger
import javax.inject.Inject

/**
 * Indexes the visible tracks of a frame as a tree of layers, each track under its parent:
 * - a group owns its member tracks and a transition its from and to tracks (the first owner
 *   claims a track);
 * - the tracks of one owner (or, for tracks nobody owns, of the root) are a stack of layers by
 *   z-index: the top one hangs under the owner, each lower one under the layer above it, so a
 *   media layer draws over what lies under it and an effect applies to it;
 * - a transition's from and to tracks hang under the transition, before its lower layer.
 * The root ([ROOT_NODE_ID], no track) has one child: the top layer.
 */
class VideoTrackChildParentIndexer @Inject constructor(
    private val naiveLogger: NaiveLogger,
) : TreeIndexer<Set<VideoTrackState>, VideoTrackChildParentIndexer.TreeIndex> {

    /**
     * [childParentVideoTrackMapping]: the parent id of each indexed track, in the order the
     * children of a parent are to be joined.
     */
    data class TreeIndex(
        val rootNodeId: String,
        val childParentVideoTrackMapping: Map<String, String>,
    )

    override fun computeIndex(input: Set<VideoTrackState>): TreeIndex {
        val byId = input.associateBy(VideoTrackState::id)
        val ownerOf = mutableMapOf<String, String>()
        val layerOrder = compareByDescending<VideoTrackState> { it.zIndex }.thenBy { it.id }
        input.sortedWith(layerOrder).forEach { owner ->
            ownedIds(owner.content).forEach { ownedId ->
                if (ownedId in byId && ownedId !in ownerOf && !ownerOf.isWithin(owner.id, ownedId)) {
                    ownerOf[ownedId] = owner.id
                }
            }
        }

        val mapping = linkedMapOf<String, String>()
        fun indexLevel(ownerId: String, layers: List<VideoTrackState>) {
            var parentId = ownerId
            layers.forEach { layer ->
                mapping[layer.id] = parentId
                parentId = layer.id
            }
        }

        // A transition's own inputs come before the layers stacked under it.
        input.filter { it.content is TrackContent.Transition }.forEach { transition ->
            ownedIds(transition.content)
                .filter { ownerOf[it] == transition.id }
                .forEach { mapping[it] = transition.id }
        }
        val levels = input.groupBy { track ->
            ownerOf[track.id]?.takeIf { byId.getValue(it).content !is TrackContent.Transition }
                ?: ROOT_NODE_ID.takeIf { track.id !in ownerOf }
        }
        levels.forEach { (ownerId, tracks) ->
            if (ownerId != null) indexLevel(ownerId, tracks.sortedWith(layerOrder))
        }
        naiveLogger.i("Track tree index: $mapping")
        return TreeIndex(rootNodeId = ROOT_NODE_ID, childParentVideoTrackMapping = mapping)
    }

    /** Whether [id] is [ancestorId] or lies (transitively) under it; such a claim would be a cycle. */
    private fun Map<String, String>.isWithin(id: String, ancestorId: String): Boolean {
        var current: String? = id
        while (current != null) {
            if (current == ancestorId) return true
            current = this[current]
        }
        return false
    }

    private fun ownedIds(content: TrackContent): List<String> = when (content) {
        is TrackContent.Group -> content.trackIds.toList()
        is TrackContent.Transition -> listOf(content.fromTrackId, content.toTrackId)
        else -> emptyList()
    }

    companion object {
        const val ROOT_NODE_ID = "video_track_tree_root"
    }
}
