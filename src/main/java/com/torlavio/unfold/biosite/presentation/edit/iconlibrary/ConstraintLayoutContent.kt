/*
 * Builds the icon library screen inside a constraint layout scope. A close button sits at the top
 * start, with a title aligned to it. One shared content area shows a progress indicator, the icon
 * catalogue or an error view, depending on the component state. Each composition resets the scope
 * and declares the three refs again. A side effect then wraps the scope's container in a
 * RawConstraintSet: the first one fills both start and end state, and later ones go to the
 * channel.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import kotlinx.coroutines.channels.Channel

/**
 * Used as a composable lambda. Every input is a constructor val, so new state or new callbacks
 * need a new instance.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val onBackClick: () -> Unit,
    private val state: ComponentState,
    private val onItemClick: (AvailableIcon, AvailableIcon.Style) -> Unit,
    private val onRetryClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Written on every composition of this content, before any constraints are declared.
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content, so a source that was already set is left
        // as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass, so the set captured in the side
        // effect holds only what this pass declares.
        scope.reset()
        with(scope) {
            val (clClose, topBarTitle, content) = createRefs()

            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .constrainAs(clClose) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .padding(bottom = 12.dp)
            ) { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            Text(
                text = stringResource(R.string.bio_site_image_picker_icon_library),
                modifier = Modifier
                    .constrainAs(topBarTitle) {
                        centerHorizontallyTo(parent)
                        // Centred vertically on the close button rather than the parent, so the
                        // title shares the button's centre line.
                        centerVerticallyTo(clClose)
                    }
                    .padding(bottom = 12.dp),
                style = UnfoldTheme.typography.title
            )

            // One modifier serves all three branches, so loading, success and error take the same
            // constrained slot, built from the title ref.
            val contentModifier = Modifier.constrainAs(content, ContentModifierConstraint(topBarTitle))
            when (state) {
                is ComponentState.Loading -> {
                    Box(modifier = contentModifier, contentAlignment = Alignment.Center) {
                        UnfoldCircularProgressIndicator(
                            size = 40.dp
                        )
                    }
                }
                is ComponentState.Success<*> -> {
                    (state.result as Map<AvailableIcon.Category, List<AvailableIcon>>)
                        .IconCatalogue(
                            onItemClick = onItemClick,
                            modifier = contentModifier
                        )
                }
                is ComponentState.Error -> {
                    IconCatalogueError(
                        onRetryClick = onRetryClick,
                        modifier = contentModifier,
                    )
                }
            }
        }

        SideEffect {
            val set = RawConstraintSet(scope.containerObject.clone())

            // On the first pass either state is null, so set A becomes both start and end. On
            // later passes set B is passed to trySend, which does not suspend, and start and end
            // are not changed here.
            if (startState.value == null || endState.value == null) {
                startState.value = set
                endState.value = startState.value
            } else {
                channel.trySend(set)
            }
        }
    }
}
