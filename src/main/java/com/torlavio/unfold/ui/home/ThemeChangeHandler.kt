package com.torlavio.unfold.ui.home

import kotlin.jvm.internal.Ref

private class ThemeChangeHandler(
    private val firstValue: Ref.BooleanRef,
    private val activity: HomeScreenActivity,
) : suspend (Boolean) -> Unit {

    // The first emitted value is ignored; later theme changes recreate the activity.
    override suspend fun invoke(value: Boolean) {
        // The flag is held by a shared ref, so clearing it here lets later values reach recreate.
        if (firstValue.element) {
            firstValue.element = false
        } else {
            activity.recreate()
        }
    }
}
