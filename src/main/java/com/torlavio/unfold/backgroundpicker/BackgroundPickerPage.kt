/*
 * Names the six picker pages that tag interactions and tracking lookups; these pages are separate
 * from BackgroundPickerTab, which drives the pager.
 */
package com.torlavio.unfold.backgroundpicker

sealed class BackgroundPickerPage {
    data object BackgroundSelector: BackgroundPickerPage()
    data object VideoBackgroundSelector: BackgroundPickerPage()
    data object ImageBackgroundSelector: BackgroundPickerPage()
    data object PalettePicker: BackgroundPickerPage()
    data object EyeDrop: BackgroundPickerPage()
    data object BrandColor: BackgroundPickerPage()
}
