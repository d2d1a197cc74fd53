package com.torlavio.unfold.views.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.databinding.LayoutTextTypesBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.db.isProActiveAndLogged
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import com.torlavio.unfold.views.UnfoldEditText

/**
 * The font tab of the text tools: the app's fonts and the user's brand fonts, one category at a
 * time in a [TextTypeView]. The brand fonts need an active Pro plan and its sign-in: without the
 * plan the brands' subscription screen opens, without the sign-in the login, and the app's fonts
 * stay shown. A picked font goes to the editing text.
 */
class TextTypesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), TextToolsInterface, SubscriptionChangeListener {

    private val binding = LayoutTextTypesBinding.inflate(LayoutInflater.from(context), this)

    private val editingText: UnfoldEditText?
        get() = (context as? EditActivity)?.editingText

    private val typeView = TextTypeView(context)

    private var onOpenFileSystem: () -> Unit = {}
    private var onFontCategorySelected: () -> Unit = {}
    private var onOpenBrandsSubscriptionScreen: () -> Unit = {}
    private var onOpenLoginActivity: () -> Unit = {}

    init {
        orientation = VERTICAL
        binding.typesView.addView(typeView)
        typeView.onOpenFileSystem = { onOpenFileSystem() }
        typeView.onFontSelected = { font -> editingText?.setFont(font) }

        binding.buttonsContainer.setChangeStateAutomatically(false)
        binding.buttonUnfold.setOnClickListener { selectCategory(brand = false) }
        binding.buttonBrand.setOnClickListener { selectCategory(brand = true) }
        binding.buttonsContainer.setOnCheckedChangeListener { _, checkedId ->
            typeView.showCategory(checkedId == binding.buttonBrand.id, selectedTypeId())
            onFontCategorySelected()
        }
        binding.buttonsContainer.selectButton(binding.buttonUnfold.id)
    }

    fun setOnOpenFileSystem(listener: () -> Unit) {
        onOpenFileSystem = listener
    }

    fun setOnFontCategorySelected(listener: () -> Unit) {
        onFontCategorySelected = listener
    }

    fun setOnOpenBrandsSubscriptionScreen(listener: () -> Unit) {
        onOpenBrandsSubscriptionScreen = listener
    }

    fun setOnOpenLoginActivity(listener: () -> Unit) {
        onOpenLoginActivity = listener
    }

    fun updateFonts() {
        typeView.updateFonts()
    }

    /** Opens on the category of the editing text's font, with that font checked. */
    override fun onEditingTextUpdated() {
        val isBrandFont = editingText?.currentFont?.fontType?.isBrand == true
        if (isBrandFont && isProActiveAndLogged()) {
            binding.buttonsContainer.selectButton(binding.buttonBrand.id)
        } else {
            binding.buttonsContainer.selectButton(binding.buttonUnfold.id)
        }
        typeView.selectType(selectedTypeId())
    }

    override fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        if (typeView.isBrandCategory && !isProActiveAndLogged()) {
            binding.buttonsContainer.selectButton(binding.buttonUnfold.id)
        }
    }

    private fun selectCategory(brand: Boolean) {
        when {
            !brand || isProActiveAndLogged() -> binding.buttonsContainer.selectButton(
                if (brand) binding.buttonBrand.id else binding.buttonUnfold.id
            )
            Subscriptions.isProSubscriptionActive() -> onOpenLoginActivity()
            else -> onOpenBrandsSubscriptionScreen()
        }
    }

    private fun selectedTypeId(): String? = editingText?.currentFont?.fontType?.id
}
