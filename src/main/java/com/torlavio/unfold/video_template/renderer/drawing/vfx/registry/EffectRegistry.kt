package com.torlavio.unfold.video_template.renderer.drawing.vfx.registry

import javax.inject.Inject

/**
 * All data logic concerning our effects lives in this file: a single place to register
 * and get information about each effect.
 */
class EffectRegistry @Inject constructor() {

    /**
     * Only an id absent from registryList reaches error(). T is erased, so the cast checks against
     * EffectInfo alone; asking for the wrong subtype throws ClassCastException at the caller.
     */
    internal fun <T: EffectInfo> byEffectId(effectId: String): T {
        return infoById[effectId] as? T ?: error(
            "Unrecognized effect `$effectId`, please add its info in `EffectRegistry.kt` or in `registryList`."
        )
    }

    companion object {

        // region Effect IDs

        const val EFFECT_ID_FISH_EYES = "fishEyes"
        const val EFFECT_ID_VHS = "vhs"
        const val EFFECT_ID_GLITCH = "faceGlitch"
        const val EFFECT_ID_RIPPED_PAPER = "rippedPaper"
        const val EFFECT_ID_LOST_SIGNAL = "lostSignal"
        const val EFFECT_ID_INVERTED_COLORS = "invertedColors"
        const val EFFECT_ID_DUOTONE = "duotone"
        const val EFFECT_ID_DUOTONE_FADE_OUT = "duotoneFadeOut"
        const val EFFECT_ID_CONTRAST = "contrast"
        const val EFFECT_ID_SATURATION = "saturation"
        const val EFFECT_ID_NORMAL_MAP_DISPLACEMENT = "normalMapDisplacement"
        const val EFFECT_ID_FRAME_STACKING = "framesStack"
        const val EFFECT_ID_STOP_MOTION = "stopMotion"
        const val EFFECT_ID_UV_MAP = "uvMap"

        // endregion Effect IDs


        private val infoById: Map<String, EffectInfo> by lazy {
            // Lazy is needed because registryList is declared below; an eager initializer would
            // read it before it is set. If two infos share an id, the later one wins.
            registryList.associateBy { info ->
                info.id
            }
        }

        /**
         * All registered effect infos, grouped into [EffectInfo.SinglePass] effects and
         * [EffectInfo.CustomLogic] effects (e.g. [EffectInfo.CustomLogic.FrameStacking]).
         */
        val registryList: List<EffectInfo> = listOf(
            // region single-pass
            EffectInfo.SinglePass.FishEyes,
            EffectInfo.SinglePass.Vhs,
            EffectInfo.SinglePass.Glitch,
            EffectInfo.SinglePass.LostSignal,
            EffectInfo.SinglePass.InvertedColors,
            EffectInfo.SinglePass.RippedPaper,
            EffectInfo.SinglePass.DuotoneFadeOut,
            EffectInfo.SinglePass.Duotone,
            EffectInfo.SinglePass.Contrast,
            EffectInfo.SinglePass.Saturation,
            EffectInfo.SinglePass.NormalMapDisplacement,
            // endregion single-pass

            // region custom logic
            EffectInfo.CustomLogic.FrameStacking,
            EffectInfo.CustomLogic.StopMotion,
            EffectInfo.CustomLogic.UvMap,
            // endregion custom logic

        )

    }

}
