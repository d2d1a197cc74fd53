package com.torlavio.unfold.sdui.util

import com.mellevik.templatedatakit.util.asSemVer as templateDataKitSemVer

/**
 * The "major.minor.patch" version that SDUI requirements compare: the template data kit's own.
 */
typealias SemVer = com.mellevik.templatedatakit.util.SemVer

/**
 * A null version gives 0.0.0.
 */
fun asSemVer(version: String?): SemVer = version.templateDataKitSemVer()
