/*
 * Defines the common shape of server-driven UI nodes and the Gson factory that turns JSON objects
 * into concrete node classes. The factory reads the "type" field and maps each registered label to
 * one subtype, sending any other label to SduiUnknownModel. Callers that hold a general node can
 * then narrow it with requireType, which reports a mismatch through throwIllegalState.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.google.gson.TypeAdapterFactory
import com.torlavio.unfold.domain.serialization.RuntimeTypeAdapterFactory
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import unnamed.throwIllegalState

/**
 * Every node, whatever its subtype, exposes an id, its type tag and optional requirements. Because
 * the interface is sealed, all of its implementations must live in this module.
 */
sealed interface SduiNodeModel {
    val id: String
    val type: String
    val requirements: SduiRequirementsModel?

    companion object {
        // Builds a factory keyed on the JSON field "type", with one registerSubtype call per
        // label. SduiQuickSearchModel and SduiProductModel register through their TYPE constants,
        // so their toString output and their registration use the same string. A subtype that is
        // not listed here has no label in this factory, so a new node class needs its own
        // registerSubtype call. Any label not in the chain, for example "foo", decodes as
        // SduiUnknownModel through registerFallback.
        internal fun createTypeAdapterFactory(): TypeAdapterFactory {
            return RuntimeTypeAdapterFactory.of(
                SduiNodeModel::class.java,
                "type",
                true,
                false,
            ).registerSubtype(
                SduiBrowseAllModel::class.java,
                "browse_all",
            ).registerSubtype(
                SduiRestoreModel::class.java,
                "restore",
            ).registerSubtype(
                SduiSearchBarModel::class.java,
                "search_bar",
            ).registerSubtype(
                SduiQuickSearchModel::class.java,
                SduiQuickSearchModel.TYPE,
            ).registerSubtype(
                SduiMembershipModel::class.java,
                "membership",
            ).registerSubtype(
                SduiProductModel::class.java,
                SduiProductModel.TYPE,
            ).registerSubtype(
                SduiCatalogModel::class.java,
                "catalog",
            ).registerSubtype(
                SduiReelsCarouselModel::class.java,
                "reels_carousel",
            ).registerSubtype(
                SduiReelsCatalogModel::class.java,
                "reels_catalog",
            ).registerSubtype(
                SduiStartFromScratchModel::class.java,
                "start_from_scratch",
            ).registerSubtype(
                SduiForYouModel::class.java,
                "for_you",
            ).registerSubtype(
                SduiTabContainerModel::class.java,
                "tab_container",
            ).registerSubtype(
                SduiFavoriteCoachmarkModel::class.java,
                "favorite_coachmark",
            ).registerSubtype(
                SduiSquarespaceProductCarouselModel::class.java,
                "sqsp_product_carousel",
            ).registerSubtype(
                SduiSquarespaceProductSquareCardModel::class.java,
                "sqsp_product_square_card",
            ).registerSubtype(
                SduiSquarespaceProductCardModel::class.java,
                "sqsp_product_card",
            ).registerSubtype(
                SduiSquarespaceInfoHeaderCardModel::class.java,
                "sqsp_info_header_card",
            ).registerSubtype(
                SduiSquarespaceInfoCardModel::class.java,
                "sqsp_info_card",
            ).registerSubtype(
                SduiSquarespaceInfoFooterCardModel::class.java,
                "sqsp_info_footer_card",
            ).registerSubtype(
                SduiListContainerModel::class.java,
                "list_container",
            ).registerSubtype(
                SduiStudioSliderBarModel::class.java,
                "studio_slider_bar",
            ).registerSubtype(
                SduiFanningCarouselModel::class.java,
                "fanning_carousel",
            ).registerSubtype(
                SduiToolsCarouselModel::class.java,
                "tools_carousel",
            ).registerSubtype(
                SduiRecentProjectsModel::class.java,
                "recent_projects",
            ).registerSubtype(
                SduiBiositesMakeYoursPromoModel::class.java,
                "biosites_make_yours_promo",
            ).registerSubtype(
                SduiBiositesAnalyticsCardsModel::class.java,
                "biosites_analytics_cards",
            ).registerSubtype(
                SduiStudioFooterModel::class.java,
                "studio_footer",
            ).registerSubtype(
                SduiFavoriteTemplatesModel::class.java,
                "favorite_templates",
            ).registerSubtype(
                SduiSpotlightCarouselModel::class.java,
                "spotlight_carousel",
            ).registerFallback(
                SduiUnknownModel::class.java,
            )
        }

        // Returns the receiver cast to T when it is a T. Otherwise it builds a message from both
        // simple class names and passes it to throwIllegalState. For example, calling
        // requireType<SduiProductModel>() on a quick-search node names SduiProductModel as
        // expected and SduiQuickSearchModel as received. The type parameter must be reified so
        // that both the is-check and T::class work at runtime.
        internal inline fun <reified T : SduiNodeModel> SduiNodeModel.requireType(): T? {
            if (this is T) return this

            throwIllegalState(
                """
        Attempting to process inappropriate data type:
          -> Expected ${T::class.simpleName}
          -> Received ${this::class.simpleName}
          """
            )
            // This line is reached only if throwIllegalState returns normally, and callers then
            // get null.
            return null
        }
    }
}
