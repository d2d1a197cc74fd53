/*
 * Shows the available templates in an endless, snapping horizontal carousel, lets the user pick
 * one, and opens the bio site editor once the view model replies. onCreate applies the theme and
 * toolbar, sets the layout, initializes the view model, then feeds each emitted template list to
 * setupViews and listens for commands. Picking a template sends a SelectTemplate interaction
 * carrying the bio site id from the launching intent. A NavigateToEditEditBioSite command starts
 * EditBioSiteActivity and closes this screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.databinding.ActivitySelectTemplateBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class SelectTemplateActivity : Hilt_SelectTemplateActivity() {

    companion object {
        fun newIntent(context: Context, bioSiteId: String? = null): Intent {
            return Intent(context, SelectTemplateActivity::class.java).apply {
                // The extra is only written when an id is given; selectTemplate reads it back from
                // this activity's intent.
                bioSiteId?.let { argBioSiteId = it }
            }
        }
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    private val viewModel: SelectTemplateViewModel by viewModels()
    private val binding: ActivitySelectTemplateBinding by lazy(NONE) {
        ActivitySelectTemplateBinding.inflate(layoutInflater)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setTheme runs before the first binding access on the next line, so the lazily inflated
        // layout uses the active theme.
        setTheme(themeUtils.activeTheme())
        setSupportActionBar(binding.selectTemplateToolbar)
        setupEdgeToEdge(themeUtils.isDarkTheme())

        binding.selectTemplateToolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_left)
            navigationIcon?.setTint(
                themeUtils.themeColor(
                    context = this@SelectTemplateActivity,
                    resId = R.attr.themePrimaryIcon
                )
            )
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)
        setContentView(binding.root)

        viewModel.initialize()

        // Every emitted template list rebuilds the carousel through setupViews.
        bindFlow(viewModel.templates, minActiveState = Lifecycle.State.CREATED) { setupViews(it) }
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            if (command is SelectTemplateCommand) {
                command.consumeSelectionCommands()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the toolbar's navigation arrow; the event still goes on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews(templates: List<AvailableTemplate>) {
        // setupViews can run again for each emission, so an already attached LinearSnapHelper is
        // reused. RecyclerView throws if a second fling listener is attached.
        val snapHelper = binding.rvTemplates.onFlingListener as? LinearSnapHelper ?: LinearSnapHelper().also {
            it.attachToRecyclerView(binding.rvTemplates)
        }

        TemplateInfiniteAdapter(
            templates,
            lifecycle,
            ::selectTemplate,
            ::smoothScrollToTemplate
        ).also { adapter ->
            binding.rvTemplates.apply {
                setHasFixedSize(true)
                setAdapter(adapter)
                // Start near the middle of the endless list, aligned to the first template
                val initialPosition = Int.MAX_VALUE / templates.size / 2 * templates.size
                layoutManager?.apply {
                    scrollToPosition(initialPosition)

                    // The snap helper gives the horizontal distance from the initial item to its
                    // snap point, and scrollBy closes that gap so the first template sits snapped.
                    fun scrollToCurrentCarouselPosition() {
                        this.findViewByPosition(initialPosition)?.let { view ->
                            snapHelper.calculateDistanceToFinalSnap(this, view)?.let { distance ->
                                if (distance[0] != 0) {
                                    binding.rvTemplates.scrollBy(distance[0], 0)
                                }
                            }
                        }

                        // Added after the alignment scroll, so that correction is not reported as
                        // a user scroll.
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                if (dx != 0) {
                                    viewModel.interact(SelectTemplateInteraction.ScrolledTemplates)
                                }
                            }
                        })
                    }

                    // findViewByPosition only finds laid-out children, so alignment waits for the
                    // next layout pass while one is pending.
                    if (isLaidOut && !isLayoutRequested) {
                        scrollToCurrentCarouselPosition()
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Removing itself first makes this a one-shot, so later layout
                                // changes do not re-center the carousel.
                                v.removeOnLayoutChangeListener(this)
                                scrollToCurrentCarouselPosition()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Handed to the adapter, which calls it with an adapter position to animate into view.
     */
    private fun smoothScrollToTemplate(position: Int) {
        binding.rvTemplates.smoothScrollToPosition(position)
    }

    private fun selectTemplate(template: AvailableTemplate) {
        viewModel.interact(SelectTemplateInteraction.SelectTemplate(template, bioSiteId = intent.getBioSiteIdOrNull()))
    }

    private fun SelectTemplateCommand.consumeSelectionCommands() {
        // SelectTemplateCommand has one subclass, so this single branch covers every command.
        when (this) {
            is SelectTemplateCommand.NavigateToEditEditBioSite -> {
                startActivity(
                    EditBioSiteActivity.newIntent(
                        context = this@SelectTemplateActivity,
                        id = bioSiteId,
                        url = bioSiteUrl,
                        deeplink = deeplink
                    )
                )
                // Finishing removes this screen, so leaving the editor does not return to template
                // selection.
                finish()
            }
        }
    }
}
