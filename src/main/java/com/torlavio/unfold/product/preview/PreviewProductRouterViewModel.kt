/*
 * Coordinates a product preview dialog: UI interactions arrive through handleUserInteraction,
 * update shared state, call domain use cases and answer with navigation, billing or error
 * commands. The settings carried by StartComponent anchor the rest; until they arrive, emitChanges
 * publishes nothing and most handlers return early. updatePreviewComponentInteraction refreshes
 * settings.productState and availableActionState, which emitChanges combines into actionComponent
 * on the main dispatcher. Downloads are followed by one cancellable collector whose states toggle
 * userDownloading and, on success, refresh the preview and move to story mode. Opening, closing
 * and favoriting are reported to the template tracker.
 */
package com.torlavio.unfold.product.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionAvailableActionsUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.interactors.ChangeFavoriteTemplateStateUseCase
import com.torlavio.unfold.discovery.domain.product.interactors.DownloadProductUseCase
import com.torlavio.unfold.discovery.domain.product.interactors.UnlockProductUseCase
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.ClosePreview
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.DownloadProduct
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.StartBillingProcess
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.StartComponent
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.TemplateFavoriteStateChanged
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.UpdatePreviewComponent
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction.UserHasFollowedUnfold
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@HiltViewModel
class PreviewProductRouterViewModel @Inject constructor(
  private val dispatchers: CoroutineDispatchers,
  private val unlockProductUseCase: UnlockProductUseCase,
  private val productDownloaderUseCase: DownloadProductUseCase,
  private val collectionTemplateDataUseCase: ResolveCollectionTemplateDataUseCase,
  private val favoriteTemplateStateUseCase: ChangeFavoriteTemplateStateUseCase,
  private val collectionAvailableActionsUseCase: ResolveCollectionAvailableActionsUseCase,
  private val discoveryTemplateTracker: DiscoveryTemplateTracker
) : BaseViewModel() {

  companion object {
    const val INSTAGRAM_URI = "http://instagram.com/_u/sampleapp"
    /**
     * Stripped from product ids before billing; String.replace removes every occurrence, so
     * "abc_post" becomes "abc".
     */
    private const val POST_PACK_ID_SUFFIX = "_post"
  }

  /**
   * Holds the collector of the latest download so a new download can cancel the previous one
   * before starting its own.
   */
  private var downloaderJob: Job? = null

  /**
   * Assigned only by startComponentInteraction; its productState and productPageIndex are mutated
   * later by the refresh and navigation handlers.
   */
  var settings: PreviewProductDialogSettings? = null
    private set
  /**
   * Starts in list mode, is overwritten with settings.router on StartComponent and tracks later
   * list and story navigation; it decides whether a finished download must first switch to story
   * mode.
   */
  var currentPage: PreviewRouter = PreviewRouter.LIST_MODE
  private var availableActionState: PreviewProductAvailableActionsState =
    PreviewProductAvailableActionsState()

  /**
   * Receives a new snapshot each time emitChanges runs with settings present.
   */
  private val _actionComponent = MutableLiveData<PreviewProductComponentState>()
  val actionComponent: LiveData<PreviewProductComponentState> = _actionComponent

  /**
   * Checks run in order, so a template that is both video and post maps to Video; a template
   * matching none gives null, which makes the close event go untracked.
   */
  private fun asDiscoveryAnalyticsPage(template: TemplateInfo): ProductPage.DiscoverScreen? {
    val page = when {
      template.isVideoTemplate -> ProductPage.DiscoverScreen.Video
      template.isPostTemplate() -> ProductPage.DiscoverScreen.Post
      template.isStoryTemplate() -> ProductPage.DiscoverScreen.Stories
      else -> null
    }
    return page
  }

  /**
   * Tracking runs before the use case, so isFavorite still holds the state before the change: true
   * records Remove, false records Add.
   */
  private suspend fun changeTemplateFavoriteChangeInteraction(templateState: PreviewProductTemplateState) {
    trackUserFavoriteAction(templateState)
    favoriteTemplateStateUseCase.execute(templateState)
  }

  private suspend fun downloadProductInteraction(template: TemplateInfo) {
    // Only one collector lives at a time; without this cancel, an earlier download's states would
    // keep changing userDownloading.
    downloaderJob?.cancel()
    downloaderJob = productDownloaderUseCase.observe()
      .onEach { state ->
        when (state) {
          is DownloadProductUseCase.DownloadState.Completed.Success -> {
            availableActionState = availableActionState.copy(userDownloading = false)
            onProductSuccessfullyDownloaded(template)
          }
          is DownloadProductUseCase.DownloadState.Completed.Error -> {
            availableActionState = availableActionState.copy(userDownloading = false)
            emitChanges()
            sendCommand(PreviewProductRouterCommand.ShowError)
          }
          else -> {
            availableActionState = availableActionState.copy(userDownloading = true)
            emitChanges()
          }
        }
      }
      .flowOn(dispatchers.main)
      .launchIn(viewModelScope)
    // The collector is launched before execute is called, and it updates state on the main
    // dispatcher via flowOn.
    productDownloaderUseCase.execute(template)
  }

  private suspend fun emitChanges() = withContext(dispatchers.main) {
    // Before StartComponent there are no settings, so nothing is published and the LiveData keeps
    // its previous value.
    val localSettings = settings ?: return@withContext
    val data = PreviewProductComponentState(
      settings = localSettings,
      availableActionsState = availableActionState
    )
    _actionComponent.value = data
  }

  private suspend fun onProductSuccessfullyDownloaded(template: TemplateInfo) {
    updatePreviewComponentInteraction()
    // When not already in story mode, it navigates to page 0 and returns without sending
    // HandleDownloadedTemplate; only a download finished in story mode gets that command.
    if (currentPage != PreviewRouter.STORY_MODE) {
      interact(PreviewProductRouterInteraction.NavigateToStoryScreen(0))
      return
    }
    sendCommand(PreviewProductRouterCommand.HandleDownloadedTemplate(template))
  }

  private suspend fun redirectUser(settings: PreviewProductDialogSettings) {
    when (settings.router) {
      PreviewRouter.LIST_MODE -> sendCommand(PreviewProductRouterCommand.NavigateToListScreen)
      PreviewRouter.STORY_MODE -> sendCommand(PreviewProductRouterCommand.NavigateToStoryScreen)
      PreviewRouter.DETAIL_MODE -> sendCommand(PreviewProductRouterCommand.NavigateToDetailScreen)
    }
  }

  private suspend fun startBillingProcess(){
    // With no product id nothing is sent.
    val packId = settings?.productState?.product?.id ?: return
    val adjustedPackId = packId.replace(POST_PACK_ID_SUFFIX, "")
    sendCommand(PreviewProductRouterCommand.OpenBillingComponent(adjustedPackId))
  }

  private suspend fun startComponentInteraction(settings: PreviewProductDialogSettings) {
    // Settings and page must be stored before redirecting so later interactions see the new state.
    this.settings = settings
    currentPage = settings.router
    redirectUser(settings)
  }

  private fun trackClosePreviewEvent() {
    val currentSettings = settings ?: return
    val templateIndex = currentSettings.productPageIndex
    val productState = currentSettings.productState ?: return
    // getOrNull turns an out-of-range productPageIndex into a silent skip instead of an exception.
    val template = productState.templates?.getOrNull(templateIndex)?.template ?: return
    val templatePage = asDiscoveryAnalyticsPage(template) ?: return
    discoveryTemplateTracker.userClosesPreviewsTemplate(
      page = templatePage,
      templateId = template.resolveTemplateId(),
      collectionId = template.resolveCollectionId()
    )
  }

  private fun trackUserFavoriteAction(templateState: PreviewProductTemplateState) {
    val favoriteIdentifier = if (templateState.isFavorite) {
      ObjectIdentifier.FavoritesIdentifier.Remove
    } else {
      ObjectIdentifier.FavoritesIdentifier.Add
    }
    discoveryTemplateTracker.userFavoriteDiscoverAllTemplate(
      favoriteIdentifier,
      templateState.template.resolveTemplateId(),
      collectionId = templateState.template.resolveCollectionId()
    )
  }

  /**
   * Runs on the IO dispatcher; emitChanges later switches back to main to publish.
   */
  private suspend fun unlockProductInteraction() {
    withContext(dispatchers.io) {
      // Unlock item through the unlocking use case
      settings?.productState?.product?.id?.let { productId ->
        unlockProductUseCase.execute(productId)
      }
      // Wait one second, then refresh the preview state
      delay(1000)
      updatePreviewComponentInteraction()
    }
  }

  private suspend fun updatePreviewComponentInteraction() {
    val localSettings = settings ?: return
    // Without a productState nothing is refreshed or published.
    val collectionId = localSettings.productState
    if (collectionId != null) {
      when {
        // Mixed products are not reloaded: the current availableActionState is republished as is.
        collectionId.mixedProduct -> {
          emitChanges()
        }
        else -> {
          // The reloaded product state replaces the one in settings, and the available actions are
          // derived from it.
          settings?.productState = collectionTemplateDataUseCase.executeWithProductState(collectionId.product)
          val productState = settings?.productState ?: return
          availableActionState = collectionAvailableActionsUseCase.executeWithProductState(productState)
          emitChanges()
        }
      }
    }
  }

  override suspend fun handleUserInteraction(interaction: UserInteraction) {
    when (interaction) {
      is StartComponent -> startComponentInteraction(interaction.settings)
      is UpdatePreviewComponent -> updatePreviewComponentInteraction()
      is PreviewProductRouterInteraction.NavigateToListScreen -> {
        currentPage = PreviewRouter.LIST_MODE
        sendCommand(PreviewProductRouterCommand.NavigateToListScreen)
      }
      is PreviewProductRouterInteraction.NavigateToStoryScreen -> {
        // The page index is written into settings before the page switch, so a close event tracks
        // the template at this index.
        settings?.productPageIndex = interaction.pageIndex
        currentPage = PreviewRouter.STORY_MODE
        sendCommand(PreviewProductRouterCommand.NavigateToStoryScreen)
      }
      is ClosePreview -> {
        // The close command goes out before tracking, and tracking only reads settings, so the
        // event uses the template that was on screen.
        sendCommand(PreviewProductRouterCommand.ClosePreviewComponent(interaction.forceClose))
        trackClosePreviewEvent()
      }
      is DownloadProduct -> downloadProductInteraction(interaction.template)
      is UserHasFollowedUnfold -> unlockProductInteraction()
      is TemplateFavoriteStateChanged -> {
        // Refreshes after the favorite change so the published state reflects it.
        changeTemplateFavoriteChangeInteraction(interaction.template)
        updatePreviewComponentInteraction()
      }
      is StartBillingProcess -> startBillingProcess()
    }
  }

  /**
   * Records that the template library was opened, on the main dispatcher.
   */
  override suspend fun initializeComponents(): Unit = withContext(dispatchers.main) {
    discoveryTemplateTracker.userOpenTemplateLibrary()
  }
}
