package com.torlavio.unfold.library.design.compose.text

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** The string [id] in capitals, by the rules of the current locale. */
@Composable
fun uppercaseStringResource(@StringRes id: Int): String =
    stringResource(id).uppercase(currentLocale())

/** The same, for a string id read as the receiver. */
@Composable
@JvmName("uppercaseStringResourceOf")
fun Int.uppercaseStringResource(): String = uppercaseStringResource(this)

/** The plural [id] for [count], formatted with [formatArgs], in capitals. */
@Composable
fun uppercasePluralStringResource(@PluralsRes id: Int, count: Int, vararg formatArgs: Any): String =
    pluralStringResource(id, count, *formatArgs).uppercase(currentLocale())

@Composable
private fun currentLocale(): Locale =
    ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.getDefault()

/** This text in capitals, by the rules of the locale the screen is shown in. */
@Composable
fun String.platformUppercase(): String = uppercase(currentLocale())
