/*
 * Turns Squarespace product content nodes into UI card states, returning null whenever a node
 * should not be shown. map checks the node type, then its requirements, then resolves the shared
 * title before building a header, info or footer card state. Header and footer cards get their
 * call-to-action from asStateAction. That method uses login status, the active subscription and
 * whether the promo discount was claimed to pick the current CTA state and the claim behaviour of
 * unclaimed states.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceInfoCardModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceInfoFooterCardModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceInfoHeaderCardModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductContentCtaModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductContentModel
import com.torlavio.unfold.sdui.domain.usecase.SduiHasClaimedSquarespacePromoDiscountUseCase
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.storekit.StoreKit
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no mutable state of its own, so login, subscription and claim status are read again on
 * every mapping call.
 */
@Reusable
internal class SduiSquarespaceProductContentStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val sduiHasClaimedSquarespacePromoDiscountUseCase: SduiHasClaimedSquarespacePromoDiscountUseCase,
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val requirementsUseCase: SduiNodeRequirementsUseCase,
    private val storeKit: StoreKit,
) : SduiStateMapperFactory.StateMapper {

    // region CTA state mapping

    private suspend fun asStateAction(
        model: SduiSquarespaceProductContentCtaModel.Action
    ): SduiSquarespaceProductContentCtaState.Action? {
        // A logged-out user skips the claimed-discount check entirely and only a LOGGED_OUT state
        // can match.
        val isLoggedIn = sduiEnvironmentRepository.isUserLoggedIn()
        val storeKitSubscription = storeKit.latestActiveSubscription
        val isPaid = storeKitSubscription.isPaid()
        // Paid subscribers get SendToEmail and everyone else gets CopyToClipboard, but only states
        // whose value is UNCLAIMED receive it; all others get None.
        val claimBehaviourIfNeeded =
            if (isPaid) ClaimBehavior.SendToEmail else ClaimBehavior.CopyToClipboard

        // Nullable to represent failures.
        val selectedComponentState = model.states.firstOrNull { state ->
            when {
                // The first matching entry in model.states wins, so if there are duplicate
                // LOGGED_OUT entries, the later ones are ignored for the current state.
                !isLoggedIn -> state.state == SduiSquarespaceProductStateModel.LOGGED_OUT
                else -> {
                    // This runs inside the predicate, so it may be invoked once per state examined
                    // until one matches.
                    val hasDiscountClaimed = sduiHasClaimedSquarespacePromoDiscountUseCase()
                    when (hasDiscountClaimed) {
                        // Only a false result selects UNCLAIMED; any other result selects
                        // MORE_INFO.
                        false -> state.state == SduiSquarespaceProductStateModel.UNCLAIMED
                        else -> {
                            state.state == SduiSquarespaceProductStateModel.MORE_INFO
                        }
                    }
                }
            }
        } ?: return null

        // A matched entry with a null state still fails the whole action.
        val state = selectedComponentState.state ?: return null
        // A missing translation for the chosen text drops the CTA, which in turn drops its header
        // or footer card.
        val text = translationsRepository.getString(selectedComponentState.textKey) ?: return null
        return SduiSquarespaceProductContentCtaState.Action(
            id = model.id,
            currentState = SduiSquarespaceProductContentCtaState.ComponentState(
                state = state,
                text = text,
                claimBehavior = claimBehaviourIfNeeded.takeIf { selectedComponentState.isUnclaimed } ?: ClaimBehavior.None,
            ),
            availableStates = model.states.map {
                // The return null exits asStateAction itself because map is inline. For example,
                // with three states where the second has no translation, the whole action is null,
                // not a two-item list.
                SduiSquarespaceProductContentCtaState.ComponentState(
                    state = it.state ?: return null,
                    text = translationsRepository.getString(it.textKey) ?: return null,
                    claimBehavior = claimBehaviourIfNeeded.takeIf { _ -> it.isUnclaimed } ?: ClaimBehavior.None,
                )
            },
            discountCode = model.discountCode,
            infoUrl = model.infoUrl,
        )
    }

    /**
     * Compared against the model's raw state, so a null state is never treated as unclaimed.
     */
    private val SduiSquarespaceProductContentCtaModel.ComponentState.isUnclaimed: Boolean
        get() = state == SduiSquarespaceProductStateModel.UNCLAIMED

    // endregion

    // region Mapper

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiSquarespaceProductContentModel

    /**
     * Returns null for a node that must be omitted: the wrong type, unmet requirements, a missing
     * title or description translation, or an unresolvable CTA.
     */
    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {
        return when (model) {
            // Guards against calls that skip canHandle.
            !is SduiSquarespaceProductContentModel -> null
            else -> {
                val areRequirementsMet = requirementsUseCase.areNodeRequirementsMet(model.requirements)
                // Nodes whose requirements are not met are filtered out.
                when (areRequirementsMet) {
                    // Unmet requirements are checked before any translation lookup.
                    false -> null
                    true -> {
                        // Any missing single translation should invalidate the entire card type.
                        val sqsTitle = translationsRepository.getString(model.titleKey) ?: return null
                        // Used as an expression without an else branch, so these three types must
                        // cover every SduiSquarespaceProductContentModel.
                        when (model) {
                            is SduiSquarespaceInfoHeaderCardModel -> SduiSquarespaceInfoHeaderCardState(
                                id = model.id,
                                title = sqsTitle,
                                preview = model.preview,
                                cta = asStateAction(model.cta) ?: return null,
                            )

                            is SduiSquarespaceInfoCardModel -> SduiSquarespaceInfoCardState(
                                id = model.id,
                                preview = model.preview,
                                title = sqsTitle,
                                arrangement = model.arrangement,
                                description = translationsRepository.getString(model.descriptionKey) ?: return null,
                            )

                            is SduiSquarespaceInfoFooterCardModel -> SduiSquarespaceInfoFooterCardState(
                                id = model.id,
                                preview = model.preview,
                                title = sqsTitle,
                                cta = asStateAction(model.cta) ?: return null,
                            )
                        }
                    }
                }
            }
        }
    }

    // endregion
}
