package com.torlavio.unfold.views.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.databinding.ItemFontBinding
import com.torlavio.unfold.databinding.LayoutTextTypeBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.models.Font
import com.torlavio.unfold.models.FontType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The font types of one category, the user's brand fonts or the app's, as a list to pick from; the
 * brand category adds the upload of a font file. A picked type's regular font is handed on, with
 * the type, to [onFontSelected].
 */
@AndroidEntryPoint
class TextTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TextTypeView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var fontRepository: FontRepository

    @Inject
    lateinit var fontTypeRepository: FontTypeRepository

    private val binding = LayoutTextTypeBinding.inflate(LayoutInflater.from(context), this)

    private val typesAdapter = FontTypesAdapter(::onFontTypeSelected)

    /** Called with the regular font of the picked type. */
    var onFontSelected: (Font) -> Unit = {}

    /** Called when the upload row is tapped. */
    var onOpenFileSystem: () -> Unit = {}

    /** True for the user's brand fonts, false for the app's. */
    var isBrandCategory: Boolean = false
        private set

    init {
        binding.fontList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.fontList.adapter = typesAdapter
        binding.uploadFont.setOnClickListener { onOpenFileSystem() }
        showUpload(false)
    }

    /** Shows the category's font types, with [selectedTypeId] checked. */
    fun showCategory(brand: Boolean, selectedTypeId: String?) {
        isBrandCategory = brand
        showUpload(brand)
        typesAdapter.selectedTypeId = selectedTypeId
        updateFonts()
    }

    /** Loads the category's font types again (after an upload or a plan change). */
    fun updateFonts() {
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        scope.launch {
            val types = fontTypeRepository.getAll(Int.MAX_VALUE)
                .filter { it.isBrand == isBrandCategory }
            typesAdapter.submit(types, !Subscriptions.isSubscriptionActive())
            binding.uploadFontDescription.isVisible = isBrandCategory && types.isEmpty()
        }
    }

    fun selectType(typeId: String?) {
        typesAdapter.selectedTypeId = typeId
    }

    private fun showUpload(show: Boolean) {
        binding.uploadFont.isVisible = show
        binding.uploadFontDescription.isVisible = show
    }

    private fun onFontTypeSelected(fontType: FontType) {
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        scope.launch {
            val font = fontRepository.fontBy(typeId = fontType.id, bold = false, italic = false)
                ?: fontType.fonts?.firstOrNull()
                ?: return@launch
            typesAdapter.selectedTypeId = fontType.id
            onFontSelected(font.copy(fontType = fontType))
        }
    }

    /** One row a font type: its name in its own font, a Plus badge on premium types without a plan. */
    private class FontTypesAdapter(
        private val onSelected: (FontType) -> Unit
    ) : RecyclerView.Adapter<FontTypesAdapter.Holder>() {

        private var types: List<FontType> = emptyList()
        private var lockPremium = false

        var selectedTypeId: String? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        fun submit(types: List<FontType>, lockPremium: Boolean) {
            this.types = types
            this.lockPremium = lockPremium
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = types.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val type = types[position]
            with(holder.binding) {
                fontName.text = type.name
                fontName.typeface = type.fonts?.firstOrNull()?.typeface() ?: Typeface.DEFAULT
                plusBadge.isVisible = lockPremium && type.isPremium
                fontRoot.isChecked = type.id != null && type.id == selectedTypeId
                fontRoot.setOnClickListener { onSelected(type) }
            }
        }

        class Holder(val binding: ItemFontBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
