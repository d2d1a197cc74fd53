/*
 * Maps transition id strings to shared TransitionInfo definitions. The companion builds one lookup
 * map from registryList on first use. Every TransitionRegistry instance reads that same map
 * through byTransitionId. The id constants are the strings callers pass in.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry

import javax.inject.Inject

/**
 * Simple API of lookups for [TransitionInfo].
 *
 * Serves as a single place of truth when it comes to getting shared definitions of transitions.
 */
class TransitionRegistry @Inject constructor() {
    /**
     * Retrieves an instance of [TransitionInfo] subclass based on its [TransitionInfo.id].
     *
     * Throws if no transition with [TransitionInfo.id] is registered in [TransitionRegistry].
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : TransitionInfo> byTransitionId(transitionId: String): T {
        // The lookup throws IllegalArgumentException when no entry has the id; for example "foo"
        // fails with "Unrecognized transition(foo), please add its info...". The cast to T is not
        // checked at runtime because of type erasure, so callers must ask for the subclass
        // registered under that id.
        return requireNotNull(infoById[transitionId]) {
            "Unrecognized transition($transitionId), please add its info in `TransitionRegistry.kt`."
        } as T
    }

    /**
     * Companion state is shared by every instance, so injecting several registries still gives one
     * list and one map.
     */
    companion object {

        /**
         * A transition can be found only if it appears in this list. Order matters only when ids
         * repeat, because associateBy keeps the last entry with a given id.
         */
        val registryList = listOf(
            TransitionInfo.SinglePass.BasicOpacity,
            TransitionInfo.SinglePass.BasicPosition01,
            TransitionInfo.SinglePass.BasicPosition02,
            TransitionInfo.SinglePass.BasicPosition03,
            TransitionInfo.SinglePass.BasicSwipe01,
            TransitionInfo.SinglePass.BeforeAfter,
            TransitionInfo.SinglePass.MaskFunky02,
            TransitionInfo.SinglePass.MaskSkewed,
            TransitionInfo.SinglePass.MaskSwipe,
            TransitionInfo.SinglePass.SolidFunky01,
            TransitionInfo.SinglePass.SolidFunky02,
            TransitionInfo.SinglePass.SolidSkewed,
            TransitionInfo.SinglePass.SolidSwipe,
            TransitionInfo.SinglePass.Glitch01,
            TransitionInfo.MultiProgress.SolidFunky04,
            TransitionInfo.MultiProgress.MaskFunky05,
            TransitionInfo.MultiProgress.MaskFunky06,
            TransitionInfo.MultiProgress.SolidFunky05,
            TransitionInfo.MultiProgress.SolidFunky06,
            TransitionInfo.ExtraMaskPass.MaskFunky01,
            TransitionInfo.ExtraMaskPass.SolidFunky01,
            TransitionInfo.SinglePass.BasicScale,
        )

        /**
         * These are the keys callers pass to byTransitionId; each one resolves only if some entry
         * in registryList reports the same id.
         */
        const val TRANSITION_ID_BASIC_OPACITY = "basicOpacity"
        const val TRANSITION_ID_BASIC_SCALE = "basicScale"
        const val TRANSITION_ID_BEFORE_AFTER = "beforeAfter"

        const val TRANSITION_ID_BASIC_SWIPE_01 = "basicSwipe01"
        const val TRANSITION_ID_BASIC_POSITION_01 = "basicPosition01"
        const val TRANSITION_ID_BASIC_POSITION_02 = "basicPosition02"
        const val TRANSITION_ID_BASIC_POSITION_03 = "basicPosition03"

        const val TRANSITION_ID_MASK_FUNKY_01 = "maskFunky01"
        const val TRANSITION_ID_MASK_FUNKY_02 = "maskFunky02"
        const val TRANSITION_ID_MASK_FUNKY_05 = "maskFunky05"
        const val TRANSITION_ID_MASK_FUNKY_06 = "maskFunky06"
        const val TRANSITION_ID_MASK_SWIPE = "maskSwipe"
        const val TRANSITION_ID_MASK_SKEWED = "maskSkewed"

        const val TRANSITION_ID_SOLID_FUNKY_01 = "solidFunky01"
        const val TRANSITION_ID_SOLID_FUNKY_02 = "solidFunky02"
        const val TRANSITION_ID_SOLID_FUNKY_04 = "solidFunky04"
        const val TRANSITION_ID_SOLID_FUNKY_05 = "solidFunky05"
        const val TRANSITION_ID_SOLID_FUNKY_06 = "solidFunky06"
        const val TRANSITION_ID_SOLID_SWIPE = "solidSwipe"
        const val TRANSITION_ID_SOLID_SKEWED = "solidSkewed"

        const val TRANSITION_ID_GLITCH_01 = "glitch01"

        /**
         * The map is built once, on the first lookup. Kotlin's default lazy mode is synchronized,
         * so concurrent first lookups share one map.
         */
        private val infoById: Map<String, TransitionInfo> by lazy {
           registryList.associateBy { it.id }
        }
    }
}
