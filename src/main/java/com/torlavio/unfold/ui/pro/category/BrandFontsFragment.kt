/*
 * Shows the default fonts in a single-column list and passes font taps and swipe-to-refresh
 * requests to the host activity. The host must implement BrandCategoryListener, checked in
 * onAttach. Fonts are read and converted on the IO dispatcher, then submitted to the adapter on
 * the main dispatcher. This happens once after the view is created and again on each refresh call.
 */
package com.torlavio.unfold.ui.pro.category

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.FontTypeListItem
import com.torlavio.unfold.adapters.FontTypeListItemConverter
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.databinding.FragmentBrandCategoryBinding
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.pro.adapter.BrandFontsAdapter
import com.torlavio.unfold.util.dimenResOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BrandFontsFragment :
    Hilt_BrandFontsFragment(R.layout.fragment_brand_category),
    RefreshableInterface,
    BrandAssetContainer<FontTypeListItem> {

    @Inject
    lateinit var fontRepository: FontRepository

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    private lateinit var binding: FragmentBrandCategoryBinding

    private var listener: BrandCategoryListener? = null

    private val fontsConverter by lazy { FontTypeListItemConverter() }
    /**
     * The lambda reads listener when a row is tapped, so a tap while listener is null is dropped.
     */
    private val fontsAdapter by lazy {
        BrandFontsAdapter {
            listener?.openFontOptions(it)
        }
    }

    private suspend fun loadFonts() {
        withContext(dispatchers.io) {
            // The repository read and the list conversion both stay off the main thread. Only the
            // adapter submit switches back to main.
            val fonts = fontRepository.allDefaultSorted(true).let(fontsConverter::convertFontTypeList)
            withContext(dispatchers.main) {
                fontsAdapter.submitList(fonts)
            }
        }
    }

    /**
     * Returns the adapter's last submitted list, so it is empty until the first load completes.
     */
    override fun currentAssets(): List<FontTypeListItem> = fontsAdapter.currentList

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener interface fails at attach time, not later on a tap.
        listener = when (context) {
            is BrandCategoryListener -> context
            else -> throw IllegalArgumentException("context must implement ${BrandCategoryListener::class}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBrandCategoryBinding.bind(view)

        val edgeSpacing = dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_20)
        val spacing = dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_18)

        with(binding) {
            resourceItems.setPadding(
                edgeSpacing,
                edgeSpacing,
                edgeSpacing,
                edgeSpacing
            )
            resourceItems.adapter = fontsAdapter
            resourceItems.layoutManager = LinearLayoutManager(resourceItems.context)
            // A span count of 1 matches the single-column LinearLayoutManager.
            resourceItems.addItemDecoration(GridSpacingItemDecoration(1, spacing))

            swipeLayout.setOnRefreshListener { listener?.updateResources() }
        }

        lifecycleScope.launch {
            loadFonts()
        }
    }

    override fun refresh() {
        // Refresh may arrive before onViewCreated or after the view is destroyed. Reading
        // viewLifecycleOwner or an uninitialized binding then would throw.
        if (!this::binding.isInitialized || view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            loadFonts()
            // The spinner stops only after the reload finishes.
            binding.swipeLayout.isRefreshing = false
            // A visible list animates to the top, posted so it runs after the new list is laid
            // out. A hidden list jumps to the top instantly.
            if (isVisible and userVisibleHint) {
                binding.resourceItems.post {
                    binding.resourceItems.smoothScrollToPosition(0)
                }
            } else {
                binding.resourceItems.scrollToPosition(0)
            }
        }
    }

}
