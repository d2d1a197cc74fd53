/*
 * Names the tutorial page kinds, the onboarding pages minus the intro.
 */
package com.torlavio.unfold.util.pro

enum class TutorialPageType{
    BRAND_KIT,
    WEB_STORIES,
    DASHBOARD
}
