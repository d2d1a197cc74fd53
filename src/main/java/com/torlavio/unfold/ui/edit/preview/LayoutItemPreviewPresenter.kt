/*
 * Backs a preview of story pages. loadStoryItems fills the item list from the page repository, and
 * loadTemplate then fetches the template named by the first item's layout id. That first item and
 * the template are the shared state read by media counting, element lookup and badge refresh, so
 * items and then the template should be loaded before those calls. Durations are computed on the
 * IO dispatcher, and badge updates reach the view on the main dispatcher.
 */
package com.torlavio.unfold.ui.edit.preview

import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.type.ElementType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.usecase.ComputeProjectPageDurationUseCase
import com.torlavio.unfold.ui.edit.usecase.SelectUnfoldBadgeUseCase
import javax.inject.Inject
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Presenter for the layout item preview: loads story items and their template, computes page
 * preview durations, and reports watermark and subscription badge state.
 */
class LayoutItemPreviewPresenter @Inject constructor(
    private val computeProjectPageDurationUseCase: ComputeProjectPageDurationUseCase,
    private val isWatermarkRequiredUseCase: IsWatermarkRequiredUseCase,
    private val templateRepository: TemplateRepository,
    private val pageRepository: PageRepository,
    private val selectUnfoldBadgeUseCase: SelectUnfoldBadgeUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val dispatchers: CoroutineDispatchers
) : LayoutItemPreviewContract.Presenter() {

    /**
     * Stops refreshes from overlapping: a call made while one is still running returns at once and
     * does nothing.
     */
    private var isRefreshingBadgeVisibility: Boolean = false

    var template: Template? = null

    internal val storyItems = mutableListOf<StoryItem>()
    /**
     * Only the first loaded item drives media counts, template loading and badges. It is null
     * while the list is empty.
     */
    val storyItem: StoryItem? get() = storyItems.firstOrNull()

    override fun classicEditorWatermarkEnabled(): Boolean {
        return remoteFeatureConfigProvider.isUnfoldClassicEditorWatermarkEnabled()
    }

    override suspend fun refreshSubscriptionBadgeData() {
        if (isRefreshingBadgeVisibility) return
        isRefreshingBadgeVisibility = true
        try {
            val state = selectUnfoldBadgeUseCase(storyItem, storyItems.size)
            withContext(dispatchers.main) {
                // The badge is shown for any state other than None and is marked pro only for Pro.
                view?.updateSubscriptionBadge(
                    state != SelectUnfoldBadgeUseCase.BadgeState.None,
                    state == SelectUnfoldBadgeUseCase.BadgeState.Pro
                )
            }
        } finally {
            // Reset in finally so that a failing use case or a cancellation cannot leave later
            // refreshes blocked.
            isRefreshingBadgeVisibility = false
        }
    }

    override fun elementOf(field: StoryItemField): Element? {
        // Returns the first template element with the field's id, or null when no template is
        // loaded or nothing matches.
        return template?.dbElements?.find { it.fieldId == field.fieldId }
    }

    suspend fun calculatePagePreviewDurationMs(template: Template, storyItem: StoryItem): Long {
        return supervisorScope {
            // The caller suspends while the computation runs on the IO dispatcher.
            val calculatedDuration = withContext(dispatchers.io) {
                computeProjectPageDurationUseCase.execute(storyItem, template)
            }

            // A zero duration falls back to the default static page duration
            if (calculatedDuration == 0L) DEFAULT_STATIC_PAGE_DURATION_MS else calculatedDuration
        }
    }

    override fun filledMediaFields(): List<StoryItemField> {
        return storyItem?.filledMediaFields().orEmpty()
    }

    override suspend fun isWatermarkRequired(templateId: String) = isWatermarkRequiredUseCase(templateId)

    override suspend fun loadStoryItems(ids: IntArray) {
        storyItems.clear()
        // Replaces the list rather than appending, so repeated loads never pile up items. The
        // order is whatever the repository returns.
        storyItems.addAll(pageRepository.byIds(ids.toList()))
    }

    override fun unfilledMediaCount(): Int {
        val mediaFields = storyItem?.fields ?: emptyList()
        // Mirror nodes and repeated field ids are dropped so that each visible media slot counts
        // once. Example: 3 non-mirror media elements, with fields filling 2 distinct ones, gives 3
        // - 2 = 1.
        val visibleFilledMediaNodeIds = mediaFields
            .filter { it.isTemplateMedia() && it.hasMediaContent() && it.fieldId !in mirrorNodeIds }
            .distinctBy { it.fieldId }
            .map { it.fieldId }
        return mediaFieldsCount - visibleFilledMediaNodeIds.size
    }

    /**
     * Computed once, on first access, from whatever template is set at that moment. It is 0 when
     * no template is set.
     */
    private val mediaFieldsCount by lazy { template?.dbElements?.count { it.type == ElementType.media && it.fieldId !in mirrorNodeIds } ?: 0 }

    override suspend fun loadTemplate(context: Context) {
        storyItem?.let { storyItem ->
            storyItem.layoutId?.let {
                // Runs only when a first item exists and has a layout id. Otherwise the previous
                // template stays.
                template = templateRepository.byId(it)
                // The template's name is overwritten with the layout id it was loaded by.
                template?.name = it
            }
        }
    }

    /**
     * Also cached on first use. A null template gives an empty set, so no fields are excluded.
     */
    private val mirrorNodeIds: Set<String> by lazy { template?.mirrorNodeIds()?.toSet().orEmpty() }

    companion object {
        private const val DEFAULT_STATIC_PAGE_DURATION_MS = 15000L
    }
}
