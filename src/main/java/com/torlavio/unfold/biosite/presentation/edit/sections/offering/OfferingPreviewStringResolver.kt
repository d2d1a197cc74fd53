/*
 * Composable lookup that turns a string resource id into its text from the current composition's
 * resources.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

internal object OfferingPreviewStringResolver : Function3<Int, Composer?, Int, String> {

    /**
     * Only the id is used; the composer and flag arguments are ignored.
     */
    @Composable
    override fun invoke(id: Int, p2: Composer?, p3: Int) =
        stringResource(id = id)
}
