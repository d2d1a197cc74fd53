/*
 * Declares the suspend loaders for the selectable theme options: font packs, templates, image and
 * video backgrounds, color themes, header and link layouts, and icons. Every loader but one
 * returns a list. loadTemplate looks up a single template by id, and its result is nullable, so
 * callers must handle null.
 */
package com.torlavio.unfold.biosite.domain.theme

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate

interface ThemeRepository {

    suspend fun loadFonts(): List<AvailableFontPack>

    suspend fun loadTemplates(): List<AvailableTemplate>

    suspend fun loadTemplate(templateId: String): AvailableTemplate?

    suspend fun loadImageBackgrounds(): List<AvailableBackgroundImage>

    suspend fun loadVideoBackgrounds(): List<AvailableBackgroundVideo>

    suspend fun loadColorThemes(): List<AvailableColorTheme>

    suspend fun loadHeaderLayouts(): List<AvailableLayout>

    suspend fun loadLinkLayouts(): List<AvailableLayout>

    suspend fun loadIcons(): List<AvailableIcon>
}
