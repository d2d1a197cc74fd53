/*
 * Holds three composable lambdas as fields of a singleton object, so each is built once and then
 * reused. Two call MandatoryAccountCreationScreen with opposite boolean flags and empty callbacks.
 * The third draws an uppercased login label.
 */
package com.torlavio.unfold.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object ComposableSingletonsMandatoryAccountCreationScreenKt {
    /**
     * The first flag is true, the third false, and all three callbacks do nothing.
     */
    internal val lambda_710257361: @Composable () -> Unit = {
        MandatoryAccountCreationScreen(
            true,
            {},
            false,
            {},
            {}
        )
    }

    /**
     * The boolean flags are swapped relative to the lambda above.
     */
    internal val lambda_516434584: @Composable () -> Unit = {
        MandatoryAccountCreationScreen(
            false,
            {},
            true,
            {},
            {}
        )
    }

    /**
     * The RowScope receiver means this can only run inside a row-scoped content slot.
     */
    internal val lambda_1125146924: @Composable RowScope.() -> Unit = {
        Text(
            text = uppercaseStringResource(R.string.login),
            color = UnfoldTheme.colors.primaryText
        )
    }
}
