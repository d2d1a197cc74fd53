/*
 * Builds RecyclerView adapters for brand kit assets and picks an item layout for each kind of
 * asset. createAdapterByType maps an enum value to a reified call of createAdapter. createAdapter
 * then chooses the layout from the asset class and passes in the holder factory's createViewHolder
 * and the listener. The result is cast to a plain ViewHolder adapter, so callers need not know the
 * asset type.
 */
package com.torlavio.unfold.ui.brandkitv2.main.factory

import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAssetsAdapter
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder

/**
 * holderFactory must stay public because the public inline createAdapter reads it at every call
 * site.
 */
class BrandKitAssetsAdapterFactory(
    val holderFactory: BrandAssetViewHolderFactory
) {

    /**
     * Creates an adapter whose item layout matches the asset type [T];
     * view holders are built by [BrandAssetViewHolderFactory.createViewHolder].
     */
    inline fun <reified T : BrandKitAsset, VH : BrandAssetViewHolder<T>> createAdapter(
        listener: BrandKitAssetsAdapter.BrandKitAssetsListener
    ): BrandKitAssetsAdapter<T, VH>? {
        // T::class works only because T is reified, and matching is by exact class, so any other
        // BrandKitAsset subtype reaches else, where error throws IllegalStateException instead of
        // returning null.
        return when (T::class) {
            BrandKitAsset.BrandKitColor::class -> BrandKitAssetsAdapter(
                R.layout.item_brand_kit_color, holderFactory::createViewHolder, listener
            )
            BrandKitAsset.BrandKitLogo::class -> BrandKitAssetsAdapter(
                R.layout.item_brand_kit_logo, holderFactory::createViewHolder, listener
            )
            BrandKitAsset.BrandKitFont::class -> BrandKitAssetsAdapter(
                R.layout.item_brand_kit_font, holderFactory::createViewHolder, listener
            )
            BrandKitAsset.BrandKitSticker::class -> BrandKitAssetsAdapter(
                R.layout.item_brand_kit_sticker, holderFactory::createViewHolder, listener
            )
            else -> error("This asset type not allowed. Please make sure that correct one was used.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun createAdapterByType(
        assetType: BrandKitAssetType,
        listener: BrandKitAssetsAdapter.BrandKitAssetsListener
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        // This when has no else, so each new enum value needs its own branch; for example, STICKER
        // leads to createAdapter for BrandKitSticker, which uses item_brand_kit_sticker.
        return when (assetType) {
            BrandKitAssetType.COLOR ->
                createAdapter<BrandKitAsset.BrandKitColor, BrandAssetViewHolder<BrandKitAsset.BrandKitColor>>(listener)
            BrandKitAssetType.LOGO ->
                createAdapter<BrandKitAsset.BrandKitLogo, BrandAssetViewHolder<BrandKitAsset.BrandKitLogo>>(listener)
            BrandKitAssetType.FONT ->
                createAdapter<BrandKitAsset.BrandKitFont, BrandAssetViewHolder<BrandKitAsset.BrandKitFont>>(listener)
            BrandKitAssetType.STICKER ->
                createAdapter<BrandKitAsset.BrandKitSticker, BrandAssetViewHolder<BrandKitAsset.BrandKitSticker>>(listener)
        } as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    }

}
