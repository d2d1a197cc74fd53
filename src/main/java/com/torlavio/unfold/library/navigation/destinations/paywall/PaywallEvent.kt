/*
 * Models paywall trigger events as a sealed tree whose leaves are singleton data objects, each
 * passing a fixed name string up through every intermediate sealed class into the root's
 * eventName.
 */
package com.torlavio.unfold.library.navigation.destinations.paywall

sealed class PaywallEvent(val eventName: String) {

    sealed class HomeScreen(eventName: String): PaywallEvent(eventName) {
        sealed class TopBar(eventName: String): HomeScreen(eventName) {
            data object TryPlusButtonTapped: TopBar("homeScreen_topBar_tryPlusButton_tapped")
            data object GiftButtonTapped: TopBar("homeScreen_topBar_giftButton_tapped")
        }
    }

    sealed class VideoEditor(eventName: String): PaywallEvent(eventName) {
        sealed class Effects(eventName: String): VideoEditor(eventName)  {
            data object LockedEffectTapped: Effects("videoEditor_effects_lockedEffect_tapped")
        }
    }

    sealed class DeepLink(eventName: String): PaywallEvent(eventName) {
        sealed class OpenSubscription(eventName: String): DeepLink(eventName)  {
            data object ProYearlyPromo: OpenSubscription("deepLink_openSubscription_proYearlyPromo")
        }
    }

    sealed class FirstLaunch(eventName: String): PaywallEvent(eventName) {
        /**
         * Unlike the other leaves, this one sits directly under its group with no middle sealed
         * level, so its name has one fewer segment.
         */
        data object FreeTrialUpsell: FirstLaunch("firstLaunch_freeTrialUpsell")
    }
}
