package com.torlavio.unfold.fragments.color

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentColorListBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.fragments.TextureListener
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.util.dp
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.purchase.SubscriptionChangeListener
import com.torlavio.unfold.views.color.ColorListCategoryView

/**
 * Implementation of [Fragment] that holds three types of sections:
 *  - Main colors of the app (Personal section).
 *  - Brand color of the user (Brand section).
 *  - Main gradients of the app (Gradient section).
 *
 *  Gradient section contains textures. So this fragment also allows user to select textures when
 *  choosing the gradient.
 */
class PresetColorListFragment : Fragment(R.layout.fragment_color_list), ColorListener,
    SubscriptionChangeListener, TextureListener {

    /**
     * Bundle keys written by instancePresetColorListFragment and read back in handleArguments.
     */
    companion object {
        const val INITIAL_COLOR = "initial_color"
        const val CANCELABLE = "cancelable"
        const val WITH_GRADIENT = "with_gradient"
    }

    private val binding by viewBinding(FragmentColorListBinding::bind)

    // String resources
    private val brandString by lazy { getString(R.string.brand) }
    private val mainString by lazy { getString(R.string.app_name) }
    private val gradientString by lazy { getString(R.string.gradients) }

    /**
     * Button sizing used only when the gradient section is hidden: each of the two remaining
     * buttons takes half of the row.
     */
    private val viewHeight = 32.dp()
    private val viewWeight = 0.5f
    private val marginOutline = 20.dp()
    private val marginMiddle = 8.dp()

    /**
     * Invoked when user has selected new color.
     */
    var onPresetColorSelected: (color: Int?) -> Unit = {}

    /**
     * Invoked when user has selected new texture.
     */
    var onTextureSelected: (texture: Texture) -> Unit = {}

    /**
     * Invoked when user has requested to add a new brand color.
     */
    var onToggleAddColorBrand: () -> Unit = {}

    /**
     * Invoked when new color category was selected.
     */
    var onColorCategorySelected: () -> Unit = {}

    /**
     * Reads the binding, so it must first be touched after the view exists.
     */
    private val categories get() = run {
        listOf(
            binding.colorsCategoryPersonal,
            binding.colorsCategoryBrand,
            binding.colorsCategoryGradient
        )
    }

    private fun handleArguments() {
        arguments?.run {
            // The key is present even when the color is null, and null then reaches every list.
            // toInt would throw on a non-numeric string.
            if (containsKey(INITIAL_COLOR)) {
                getString(INITIAL_COLOR)?.toInt().also(::setInitialColor)
            }
        }
        arguments?.run {
            if (containsKey(CANCELABLE)) {
                getBoolean(CANCELABLE).also(::setIsCancelable)
            }
        }
        arguments?.run {
            if (containsKey(WITH_GRADIENT)) {
                getBoolean(WITH_GRADIENT).also(::setupGradient)
            }
        }
    }

    private fun setInitialColor(color: Int?) {
        categories.forEach {
            it.colorList.apply { updateColorSelection(color) }
        }
    }

    private fun setIsCancelable(isCancelable: Boolean) {
        categories.forEach { it.colorList.setCancelable(isCancelable) }
    }

    private fun setupButtonsCategory() {
        // Title order decides the starting section. The first button is selected on creation, so
        // pro subscribers open on Brand and others on the app's own colors.
        if (Subscriptions.isProSubscriptionActive()) {
            binding.firstTitle.setText(brandString)
            binding.thirdTitle.setText(mainString)
        } else {
            binding.firstTitle.setText(mainString)
            binding.thirdTitle.setText(brandString)
        }
        binding.secondTitle.setText(gradientString)
    }

    private fun setupButtonsChangeListener() {
        binding.buttonsContainer.setOnCheckedChangeListener { _, checkedId ->
            switchColorCategory(checkedId)
            onColorCategorySelected.invoke()
        }
    }

    /**
     * Hides the gradient button and gives the other two equal weight, with 20dp outer margins and
     * 8dp margins between them.
     */
    private fun setupGradient(shouldShowGradient: Boolean) {
        if (shouldShowGradient) {
            return
        } else {
            binding.secondCategory.visibility = View.GONE
            binding.firstCategory.layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT, viewHeight, viewWeight
            ).apply {
                marginStart = marginOutline
                marginEnd = marginMiddle
            }
            binding.thirdCategory.layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT, viewHeight, viewWeight
            ).apply {
                marginStart = marginMiddle
                marginEnd = marginOutline
            }
        }
    }

    /**
     * Sections are matched by button title rather than by id, so titles must come from these same
     * strings. If the checked button has no title, visibility is left unchanged.
     */
    private fun switchColorCategory(checkedId: Int) {
        val typeOfSelectedButton =
            binding.buttonsContainer.getTextOfSelectedButton(checkedId) ?: return

        binding.colorsCategoryBrand.goneUnless(typeOfSelectedButton == brandString)
        binding.colorsCategoryPersonal.goneUnless(typeOfSelectedButton == mainString)
        binding.colorsCategoryGradient.goneUnless(typeOfSelectedButton == gradientString)
    }

    /**
     * @return The height of the color view.
     */
    fun getHeight(): Int = binding.colorsView.getHeight()

    /**
     * Forces invalidating each color list to allow them reload new colors.
     */
    fun notifyColorLists() = categories.forEach { it.colorList.notifyDataSetChanged() }

    /**
     * @see ColorListener.onColorUpdated
     */
    override fun onColorUpdated(nextColor: Int?) {
        categories.forEach { it.colorList.updateColorSelection(nextColor) }
    }

    /**
     * Invoked when user has made any change to his subscription.
     */
    override fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean) {
        // Every section and its color list is reloaded after any subscription change.
        categories.forEach { view ->
            view.refresh()
            view.colorList.apply {
                updateColors()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * @see TextureListener.onTextureUpdated
     */
    override fun onTextureUpdated(textureId: String) {
        categories.forEach {
            it.colorList.updateTextureSelection(textureId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categories.forEach { category ->
            category.colorList.apply {
                // The lambda reads the property on each call, so a callback assigned after
                // onViewCreated still takes effect.
                setOnColorSelected { this@PresetColorListFragment.onPresetColorSelected.invoke(it) }
                setOnTextureSelected { this@PresetColorListFragment.onTextureSelected.invoke(it) }
                setOnProgressStateChanged(category::showProgress)
                // Work the list launches in this scope is cancelled when the fragment's lifecycle
                // ends.
                setCoroutineScope(this@PresetColorListFragment.lifecycleScope)
            }
        }

        binding.colorsCategoryBrand.setOnToggleAddColorBrand {
            this@PresetColorListFragment.onToggleAddColorBrand.invoke()
        }
        // Arguments, the listener and the titles are all applied before the posted first selection
        // below, because switchColorCategory matches on the titles.
        handleArguments()
        setupButtonsChangeListener()
        setupButtonsCategory()
        // Posted so that the initial selection runs after onViewCreated has returned.
        view.post {
            binding.buttonsContainer.setChangeStateAutomatically(true)
            binding.buttonsContainer.selectButton(binding.firstCategory.id)
        }
    }

    /**
     * Updates the colors of each color list.
     */
    fun updateColors() {
        categories.forEach { it.colorList.updateColors() }
    }

    /**
     * This fragment contains three sections. Each section stores its content inside.
     * This function refreshes the section titles and keeps the currently selected section selected.
     */
    fun updateSections() {
        // Captured before retitling, because titles swap between the first and third buttons. The
        // same section is then reselected by its text.
        val recentButton: String? =
            binding.buttonsContainer.getTextOfSelectedButton(binding.buttonsContainer.checkedId)
        setupButtonsCategory()
        binding.buttonsContainer.selectButtonByText(recentButton)
    }
}
