/*
 * Turns a server-driven start-from-scratch node into a screen state that lists template formats.
 * For each format, map checks its requirements and title translation, builds its legacy template
 * info with filtered sub-options, and flags it as locked or new. The active subscription is read
 * once per mapping and used for every format's lock check.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiStartFromScratchProductType
import com.torlavio.unfold.sdui.domain.usecase.SduiBetaFeatureEnabledUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.storekit.StoreKit
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiStartFromScratchStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val storeKit: StoreKit,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val betaFeatureEnabledUseCase: SduiBetaFeatureEnabledUseCase
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiStartFromScratchModel
    }

    override suspend fun map(model: SduiNodeModel, mapNested: suspend (SduiNodeModel) -> SduiNodeState?): SduiNodeState? {
        if (model !is SduiStartFromScratchModel) return null

        // Reading this once before the loop means every format is checked against the same
        // subscription snapshot.
        val latestSubscription = storeKit.latestActiveSubscription

        return SduiStartFromScratchState(
            id = model.id,
            templates = model.data.formats.mapNotNull { format ->
                if (!requirementsUseCase.areNodeRequirementsMet(format.requirements)) {
                    return@mapNotNull null
                }

                StartFromScratchTemplateState(
                    templateInfo = format.toLegacy(
                        translatedTitle = translationsRepository.getString(format.title) ?: return@mapNotNull null,
                        productType = format.productType.toProductType(),
                        subOptionsMapper = { subOption, formatOptions ->
                            if (!requirementsUseCase.areNodeRequirementsMet(subOption.requirements)) {
                                return@toLegacy null
                            }

                            subOption.toLegacy(
                                translatedTitle = translationsRepository.getString(subOption.title) ?: return@toLegacy null,
                                isBetaFeature = betaFeatureEnabledUseCase.isStartFromScratchSubOptionBetaFeature(subOption, formatOptions)
                            )
                        }
                    ) ?: return@mapNotNull null,
                    isLocked = format.productType.toProductType() == ProductType.PRO && latestSubscription.isPro().not(),
                    isNew = format.tags.orEmpty().contains(Badge.NEW)
                )
            }
        )
    }

    /**
     * The when is exhaustive, so a new product type value must get a mapping here.
     */
    private fun SduiStartFromScratchProductType.toProductType(): ProductType {
        return when (this) {
            SduiStartFromScratchProductType.FREE -> ProductType.FREE
            SduiStartFromScratchProductType.PAID -> ProductType.PRO
        }
    }
}
