/*
 * Shows an icon picker screen. The public composable collects the view model's state, sends
 * LoadData once on entry and hands plain state and callbacks to a private overload. That overload
 * places a close button, a centred title and a content area with ConstraintLayout. It switches the
 * content between a spinner, a grid of icons grouped by category and a retry panel, following the
 * ComponentState. The grid holds the chosen style locally; that style picks the URL each icon
 * loads and is the one reported on click. Retry sends the same LoadData interaction as the first
 * load.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.SegmentedControl
import com.torlavio.unfold.library.design.compose.button.UnfoldFilledTextButton
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicator
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowBlack
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

@Composable
internal fun IconCatalogueScreen(
  model: IconCatalogueViewModel = hiltViewModel(),
  onBackClick: () -> Unit,
  onItemClick: (icon: AvailableIcon, style: AvailableIcon.Style) -> Unit
) {
  val state = model.state.collectAsStateWithLifecycle()

  // Keyed on Unit, the effect runs once each time this composable enters composition, so
  // recomposition does not send LoadData again.
  LaunchedEffect(Unit) {
    model.interact(IconCatalogueInteraction.LoadData)
  }

  // Reading state.value here means each new state emitted by the view model recomposes this call
  // with the matching branch.
  IconCatalogueScreen(
    state = state.value,
    onBackClick = onBackClick,
    onRetryClick = { model.interact(IconCatalogueInteraction.LoadData) },
    onItemClick = onItemClick
  )
}

@Composable
private fun IconCatalogueScreen(
  state: ComponentState<Map<AvailableIcon.Category, List<AvailableIcon>>>,
  onBackClick: () -> Unit,
  onRetryClick: () -> Unit,
  onItemClick: (icon: AvailableIcon, style: AvailableIcon.Style) -> Unit
) {
  ConstraintLayout(
    modifier = Modifier
      .fillMaxSize()
      .background(UnfoldTheme.colors.primaryBackground)
  ) {
    val (clClose, clTitle, clContent) = createRefs()

    IconButton(
      onClick = onBackClick,
      modifier = Modifier
        .constrainAs(clClose) {
          start.linkTo(parent.start)
          top.linkTo(parent.top)
        }
        .padding(bottom = 12.dp),
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_navigation_close),
        contentDescription = null
      )
    }

    Text(
      text = stringResource(R.string.bio_site_image_picker_icon_library),
      modifier = Modifier
        .constrainAs(clTitle) {
          centerHorizontallyTo(parent)
          // Centring on the close button lines the title up with the button row rather than with
          // the top of the screen; both carry the same 12dp bottom padding.
          centerVerticallyTo(clClose)
        }
        .padding(bottom = 12.dp),
      style = UnfoldTheme.typography.title
    )

    // Content fills the area below the title
    val contentModifier = Modifier.constrainAs(clContent) {
      start.linkTo(parent.start)
      top.linkTo(clTitle.bottom)
      end.linkTo(parent.end)
      bottom.linkTo(parent.bottom)
      // fillToConstraints sizes the content to exactly the space between the title's bottom and
      // the parent's edges, so the grid scrolls inside that region.
      height = Dimension.fillToConstraints
      width = Dimension.fillToConstraints
    }

    // The three branches share contentModifier, so spinner, grid and error panel each fill the
    // same area below the title.
    when (state) {
      is ComponentState.Loading -> {
        Box(
          modifier = contentModifier,
          contentAlignment = Alignment.Center
        ) {
          UnfoldCircularProgressIndicator(size = 40.dp)
        }
      }
      is ComponentState.Success -> {
        IconCatalogue(
          map = state.result,
          onItemClick = onItemClick,
          modifier = contentModifier
        )
      }
      is ComponentState.Error -> {
        IconCatalogueError(
          onRetryClick = onRetryClick,
          modifier = contentModifier
        )
      }
    }
  }
}

@Composable
private fun IconCatalogue(
  map: Map<AvailableIcon.Category, List<AvailableIcon>>,
  onItemClick: (icon: AvailableIcon, style: AvailableIcon.Style) -> Unit,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current
  val iconSize = 72.dp
  // Coil needs a size in pixels: at a density of 2.75, for example, 72dp becomes 198px, so images
  // are decoded near their displayed size.
  val iconSizePx = LocalDensity.current.run { iconSize.toPx().toInt() }
  // The style lives inside this composable, so it starts again at DEFAULT whenever the grid leaves
  // composition, for example when a retry passes through Loading.
  var style: AvailableIcon.Style by remember { mutableStateOf(AvailableIcon.Style.DEFAULT) }

  val colorTitle = stringResource(R.string.bio_site_image_picker_icon_style_color)
  val lightTitle = stringResource(R.string.bio_site_image_picker_icon_style_light)
  val darkTitle = stringResource(R.string.bio_site_image_picker_icon_style_dark)

  Column(modifier = modifier) {
    // The options are built once with the titles resolved above, and each item carries the style
    // value that the selection callback writes.
    val options = remember {
      listOf(
        SegmentedControl.Item(colorTitle, AvailableIcon.Style.DEFAULT),
        SegmentedControl.Item(lightTitle, AvailableIcon.Style.LIGHT),
        SegmentedControl.Item(darkTitle, AvailableIcon.Style.DARK)
      )
    }

    // Remembering the lambda keeps one instance across recompositions. Writing to the delegated
    // state recomposes the grid so that every icon requests the new style's URL.
    val onStyleSelected = remember {
      { item: SegmentedControl.Item<AvailableIcon.Style> -> style = item.data }
    }

    SegmentedControl(
      items = options,
      onItemSelected = onStyleSelected,
      modifier = Modifier.padding(
        start = 22.dp,
        top = 20.dp,
        end = 22.dp
      )
    )

    // Cells share the width: at 360dp, (360 − 44 padding − 4×8 spacing) / 5 = 56.8dp per column.
    // That is below the 72dp cap set on each image.
    LazyVerticalGrid(
      columns = GridCells.Fixed(5),
      contentPadding = PaddingValues(
        start = 22.dp,
        end = 22.dp,
        bottom = 40.dp
      ),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // Each category emits a header followed by its icons, in the map's iteration order.
      map.forEach { entry ->
        item(
          span = { GridItemSpan(maxLineSpan) }
        ) {
          // The when covers every Category without an else branch, so adding a category without a
          // title here fails to compile.
          val title = when (entry.key) {
            AvailableIcon.Category.SOCIAL -> stringResource(R.string.bio_site_image_picker_icon_group_social)
            AvailableIcon.Category.VIDEO -> stringResource(R.string.bio_site_image_picker_icon_group_video)
            AvailableIcon.Category.MUSIC -> stringResource(R.string.bio_site_image_picker_icon_group_music)
            AvailableIcon.Category.SUPPORT -> stringResource(R.string.bio_site_image_picker_icon_group_support)
            AvailableIcon.Category.OTHER -> stringResource(R.string.bio_site_image_picker_icon_group_other)
          }
          Text(
            text = title.uppercase(),
            modifier = Modifier.padding(top = 30.dp),
            style = UnfoldTheme.typography.label
          )
        }

        // The request is rebuilt on composition with the current style, so a style change gives a
        // different data URL and Coil loads that variant.
        items(entry.value) { icon ->
          val request = ImageRequest.Builder(context)
            .data(icon.getUrl(style))
            .size(iconSizePx, iconSizePx)
            .build()

          AsyncImage(
            model = request,
            contentDescription = icon.name,
            modifier = Modifier
              .clickable {
                // The style passed is the one selected at the time of the click, matching the
                // image shown.
                onItemClick(icon, style)
              }
              .sizeIn(
                maxWidth = iconSize,
                maxHeight = iconSize
              )
              .mediumShadowBlack()
          )
        }
      }
    }
  }
}

@Composable
private fun IconCatalogueError(
  onRetryClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Padding is applied after the constraint modifier, so it insets the text inside the content
  // area rather than changing the constraints.
  Column(
    modifier = modifier.padding(horizontal = 20.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = stringResource(R.string.bio_site_image_picker_icon_library_error),
      style = UnfoldTheme.typography.subtitleMedium
    )

    Text(
      modifier = Modifier.padding(top = 12.dp),
      text = stringResource(R.string.bio_site_loading_error_internet),
      style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.secondaryText)
    )

    UnfoldFilledTextButton(
      modifier = Modifier.padding(top = 24.dp),
      text = stringResource(R.string.retry),
      onClick = onRetryClick
    )
  }
}

//region Previews

@ThemePreviews
@Composable
private fun IconCatalogueScreenPreview() {
  UnfoldPreviewTheme {
    // This preview goes through the public overload, so the view model comes from its
    // hiltViewModel() default.
    IconCatalogueScreen(
      onBackClick = {},
      onItemClick = {_, _ ->}
    )
  }
}

@ThemePreviews
@Composable
private fun IconCatalogueScreenLoadingPreview() {
  UnfoldPreviewTheme {
    // Only the indicator is rendered here, without the close button and title layout.
    UnfoldCircularProgressIndicator(size = 40.dp)
  }
}

@ThemePreviews
@Composable
private fun IconCatalogueScreenErrorPreview() {
  UnfoldPreviewTheme {
    IconCatalogueError(onRetryClick = {})
  }
}

//endregion
