/*
 * Plain holders for the GL handles of each shader program; every field starts at -1 and is written
 * by GLProgramManager after the program is linked. Every effect class reaches Base through
 * BaseProgram for the program id and videoframe sampler location and adds its own uniform
 * locations, while BaseOrientedProgram adds two matrix uniforms and BaseExtraTexProgram one
 * attribute location.
 */
package com.torlavio.filtersframework.gl.programs

class GLPrograms {

    /**
     * Both stay -1 until GLProgramManager assigns them; frame holds the location of the videoframe
     * sampler uniform.
     */
    class Base {
        var program = -1
        var frame = -1
    }

    open class BaseProgram {
        /**
         * Declared var, but GLProgramManager only writes the fields of the instance created here.
         */
        var base = Base()
    }

    open class BaseExtraTexProgram : BaseProgram() {
        var extraTexAttrib = -1
    }

    open class BaseOrientedProgram : BaseProgram() {
        var uMVPMatrix = -1
        var uSTMatrix = -1
    }

    class ProgramSimpleFilter : BaseProgram()
    class ProgramExternal : BaseOrientedProgram()
    class ProgramPassThrough : BaseProgram()
    class ProgramFilter : BaseProgram() {
        var intArrays = -1
        var hslArrays = -1
        var satValue = -1
    }
    class ProgramDuotone : BaseProgram() {
        companion object {
            const val DUOTONE_CONTRAST_SHIFT = 1.3f
        }
        var startColor = -1
        var endColor = -1
        var contrast = -1
    }
    class ProgramVhs : BaseProgram() {
        var vhsTime = -1
        var vhsResolution = -1
        var vhsAspectFitRect = -1
        var noiseTexture = -1
    }
    class ProgramBlur : BaseProgram() {
        var radius = -1
    }
    class ProgramFisheye : BaseProgram() {
        var resolution = -1
        var intensity = -1
    }
    class ProgramDust : BaseProgram() {
        var time = -1
        var resolution = -1
    }
    class ProgramVhsOverlay : BaseProgram() {
        var noiseTexture = -1
        var time = -1
        var resolution = -1
    }
    class ProgramFinal : BaseOrientedProgram()
    class ProgramGlitter : BaseProgram() {
        var glitterResolution = -1
    }
    class ProgramGlitterDisplay : BaseProgram() {
        var glitterDisplayAlpha = -1
    }
    class ProgramGlitch : BaseProgram() {
        var glitchTime = -1
        var glitchResolution = -1
    }
    class ProgramRotate : BaseOrientedProgram()
    class ProgramChromaticAberration : BaseExtraTexProgram() {
        var chromaticAberrationType = -1
    }
    class ProgramAdjustment : BaseProgram() {
        var intArrays = -1
        var satValue = -1
    }
}
