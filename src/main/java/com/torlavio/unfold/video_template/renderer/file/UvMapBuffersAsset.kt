package com.torlavio.unfold.video_template.renderer.file

import java.nio.FloatBuffer

/**
 * A UV map read into buffers: the triangles' vertex positions (x, y in clip space) and, for each
 * vertex, the source texture coordinate (u, v) that it shows.
 */
class UvMapBuffersAsset(
    val vertexBuffer: FloatBuffer,
    val textureBuffer: FloatBuffer,
) : AssetRetriever.Asset
