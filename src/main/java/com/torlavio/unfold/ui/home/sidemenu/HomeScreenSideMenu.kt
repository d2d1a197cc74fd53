package com.torlavio.unfold.ui.home.sidemenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torlavio.unfold.library.design.extension.titlecase
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenu
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuOptions
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellButtonState
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellState
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellViewModel

@Composable
fun HomeScreenSideMenu(
    model: HomeNavUpsellViewModel,
    title: String,
    subtitle: String,
    showCrossSell: Boolean,
    onCrossSellClick: () -> Unit,
    onOptionClick: (SideMenuOption) -> Unit
) {
    val state = model.homeNavUpsellState.collectAsStateWithLifecycle()

    // Not keyed, so this is built once per composition. Passing the State rather than its value
    // keeps the read inside derivedStateOf, so the option is recomputed only when the upsell state
    // changes.
    val upsellOption = remember {
        derivedStateOf {
            createUpsellOption(state)
        }
    }

    SideMenu(
        bodyContent = {
            sideMenuOptionsContent(
                onOptionClick = onOptionClick,
                upsellOption = upsellOption
            )
        },
        trailingContent = {
            crossSellCardContent(
                showCrossSell = showCrossSell,
                title = title,
                subtitle = subtitle,
                onCrossSellClick = onCrossSellClick
            )
        }
    )
}

private fun createUpsellOption(state: State<HomeNavUpsellState>): SideMenuOption.Custom? {
    // Only TRY_PLUS and TRY_PRO yield a menu entry; every other state returns null and hides the
    // upsell.
    return when (state.value.sideMenuUpsellState) {
        HomeNavUpsellButtonState.TRY_PLUS -> {
            SideMenuOption.Custom(
                id = ID_SIDE_MENU_TRY_SUB,
                title = R.string.upsell_try_plus,
                transformText = String::titlecase
            )
        }
        // Shares the TRY_PLUS id, so click handling cannot tell them apart; only the label
        // differs.
        HomeNavUpsellButtonState.TRY_PRO -> {
            SideMenuOption.Custom(
                id = ID_SIDE_MENU_TRY_SUB,
                title = R.string.upsell_try_pro,
                transformText = String::titlecase
            )
        }
        else -> null
    }
}

@Composable
private fun sideMenuOptionsContent(
    onOptionClick: (SideMenuOption) -> Unit,
    upsellOption: State<SideMenuOption.Custom?>
) {
    // Order is release options, then the upsell, then debug options. A null upsell is dropped, not
    // left as a gap.
    val options = SideMenuOption.Standard.release + listOfNotNull(upsellOption.value) + SideMenuOption.Standard.debug

    SideMenuOptions(
        options = options,
        onOptionClick = onOptionClick
    )
}

@Composable
private fun crossSellCardContent(
    showCrossSell: Boolean,
    title: String,
    subtitle: String,
    onCrossSellClick: () -> Unit
) {
    // When false, the cross-sell slot stays empty.
    if(showCrossSell) {
        SideMenuCrossSellCard(
            title,
            subtitle,
            onCrossSellClick
        )
    }
}

const val ID_SIDE_MENU_TRY_SUB = "ID_SIDE_MENU_TRY_SUB"
