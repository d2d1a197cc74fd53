/*
 * Names the onboarding page kinds, starting with an intro page.
 */
package com.torlavio.unfold.util.pro

enum class OnboardingPageType{
    INTRO,
    BRAND_KIT,
    WEB_STORIES,
    DASHBOARD,

}
