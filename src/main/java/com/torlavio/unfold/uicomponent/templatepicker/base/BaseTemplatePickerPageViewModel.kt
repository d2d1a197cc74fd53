/*
 * Turns template-picker page interactions into commands for the view: picking a template, toggling
 * a favorite, or receiving a template result. For a pick, the template's collection is looked up
 * in the preview repository. Download state and a lock check then decide whether the view opens an
 * upsell preview or notifies the selection listener. Favorite changes are tracked first, then
 * passed to the favorite use case. Subclasses set the shared aspectRatio field, which feeds both
 * the selection command and the tracked editor area.
 */
package com.torlavio.unfold.uicomponent.templatepicker.base

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.product.interactors.IsProductDownloadedUseCase
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import com.torlavio.unfold.templatedatakit.extensions.getTemplateIndex
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.templatedatakit.extensions.inferProductId
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageViewModel
import com.mellevik.templatedatakit.models.ProductType
import com.mellevik.templatedatakit.models.TemplateModel
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository
import kotlinx.coroutines.withContext

internal abstract class BaseTemplatePickerPageViewModel constructor(
  val dispatchers: CoroutineDispatchers,
  private val isProductDownloadedUseCase: IsProductDownloadedUseCase,
  private val favoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
  private val shouldLockCollectionUseCase: ShouldLockCollectionUseCase,
  private val templatePreviewRepository: TemplatePreviewRepository,
  private val preferences: PreferenceRepository,
  private val discoveryTemplateTracker: DiscoveryTemplateTracker,
  private val errorReporter: ErrorReporter
) : BaseViewModel() {

  var filters: List<TemplatesFilter> = listOf()
  /**
   * Defaults to the story ratio. A pick handled by onTemplateSelectedInteraction passes this value
   * on, not the template's own ratio, and trackUserFavoriteAction maps it to an editor area.
   */
  var aspectRatio: String = STORY_ASPECT_RATIO

  /**
   * Tracking runs before the use case, so it sees the favorite flag as passed in: a template
   * marked favorite is logged as Remove, otherwise as Add.
   */
  private suspend fun changeTemplateFavoriteChangeInteraction(template: ProductPreviewTemplateState) {
    trackUserFavoriteAction(template)
    favoriteTemplateStateUseCase.execute(template.template.templateId)
  }

  override suspend fun handleUserInteraction(interaction: UserInteraction) {
    // Interactions of any other type fall through the when and are ignored.
    when (interaction) {
      is BaseTemplatePickerPageInteraction.OnTemplateSelected -> {
        onTemplateSelectedInteraction(interaction.templateId)
      }
      is BaseTemplatePickerPageInteraction.TemplateFavoriteStateChanged -> {
        changeTemplateFavoriteChangeInteraction(interaction.template)
      }
      is BaseTemplatePickerPageInteraction.OnTemplateResultReceived -> {
        onTemplateResultReceived(interaction.templateId)
      }
    }
  }

  /**
   * Unlike a pick, this path skips the download and lock checks and runs on the caller's
   * dispatcher, sending the selection straight to the listener.
   */
  private suspend fun onTemplateResultReceived(templateId: String) {
    val collection = templatePreviewRepository.getCollectionForTemplate(templateId)
    // A null collection makes the safe calls yield null, so the single check below covers both a
    // missing collection and an id absent from it.
    val template = collection?.templates?.firstOrNull { it.templateId == templateId }

    if (collection == null || template == null) {
      errorReporter.e(TAG, "Template ($templateId) didn't have an associated group")
      sendCommand(BaseTemplatePickerPageCommand.ShowTemplateLoadingError)
      return
    }

    // The aspect ratio here comes from the template itself, not from the aspectRatio field.
    sendCommand(
      BaseTemplatePickerPageCommand.NotifyOnTemplateSelectedListener(
        collection.group.groupId,
        template.getTemplateIndex(true),
        template.aspectRatio.ratio
      )
    )
  }

  private suspend fun onTemplateSelectedInteraction(templateId: String) {
    // The repository lookup, the use cases and the commands all run on the default dispatcher, and
    // the early return exits only this block.
    withContext(dispatchers.default) {
      val collection = templatePreviewRepository.getCollectionForTemplate(templateId)
      val template = collection?.templates?.firstOrNull { it.templateId == templateId }

      if (collection == null || template == null) {
        errorReporter.e(TAG, "Template ($templateId) didn't have an associated group")
        sendCommand(BaseTemplatePickerPageCommand.ShowTemplateLoadingError)
        return@withContext
      }

      val isDownloaded = isProductDownloadedUseCase.execute(collection.group.groupId, false)
      // Follow-Unfold collections are unlocked by following on Instagram instead of a subscription
      val needsPayment = if (collection.templates.any { it.productType == ProductType.FollowUnfold }) {
        preferences.hasUserAlreadyFollowUnfoldOnInstagram().not()
      } else {
        shouldLockCollectionUseCase.execute(collection.group.inferProductId)
      }

      // Either condition alone leads to upselling: a downloaded but locked collection and an
      // unlocked one not yet downloaded both open the preview. Only a downloaded and unlocked
      // collection reaches the listener.
      if (isDownloaded.not() || needsPayment) {
        sendCommand(
          BaseTemplatePickerPageCommand.ShowCollectionPreviewForUpselling(
            groupId = collection.group.groupId,
            pageIndex = template.getTemplateIndex(),
          )
        )
      } else {
        sendCommand(
          BaseTemplatePickerPageCommand.NotifyOnTemplateSelectedListener(
            productId = collection.group.groupId,
            templateIndex = template.getTemplateIndex(true),
            aspectRatio = aspectRatio,
          )
        )
      }
    }
  }

  /**
   * A page's tab buttons, one for each collection by its group id, in the page's order: the
   * family's button under the collection's title (a plain one where the family has none).
   */
  protected fun buildMapOfButtons(
    productStates: List<TemplatePickerPageViewModel.MergedComponentState>,
    familyButton: TemplatePickerFamilyButton?
  ): Map<String, TemplatePickerFamilyButton> = productStates.mapNotNull { state ->
    state.groupId?.let { groupId ->
      groupId to (familyButton?.copy(text = state.title) ?: TemplatePickerFamilyButton(text = state.title))
    }
  }.toMap()

  /**
   * An aspectRatio of exactly "9:16" maps to the story editor area; any other value, such as
   * "4:5", maps to the post editor.
   */
  private fun trackUserFavoriteAction(templateState: ProductPreviewTemplateState) {
    discoveryTemplateTracker.userFavoriteTemplate(
      if (templateState.isFavorite) ObjectIdentifier.FavoritesIdentifier.Remove else ObjectIdentifier.FavoritesIdentifier.Add,
      templateState.template.templateId,
      templateState.template.inferCollectionId,
      if (aspectRatio == STORY_ASPECT_RATIO) ProductArea.CreatorToolsProject.StoryEditor else ProductArea.CreatorToolsProject.PostEditor,
      ProductPage.TemplateCatalog
    )
  }

  internal companion object {
    /**
     * Labels the error reports from both template lookups.
     */
    const val TAG = "BaseTemplatePickerViewModel"
    const val STORY_ASPECT_RATIO = "9:16"
  }
}
