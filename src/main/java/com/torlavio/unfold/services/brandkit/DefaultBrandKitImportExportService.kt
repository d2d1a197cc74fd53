/*
 * Passes export to BrandKitExporter and import to BrandKitImporter unchanged, so their
 * one-at-a-time rule and exceptions reach callers as they are.
 */
package com.torlavio.unfold.services.brandkit

import android.net.Uri
import com.torlavio.unfold.services.brandkit.exporter.BrandKitExporter
import com.torlavio.unfold.services.brandkit.importer.BrandKitImporter
import javax.inject.Inject

class DefaultBrandKitImportExportService @Inject constructor(
    private val exporter: BrandKitExporter,
    private val importer: BrandKitImporter,
) : BrandKitImportExportService {

    override suspend fun export(): Uri = exporter.export()

    override suspend fun import(fileUri: Uri) = importer.import(fileUri)
}
