/*
 * Loads a UV map on the io dispatcher. It opens the asset by its location, parses it with Gson,
 * checks the two arrays, and copies each into a direct FloatBuffer. A missing or mismatched array
 * throws IllegalArgumentException naming the asset id.
 */
package com.torlavio.unfold.video_template.renderer.file

import android.content.Context
import com.google.gson.Gson
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_template.core.models.AssetLocation
import com.torlavio.unfold.video_template.core.models.VfxAsset
import java.io.File
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlinx.coroutines.withContext

/**
 * Reads a UV map's JSON (from the app's assets or a file): `vertices`, the triangles' x, y pairs,
 * and `uvs`, a u, v pair for each vertex, into a [UvMapBuffersAsset].
 */
class UvMapDataAssetRetriever(
    private val context: Context,
    private val gson: Gson,
    private val dispatchers: CoroutineDispatchers,
) : AssetRetriever<DataDescriptor<VfxAsset.UvMap>> {

    /**
     * A missing JSON key leaves its field null, which the requireNotNull checks below turn into an
     * error.
     */
    private class UvMapJson(
        val vertices: FloatArray? = null,
        val uvs: FloatArray? = null,
    )

    override suspend fun retrieve(descriptor: DataDescriptor<VfxAsset.UvMap>): AssetRetriever.Asset =
        withContext(dispatchers.io) {
            val location = descriptor.vfxAsset.location
            val stream = when (location) {
                is AssetLocation.AppBundle -> context.assets.open(location.path)
                is AssetLocation.DiskFile -> File(location.path).inputStream()
            }
            /**
             * use closes the reader and the stream under it; json is read with ?. because Gson
             * answers null for empty input.
             */
            val json = InputStreamReader(stream).use { gson.fromJson(it, UvMapJson::class.java) }
            val vertices = requireNotNull(json?.vertices) { "UV map ${descriptor.vfxAsset.id} has no vertices" }
            val uvs = requireNotNull(json?.uvs) { "UV map ${descriptor.vfxAsset.id} has no uvs" }
            /**
             * For example, 6 floats in each array give 3 vertices, each with its own u, v; an odd
             * length or unequal sizes fail.
             */
            require(vertices.size == uvs.size && vertices.size % 2 == 0) {
                "UV map ${descriptor.vfxAsset.id} must hold one u, v pair for each x, y vertex"
            }
            UvMapBuffersAsset(vertexBuffer = vertices.asFloatBuffer(), textureBuffer = uvs.asFloatBuffer())
        }

    /**
     * A direct buffer in native byte order, as GL vertex attributes read it; the position is reset
     * to 0 after put so reading starts at the first float.
     */
    private fun FloatArray.asFloatBuffer(): FloatBuffer =
        ByteBuffer.allocateDirect(size * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(this)
            .apply { position(0) }
}
