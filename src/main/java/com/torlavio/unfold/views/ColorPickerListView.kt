/*
 * Shows the colours or gradient textures of one category as an eight-column grid and reports taps
 * through listener callbacks. Loading runs in a coroutine scope handed in from outside: setting
 * the scope starts the first load, and each later load cancels the one before it. The adapter
 * holds the items, the selection and the premium lock, and every setter changes that state and
 * then redraws the whole list. When the list is cancelable, an extra first row picks null, so row
 * positions run one ahead of item indexes.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.databinding.ItemColorCircleBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.db.Textures
import com.torlavio.unfold.models.Texture
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * A grid of the colours of one [ColorPickerCategory]: the app's colours, the user's brand colours,
 * or the gradient textures. The item of the colour (or texture) in use is checked; a cancelable
 * list starts with a "no colour" item, which picks null. Premium textures carry a Plus badge while
 * no plan is active.
 */
@AndroidEntryPoint
class ColorPickerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_ColorPickerListView(context, attrs, defStyle) {

    @Inject
    lateinit var colorRepository: ColorRepository

    /** Which list this is; set before [updateColors]. */
    var category: ColorPickerCategory = ColorPickerCategory.MAIN

    private val itemsAdapter = ItemsAdapter()
    /**
     * Null until setCoroutineScope is called; until then updateColors does nothing.
     */
    private var scope: CoroutineScope? = null
    /**
     * The running load, kept so that the next call can cancel it.
     */
    private var loading: Job? = null

    /**
     * The listeners default to no-ops, so a tap before one is registered is ignored.
     */
    private var onColorSelected: (Int?) -> Unit = {}
    private var onTextureSelected: (Texture) -> Unit = {}
    private var onProgressStateChanged: (Boolean) -> Unit = {}

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        adapter = itemsAdapter
    }

    fun setOnColorSelected(listener: (Int?) -> Unit) {
        onColorSelected = listener
    }

    fun setOnTextureSelected(listener: (Texture) -> Unit) {
        onTextureSelected = listener
    }

    fun setOnProgressStateChanged(listener: (Boolean) -> Unit) {
        onProgressStateChanged = listener
    }

    /** The scope the list loads in; setting it loads the list. */
    fun setCoroutineScope(scope: CoroutineScope) {
        // The scope is stored first because updateColors returns early without one.
        this.scope = scope
        updateColors()
    }

    /**
     * Toggling the leading "no colour" row shifts every position by one, hence the full redraw.
     */
    fun setCancelable(cancelable: Boolean) {
        itemsAdapter.cancelable = cancelable
        itemsAdapter.notifyDataSetChanged()
    }

    /**
     * The texture selection is cleared so that only one item can show as checked.
     */
    fun updateColorSelection(color: Int?) {
        itemsAdapter.selectedColor = color
        itemsAdapter.selectedTextureId = null
        itemsAdapter.notifyDataSetChanged()
    }

    /**
     * The colour selection is cleared so that only one item can show as checked.
     */
    fun updateTextureSelection(textureId: String) {
        itemsAdapter.selectedTextureId = textureId
        itemsAdapter.selectedColor = null
        itemsAdapter.notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        itemsAdapter.notifyDataSetChanged()
    }

    /** Loads the category's colours (or textures) again. */
    fun updateColors() {
        val scope = scope ?: return
        loading?.cancel()
        loading = scope.launch {
            // A load cancelled at a suspension point skips the false call below; the load that
            // replaced it reports it.
            onProgressStateChanged(true)
            val items = when (category) {
                ColorPickerCategory.MAIN -> colorItems(colorRepository.allBuiltInColors())
                ColorPickerCategory.BRAND -> colorItems(colorRepository.allBrandColors())
                // Only the texture query moves to the IO dispatcher; the repository calls run on
                // the scope's own dispatcher.
                ColorPickerCategory.GRADIENT -> withContext(Dispatchers.IO) {
                    Textures.byCategory(GRADIENT_CATEGORY).map { Item.TextureItem(it) }
                }
            }
            itemsAdapter.items = items
            // The subscription is checked again on each load, so a change of plan shows only after
            // the next updateColors.
            itemsAdapter.lockPremium = !Subscriptions.isSubscriptionActive()
            itemsAdapter.notifyDataSetChanged()
            onProgressStateChanged(false)
        }
    }

    /** The number of colours or textures shown, without the "no colour" item. */
    val itemsCount: Int
        get() = itemsAdapter.items.size

    /**
     * Drops any colour whose value is null or that Color.parseColor rejects by throwing, instead
     * of letting one bad entry fail the whole list.
     */
    private fun colorItems(colors: List<com.torlavio.unfold.models.Color>): List<Item> =
        colors.mapNotNull { color ->
            color.value?.let { value -> runCatching { Color.parseColor(value) }.getOrNull() }
        }.map { Item.ColorItem(it) }

    private sealed interface Item {
        data class ColorItem(val color: Int) : Item
        data class TextureItem(val texture: Texture) : Item
    }

    private inner class ItemsAdapter : RecyclerView.Adapter<ItemHolder>() {
        var items: List<Item> = emptyList()
        var cancelable = false
        var lockPremium = false
        var selectedColor: Int? = null
        var selectedTextureId: String? = null

        private val offset: Int
            get() = if (cancelable) 1 else 0

        /**
         * For example, 10 colours in a cancelable list make 11 rows: row 0 is "no colour" and row
         * 3 shows items[2].
         */
        override fun getItemCount(): Int = items.size + offset

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(ItemColorCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val binding = holder.binding
            // A recycled holder keeps the previous row's visibility, so every optional view is
            // hidden first and each branch shows only what it needs.
            binding.removeIcon.isVisible = false
            binding.textureItemImage.isVisible = false
            binding.itemBadgePlus.isVisible = false
            if (cancelable && position == 0) {
                binding.removeIcon.isVisible = true
                binding.color.setCircleColor(Color.TRANSPARENT)
                // "No colour" is checked only while neither a colour nor a texture is selected.
                binding.color.setHasSelection(selectedColor == null && selectedTextureId == null)
                binding.root.setOnClickListener { onColorSelected(null) }
                return
            }
            // The offset maps the row back to an item index after the optional leading row.
            when (val item = items[position - offset]) {
                is Item.ColorItem -> {
                    binding.color.setCircleColor(item.color)
                    // The match is by colour value, so two equal colours in the list are both
                    // checked.
                    binding.color.setHasSelection(item.color == selectedColor)
                    binding.root.setOnClickListener { onColorSelected(item.color) }
                }
                is Item.TextureItem -> {
                    binding.textureItemImage.isVisible = true
                    Glide.with(binding.textureItemImage).load(item.texture.thumbnailPath())
                        .into(binding.textureItemImage)
                    binding.color.setHasSelection(item.texture.id == selectedTextureId)
                    // The badge shows only while no plan is active and the texture is premium.
                    binding.itemBadgePlus.isVisible = lockPremium && item.texture.isPremium
                    binding.root.setOnClickListener { onTextureSelected(item.texture) }
                }
            }
        }
    }

    private class ItemHolder(val binding: ItemColorCircleBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * Columns of the grid.
         */
        const val SPAN_COUNT = 8
        // The textures' category of the gradient list, as the editor's background gradients read it.
        val GRADIENT_CATEGORY = ColorPickerCategory.GRADIENT.name.lowercase()
    }
}
