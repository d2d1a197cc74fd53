/*
 * Memoizes another retriever's assets per descriptor and forwards every release to it. Keys rely
 * on the descriptor's equals and hashCode.
 */
package com.torlavio.unfold.video_template.renderer.file

/**
 * Wrapper around another [AssetRetriever] instance that caches [retrieve] results to instantly resolve
 * the same descriptors again.
 */
class CachingAssetRetriever<D : AssetRetriever.Descriptor>(private val retriever: AssetRetriever<D>) : AssetRetriever<D> {

    /**
     * Plain map with no locking; a miss stores whatever the wrapped retriever returns.
     */
    private val cache = mutableMapOf<D, AssetRetriever.Asset>()
    
    override suspend fun retrieve(descriptor: D): AssetRetriever.Asset {
        return if (cache.containsKey(descriptor)) {
            cache.getValue(descriptor)
        } else {
            retriever.retrieve(descriptor).also {
                cache[descriptor] = it
            }
        }
    }

    override suspend fun release(descriptor: D) {
        // Releases the cached asset if present, then always delegates, even on a cache miss.
        cache.remove(descriptor)?.release()
        retriever.release(descriptor)
    }

    override suspend fun release() {
        cache.values.forEach { it.release() }
        cache.clear()
        retriever.release()
    }
}
