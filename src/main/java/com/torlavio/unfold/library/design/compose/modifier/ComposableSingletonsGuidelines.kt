/*
 * Previews three guideline modifier variants, each applied to a row of sample text.
 * invokeGuidelinesPreview builds the modifier list and passes it to invokeGuidelinesRows, which
 * stacks one padded row per modifier in a column spaced 16 dp apart.
 */
package com.torlavio.unfold.library.design.compose.modifier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun invokeGuidelinesPreview() {
  // The three variants are one 16 dp value, a count of 7 with a true flag, and two 16 dp values.
  val modifiers:
      List<Modifier> =
      listOf<Modifier>(
          Modifier.drawGuidelines(
              16.dp
          ),
          Modifier.drawGuidelines(
              7,
              true
          ),
          Modifier.drawGuidelines(
              16.dp,
              16.dp
          )
      )
  UnfoldSurface() {
    invokeGuidelinesRows(modifiers)
  }
}

@Composable
internal fun invokeGuidelinesRows(modifiers: List<Modifier>) {
  Column(
      modifier = Modifier.padding(
          vertical = 16.dp
      ),
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Absolute.spacedBy(16.dp)
  ) {
    for (modifier in modifiers) {
      // The passed modifier comes before the 16 dp padding, so it acts on the row's outer bounds,
      // padding included.
      Row(
          modifier = modifier.padding(
              horizontal = 16.dp
          ),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
      ) {
        Text(
            text = "Hello World!",
            style = UnfoldTheme.typography.bodyMedium
        )
      }
    }
  }
}
