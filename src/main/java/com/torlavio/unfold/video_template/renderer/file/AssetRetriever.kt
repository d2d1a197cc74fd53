package com.torlavio.unfold.video_template.renderer.file

/**
 * D limits which descriptors a retriever accepts. Descriptor is sealed, so its direct subtypes
 * must be in this package and module.
 */
interface AssetRetriever<D : AssetRetriever.Descriptor> {
    /**
     * Releasing does nothing by default, so assets that hold no resources need not override it.
     */
    interface Asset {
        /**
         * Closes any [Asset] related resources or decreases their ref count by 1.
         */
        suspend fun release() {}
    }

    /**
     * Sealed interface for describing the asset and its purpose, which can be usable by the [AssetRetriever].
     */
    sealed interface Descriptor

    /**
     * Retrieves instance of asset described by [descriptor].
     */
    suspend fun retrieve(descriptor: D): Asset

    /**
     * Closes any [Asset] related resources that are related with [descriptor] or decreases their ref count by 1.
     */
    suspend fun release(descriptor: D) {}

    /**
     * Performs [release] on all assets managed by the [AssetRetriever].
     * Use when [retrieve] will no longer be used to prevent memory leaking.
     */
    suspend fun release() {}
}
