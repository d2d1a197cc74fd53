/*
 * Backs the editor for one crowdfunding section of a bio site. initializeComponents collects the
 * loaded site and publishes that section, the Stripe and PayPal store statuses and the supported
 * currency as view state. handleUserInteraction sends each edit to a handler that rewrites the
 * section through modifyCrowdfundingSection, which saves a duplicated site whose body has the
 * edited section. Edit handlers never write the view state themselves; it is set only inside the
 * collector started by initializeComponents. Several handlers read the site again after saving to
 * send tracking events based on the stored section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CrowdfundingViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val bioSiteRepository: BioSiteRepository,
  private val paymentsRepository: PaymentsRepository,
  private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
  private val resourceProvider: ResourceProvider,
  private val tracker: BioSiteTracker,
) : BaseViewModel() {

  /**
   * Select which site, and which section inside it, every load, edit and tracking call works on;
   * both are read through the saved state handle.
   */
  private val bioSiteId: String by savedStateHandle.savedState()
  private val sectionId: String by savedStateHandle.savedState()

  /**
   * Starts as null so the public flow emits nothing until a site with crowdfunding content has
   * been loaded; later patches such as supportedCurrency leave a null state null.
   */
  private val _crowdfundingViewState = MutableStateFlow<CrowdfundingViewState?>(null)
  val crowdfundingViewState: Flow<CrowdfundingViewState> = _crowdfundingViewState
    .filterNotNull()

  override suspend fun handleUserInteraction(
    interaction: UserInteraction,
  ) {
    // Interactions of any other type are ignored.
    if (interaction !is CrowdfundingInteraction) return

    when (interaction) {
      is CrowdfundingInteraction.ChangeButtonText -> {
        changeButtonText(interaction)
      }
      is CrowdfundingInteraction.ChangeDescription -> {
        changeDescription(interaction)
      }
      is CrowdfundingInteraction.ChangeImage -> {
        changeImage(interaction)
      }
      is CrowdfundingInteraction.ChangeTitle -> {
        changeTitle(interaction)
      }
      is CrowdfundingInteraction.SetupPaymentMethod -> {
        // The navigation command goes out first, so a site missing from the repository only skips
        // the tracking event.
        sendCommand(CrowdfundingCommand.NavigateToPaymentSettings)
        bioSiteRepository.getBioSite(bioSiteId)?.let { site ->
          tracker.userSelectsSetupPayment(site.id, site.url)
        }
      }
      is CrowdfundingInteraction.ChangeTarget -> {
        changeTarget(interaction)
      }
      is CrowdfundingInteraction.AddPresetPayment -> {
        addPresetPayment(interaction)
      }
      is CrowdfundingInteraction.RemovePresetPayment -> {
        removePresetPayment(interaction)
      }
      is CrowdfundingInteraction.UpdatePresetPayment -> {
        updatePresetPayment(interaction)
      }
      is CrowdfundingInteraction.ClicksAddPresetPaymentButton -> {
        trackPresetPaymentButtonClicked()
      }
    }
  }

  /**
   * Runs in viewModelScope; each emitted site replaces the state, then starts its own currency
   * fetch, and any exception reaching catch closes the editor.
   */
  override suspend fun initializeComponents() {
    bioSiteRepository
      .loadBioSite(
        bioSiteId = bioSiteId
      )
      .onEach { bioSite ->
        val section = bioSite.section(sectionId).section.crowdfunding

        // A section without crowdfunding content leaves the previous state untouched rather than
        // clearing it.
        if (section != null) {
          _crowdfundingViewState.value = CrowdfundingViewState(
            sectionCrowdfunding = section,
            stripeStatus = bioSite.commerce?.stripeStoreStatus,
            paypalStatus = bioSite.commerce?.paypalStoreStatus,
          )
        }

        // Launched separately and wrapped in runCatching, so a failed currency lookup only leaves
        // the currency unset instead of reaching catch and closing the editor.
        viewModelScope.launch {
          runCatching {
            val currency = paymentsRepository.getSupportedCurrency(
              bioSiteId = bioSite.id,
            ).wholeNumbersOnly()

            _crowdfundingViewState.update {
              it?.copy(supportedCurrency = currency)
            }
          }
        }
      }
      .catch {
        sendCommand(CloseSectionEditorCommand)
      }
      .launchIn(viewModelScope)
  }

  private suspend fun changeButtonText(
    interaction: CrowdfundingInteraction.ChangeButtonText
  ) {
    modifyCrowdfundingSection { _, section ->
      section?.copy(
        buttonText = interaction.buttonText.ifBlank {
          resourceProvider.getString(R.string.bio_site_crowdfunding_default_button_text)
        }
      )
    }
  }

  private suspend fun changeDescription(
    interaction: CrowdfundingInteraction.ChangeDescription
  ) {
    modifyCrowdfundingSection { _, section ->
      section?.copy(
        description = interaction.description
      )
    }
  }

  private suspend fun changeTitle(
    interaction: CrowdfundingInteraction.ChangeTitle
  ) {
    modifyCrowdfundingSection { _, section ->
      section?.copy(
        title = interaction.title.ifBlank {
          resourceProvider.getString(R.string.bio_site_crowdfunding_section_input_title_hint)
        }
      )
    }
  }

  private suspend fun changeImage(
    interaction: CrowdfundingInteraction.ChangeImage
  ) {
    modifyCrowdfundingSection { _, section ->
      section?.copy(
        sectionImage = interaction.path
      )
    }

    // A null path removes the image through the copy above; only adding an image is tracked.
    if (interaction.path != null) {
      val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

      tracker.userAddsImageToCrowdfundingSection(
        bioSiteId = bioSite.id,
        bioSiteUrl = bioSite.url,
      )
    }
  }

  private suspend fun changeTarget(
    interaction: CrowdfundingInteraction.ChangeTarget
  ) {
    modifyCrowdfundingSection { currency, crowdfundingSection ->
      val value = interaction.target.toLongOrNull()?.takeIf { it != 0L }?.toString()
      val target = MonetaryValue(
        value = value ?: "50",
        currency = currency ?: "USD",
      )

      crowdfundingSection?.copy(
        target = target
      )
    }

    // Reads the site again after saving and tracks whatever target that copy holds; a missing site
    // or section ends the method silently.
    val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
    val crowdfundingSection = bioSite.section(sectionId).section.crowdfunding ?: return

    crowdfundingSection.target?.let { target ->
      tracker.userUpdatesCrowdfundingTarget(
        bioSiteId = bioSite.id,
        bioSiteUrl = bioSite.url,
        targetValue = target.value,
        targetCurrency = target.currency,
      )
    }

    // Sections without a product id skip the alert deletion.
    val productId = crowdfundingSection.productId ?: return
    paymentsRepository.deleteCampaignCompletedAlertViewed(productId)
  }

  private suspend fun addPresetPayment(
    interaction: CrowdfundingInteraction.AddPresetPayment
  ) {
    val paymentValue = interaction.value.toLongOrNull()
    // Non-numeric, decimal and zero entries add nothing; the same amount can be added more than
    // once because the list is appended to, not checked.
    if (paymentValue == null || paymentValue == 0L) return

    modifyCrowdfundingSection { currency, crowdfundingSection ->
      val preset = MonetaryValue(
        value = paymentValue.toString(),
        currency = currency ?: "USD",
      )
      // A null preset list counts as empty, so the first preset creates the list; a null section
      // stays null.
      crowdfundingSection?.copy(
        paymentPresets = (crowdfundingSection.paymentPresets ?: emptyList()) + preset
      )
    }
  }

  private suspend fun removePresetPayment(
    interaction: CrowdfundingInteraction.RemovePresetPayment
  ) {
    // List minus drops only the first preset equal to the given one; a null list stays null.
    modifyCrowdfundingSection { _, crowdfundingSection ->
      crowdfundingSection?.copy(
        paymentPresets = crowdfundingSection.paymentPresets?.minus(interaction.payment)
      )
    }

    val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
    val crowdfundingSection = bioSite.section(sectionId).section.crowdfunding ?: return

    // Tracked only when the stored section has no presets left after the removal.
    if (crowdfundingSection.paymentPresets.isNullOrEmpty()) {
      tracker.userDeletesAllPresetPayments(
        bioSiteId = bioSite.id,
        bioSiteUrl = bioSite.url,
      )
    }
  }

  private suspend fun trackPresetPaymentButtonClicked() {
    val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

    // The saved-state id is sent as the site id; the loaded site is needed only for its url.
    tracker.userClicksAddPresetPaymentAmount(
      bioSiteId = bioSiteId,
      bioSiteUrl = bioSite.url,
    )
  }

  private suspend fun updatePresetPayment(
    interaction: CrowdfundingInteraction.UpdatePresetPayment
  ) {
    val newValue = interaction.newValue.toLongOrNull()
    // A zero or unparsable value deletes the preset instead, going through removePresetPayment
    // together with its tracking.
    if (newValue == null || newValue == 0L) {
      removePresetPayment(CrowdfundingInteraction.RemovePresetPayment(interaction.payment))
      return
    }

    modifyCrowdfundingSection { _, crowdfundingSection ->
      val index = crowdfundingSection?.paymentPresets?.indexOf(interaction.payment)

      val newPayments = crowdfundingSection?.paymentPresets?.mapIndexed { i, current ->
        if (i == index) current.copy(value = newValue.toString()) else current
      }

      crowdfundingSection?.copy(
        paymentPresets = newPayments
      )
    }
  }

  /**
   * The body gets the store currency (null when the site has no commerce data) and the current
   * crowdfunding content; returning null removes that content from the section.
   */
  private suspend fun modifyCrowdfundingSection(
    body: (currency: String?, current: SectionCrowdfunding?) -> SectionCrowdfunding?
  ) {
    val bioSite = bioSiteRepository.getBioSite(
      bioSiteId = bioSiteId
    ) ?: return

    // The edited body and the store currency come from the loaded site, applied onto its duplicate
    val updatedBioSite = duplicateBioSiteUseCase.run(
      bioSite = bioSite
    ).copy(
      body = bioSite.body.copyModifyingSectionById(
        sectionId to { wrapper: Section ->
          wrapper.copy(
            section = wrapper.section.copy(
              crowdfunding = body(
                bioSite.commerce?.storeCurrency,
                wrapper.section.crowdfunding
              )
            )
          )
        }
      )
    )

    // The save event is tracked before saveBioSite runs, so it is logged even if the save then
    // fails.
    tracker.userSaveCrowdfundingSection(
      bioSiteId = bioSite.id,
      bioSiteUrl = bioSite.url,
    )

    bioSiteRepository.saveBioSite(updatedBioSite)
  }
}
