/*
 * Shows two search bars, one empty and one prefilled, stacked vertically with 8 dp gaps inside 16
 * dp padding on the themed primary background, so both states appear side by side.
 */
package com.torlavio.unfold.library.design.compose.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun SearchBarPreviewContent() = Column(
    modifier = Modifier
        .background(UnfoldTheme.colors.primaryBackground)
        .padding(16.dp),
    verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
) {
    UnfoldSearchBar(
        inputText = "",
        searchLabel = "Search",
        onSearch = ::onFirstQueryChange,
    )
    UnfoldSearchBar(
        inputText = "foo",
        searchLabel = "Search",
        onSearch = ::onSecondQueryChange,
    )
}

/**
 * Both handlers ignore the query, so typing into either bar triggers nothing.
 */
private fun onFirstQueryChange(query: String) {}

private fun onSecondQueryChange(query: String) {}
