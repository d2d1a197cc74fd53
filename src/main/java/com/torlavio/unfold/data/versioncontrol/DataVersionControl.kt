package com.torlavio.unfold.data.versioncontrol

/**
 * Each list starts empty, so an absent section reads as no entries, not null.
 */
class DataVersionControl {

    var subscriptions: List<SubscriptionVersionControl> = emptyList()

    var collections:  List<CollectionVersionControl> =  emptyList()

    /**
     * Toutes les modeles videos et infomations reliées
     */
    var videoTemplates: List<VideoTemplateVersionControl> =  emptyList()

    /**
     * The list of supported locales
     */
    var supportedLocale : List<LocaleVersionControl> =  emptyList()
}
