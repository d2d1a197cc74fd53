/*
 * Shows the available templates in a horizontally snapping carousel that starts far from either
 * end, and passes the user's pick to SelectTemplateViewModel. onCreate themes the screen,
 * initializes the view model, binds its templates flow to setupViews and listens for one-shot
 * commands. A command either opens the editor and closes this screen, or shows the quickstart
 * dialog. The bio site id and the quickstart flag travel in the intent built by newIntent and are
 * read back each time a template is selected.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.databinding.ActivitySelectTemplateBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.quickstart.options.QuickstartBioSiteDialog
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.design.R as DesignR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectTemplateActivity : Hilt_SelectTemplateActivity() {

    @Inject
    lateinit var themeUtils: ThemeUtils

    private val viewModel: SelectTemplateViewModel by viewModels()
    /**
     * The binding is only read from lifecycle and view callbacks on the main thread, so the lazy
     * needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectTemplateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy and first read on the next line, so the views are inflated after
        // this theme is set.
        setTheme(themeUtils.activeTheme())
        setSupportActionBar(binding.selectTemplateToolbar)
        with(binding.selectTemplateToolbar) {
            setNavigationIcon(DesignR.drawable.ic_arrow_left)
            navigationIcon?.setTint(
                themeUtils.themeColor(this@SelectTemplateActivity, DesignR.attr.themePrimaryIcon)
            )
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setContentView(binding.root)

        viewModel.initialize()

        // setupViews can run once per emission, so it has to cope with a RecyclerView that was
        // already set up.
        bindFlow(viewModel.templates, state = Lifecycle.State.CREATED, block = ::setupViews)
        // The cast gives access to the keyed observe. Commands that are not SelectTemplateCommand
        // are ignored.
        @Suppress("UNCHECKED_CAST")
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            lifecycle.toString(),
            this
        ) { if (it is SelectTemplateCommand) consumeSelectionCommands(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun consumeSelectionCommands(command: SelectTemplateCommand) {
        when (command) {
            is SelectTemplateCommand.NavigateToEditEditBioSite -> {
                startActivity(EditBioSiteActivity.newIntent(this, command.bioSiteId))
                // Finishing keeps this picker out of the back stack under the editor.
                finish()
            }
            is SelectTemplateCommand.OpenQuickstart -> {
                QuickstartBioSiteDialog.showNewInstance(
                    fragmentManager = supportFragmentManager,
                    templateId = command.templateId,
                    bioSiteId = command.bioSiteId
                )
            }
        }
    }

    private fun setupViews(templates: List<AvailableTemplate>) {
        // The existing snap helper is reused because attaching a second LinearSnapHelper to a
        // RecyclerView that already has a fling listener throws.
        val snapHelper = binding.rvTemplates.onFlingListener as? LinearSnapHelper
            ?: LinearSnapHelper().apply { attachToRecyclerView(binding.rvTemplates) }
        val adapter = TemplateInfiniteAdapter(
            templates = templates,
            lifecycle = lifecycle,
            selectionCallback = { selectedTemplate: AvailableTemplate ->
                viewModel.interact(
                    SelectTemplateInteraction.SelectTemplate(
                        selectedTemplate = selectedTemplate,
                        bioSiteId = intent.getBioSiteIdOrNull(),
                        showQuickstartForExistingSite = intent.showQuickstartForExistingSite,
                    )
                )
            },
            scrollCallback = { position: Int ->
                binding.rvTemplates.smoothScrollToPosition(position)
            }
        )
        binding.rvTemplates.apply {
            setHasFixedSize(true)
            this.adapter = adapter
            // Start in the middle of the virtually endless list, on a multiple of the template count
            val initialPositionHorizontal = (Integer.MAX_VALUE / templates.size) / 2 * templates.size
            // With no layout manager, setup stops after the adapter is set.
            val layoutManager = layoutManager ?: return
            layoutManager.scrollToPosition(initialPositionHorizontal)
            // Item views only exist after layout, so the snap distance can only be measured here.
            // The x component then nudges the first item onto the snap point.
            doOnLayout {
                val initialItem = layoutManager.findViewByPosition(initialPositionHorizontal)
                val initialItemPosition =
                    initialItem?.let { snapHelper.calculateDistanceToFinalSnap(layoutManager, it) }
                if (initialItemPosition != null && initialItemPosition[0] != 0) {
                    scrollBy(initialItemPosition[0], 0)
                }
                // The listener is added after the corrective scrollBy, so that correction is not
                // reported as a user scroll.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only horizontal movement counts as scrolling through templates.
                        if (dx != 0) {
                            viewModel.interact(SelectTemplateInteraction.ScrolledTemplates)
                        }
                    }
                })
            }
        }
    }

    companion object {
        private var Intent.showQuickstartForExistingSite: Boolean by intentExtras()

        fun newIntent(
            context: Context,
            bioSiteId: String? = null,
            showQuickstartForExistingSite: Boolean = false
        ) = Intent(context, SelectTemplateActivity::class.java).apply {
            // The id extra is only written when an id is given.
            bioSiteId?.let { setBioSiteId(it) }
            this.showQuickstartForExistingSite = showQuickstartForExistingSite
        }
    }

}
