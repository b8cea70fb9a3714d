/*
 * Renders genres in two ways: a category screen of selectable chips whose clicks report the genre
 * id and the label shown, and a titled wrapping row of labelled items with an icon where one is
 * configured. GenreCategoryScreen puts GenreList inside a CategoryContainer. GenreList computes
 * each label with genreLabel and remembers a GenreClickHandler per chip, so the callback stays the
 * same while its inputs are equal. GenreSection looks up an icon per genre and draws a text-only
 * item when the lookup gives null. Strings, icons, colours and sizes all come from
 * LanguageProvider and ComposeHelpers.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.data2.Genre
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.ChipContainer
import app.ui.components.StyledText
import app.ui.components.labelledItem
import app.ui.components.showModifiedText
import app.ui.modifiers.conditionnal

/**
 * Shows the chip list inside a category container. spacing defaults to the configured category
 * spacing and is passed through unchanged.
 */
@Composable
fun GenreCategoryScreen(
    modifier: Modifier = Modifier,
    title: String?,
    spacing: Int = LanguageProvider.localConfig.categorySpacing,
    viewState: CategoryGenreViewState,
    selectGenre: (Int?, String) -> Unit
) {
    CategoryContainer(
        modifier = modifier,
        title = title,
        spacing = spacing
    ) {
        // Only listGenres is read from the view state, and selectGenre reaches each chip's handler
        // unchanged.
        GenreList(viewState.listGenres, selectGenre = selectGenre)
    }
}

/**
 * Draws one fixed-size tappable chip. The inner area is genreChipWidth wide and genreChipWidth
 * divided by categoryRatio tall, so a width of 100 with a ratio of 2 gives a height of 50.
 * smallSpacing padding sits outside that area.
 */
@Composable
fun GenreChip(text:String, selected:Boolean, onClick:()->Unit) {
    Box(
        modifier = Modifier
            .clip(ComposeHelpers.currentShapes.chip)
            .conditionnal(selected) { background(ComposeHelpers.currentColorPalette.secondary) }
            .conditionnal(!selected) { background(ComposeHelpers.currentColorPalette.surface) }
            .clickable(onClick = onClick)
            .padding(ComposeHelpers.currentLocalShapes.smallSpacing)
            .width(ComposeHelpers.currentLocalShapes.genreChipWidth)
            .aspectRatio(LanguageProvider.localDimens.categoryRatio),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            style = ComposeHelpers.currentTypography.labelStyle,
            fontWeight = ComposeHelpers.currentTypography.labelStyle.fontWeight,
            alignment = Alignment.Center,
            maxLines = 2
        )
    }

}

/**
 * Emits one chip per GenreState in list order through the lazy items scope. An empty list draws no
 * chips.
 */
@Composable
fun GenreList(viewState:List<GenreState>, selectGenre:(Int?, String)-> Unit){
    ChipContainer {
        items(viewState) { genre ->
            val text = genre.genre.genreLabel()
            GenreChip(
                text = text,
                selected = genre.isSelected,
                onClick = remember(selectGenre, genre, text) { GenreClickHandler(selectGenre, genre, text) }
            )
        }
    }
}

/**
 * Lays out every genre as a labelled item in a wrapping row below a bold title. isSelected is not
 * read here. itemColor defaults to the palette's secondary colour, and all items use the surface
 * colour as background.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GenreSection(genres:List<GenreState>, titleColor:Color, itemColor:Color = ComposeHelpers.currentColorPalette.secondary){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes.mediumSpacing)
    ) {
        showModifiedText(text = LanguageProvider.localStrings.category.genres, color = titleColor , bold = true)
        // Items wrap onto new lines, with smallSpacing both between items and between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes.smallSpacing),
            verticalArrangement = Arrangement.spacedBy(ComposeHelpers.currentLocalShapes.smallSpacing)
        ) {
            genres.forEach { genre ->
                val icon = when(genre.genre){
                    // Genres mapped to null, including KIDS, NEWS, REALITY, SOAP, TALK_SHOW and
                    // ABANDONNED below, are drawn as text only.
                    Genre.MOVIES, Genre.TV_SHOWS -> null
                    Genre.ADVENTURE -> LanguageProvider.localConfig.adventureIcon
                    Genre.FANTASY -> LanguageProvider.localConfig.fantasyIcon
                    Genre.ANIMATION -> LanguageProvider.localConfig.animationIcon
                    Genre.DRAMA -> LanguageProvider.localConfig.dramaIcon
                    Genre.HORROR -> LanguageProvider.localConfig.horrorIcon
                    Genre.ACTION -> LanguageProvider.localConfig.actionIcon
                    Genre.COMEDY -> LanguageProvider.localConfig.comedyIcon
                    Genre.HISTORY -> LanguageProvider.localConfig.historyIcon
                    Genre.WESTERN -> LanguageProvider.localConfig.westernIcon
                    Genre.THRILLER -> LanguageProvider.localConfig.thrillerIcon
                    Genre.CRIME -> LanguageProvider.localConfig.crimeIcon
                    Genre.DOCUMENTARY -> LanguageProvider.localConfig.documentaryIcon
                    Genre.SCIENCE_FICTION -> LanguageProvider.localConfig.scienceFictionIcon
                    Genre.MYSTERY -> LanguageProvider.localConfig.mysteryIcon
                    Genre.MUSIC -> LanguageProvider.localConfig.musicIcon
                    Genre.ROMANCE -> LanguageProvider.localConfig.romanceIcon
                    Genre.FAMILY -> LanguageProvider.localConfig.familyIcon
                    Genre.WAR -> LanguageProvider.localConfig.warIcon
                    // Some genres reuse another genre's icon: ACTION_ADVENTURE uses ADVENTURE's,
                    // SCI_FI_FANTASY uses SCIENCE_FICTION's and WAR_POLITICS uses WAR's.
                    Genre.ACTION_ADVENTURE -> LanguageProvider.localConfig.adventureIcon
                    Genre.KIDS -> null
                    Genre.NEWS -> null
                    Genre.REALITY -> null
                    Genre.SCI_FI_FANTASY -> LanguageProvider.localConfig.scienceFictionIcon
                    Genre.SOAP -> null
                    Genre.TALK_SHOW -> null
                    Genre.WAR_POLITICS -> LanguageProvider.localConfig.warIcon
                    Genre.TV_MOVIE -> LanguageProvider.localConfig.tvMovieIcon
                    Genre.ABANDONNED -> null
                }
                // The two calls differ only in iconRes. In the else branch icon is smart-cast to
                // non-null, and the null case leaves iconRes out instead of passing null.
                if (icon == null) {
                    labelledItem(
                        label = genre.genre.genreLabel(),
                        foreground = itemColor,
                        background = ComposeHelpers.currentColorPalette.surface
                    )
                } else {
                    labelledItem(
                        label = genre.genre.genreLabel(),
                        iconRes = icon,
                        foreground = itemColor,
                        background = ComposeHelpers.currentColorPalette.surface
                    )
                }
            }
        }
    }
}

@Composable
fun Genre.genreLabel():String{
    // This is also exhaustive with no else branch, so every new Genre value needs a label here as
    // well as an icon entry in GenreSection.
    return when(this){
        // MOVIES and TV_SHOWS read the title strings and ABANDONNED reads the tvShows strings. All
        // other values read the genres strings.
        Genre.MOVIES -> LanguageProvider.localStrings.title.movie
        Genre.TV_SHOWS -> LanguageProvider.localStrings.title.tvShow
        Genre.ADVENTURE -> LanguageProvider.localStrings.genres.adventure
        Genre.FANTASY -> LanguageProvider.localStrings.genres.fantasy
        Genre.ANIMATION -> LanguageProvider.localStrings.genres.animation
        Genre.DRAMA -> LanguageProvider.localStrings.genres.drama
        Genre.HORROR -> LanguageProvider.localStrings.genres.horror
        Genre.ACTION -> LanguageProvider.localStrings.genres.action
        Genre.COMEDY -> LanguageProvider.localStrings.genres.comedy
        Genre.HISTORY -> LanguageProvider.localStrings.genres.history
        Genre.WESTERN -> LanguageProvider.localStrings.genres.western
        Genre.THRILLER -> LanguageProvider.localStrings.genres.thriller
        Genre.CRIME -> LanguageProvider.localStrings.genres.crime
        Genre.DOCUMENTARY -> LanguageProvider.localStrings.genres.documentary
        Genre.SCIENCE_FICTION -> LanguageProvider.localStrings.genres.scienceFiction
        Genre.MYSTERY -> LanguageProvider.localStrings.genres.mystery
        Genre.MUSIC -> LanguageProvider.localStrings.genres.music
        Genre.ROMANCE -> LanguageProvider.localStrings.genres.romance
        Genre.FAMILY -> LanguageProvider.localStrings.genres.family
        Genre.WAR -> LanguageProvider.localStrings.genres.war
        Genre.ACTION_ADVENTURE -> LanguageProvider.localStrings.genres.actionAdventure
        Genre.KIDS -> LanguageProvider.localStrings.genres.kids
        Genre.NEWS -> LanguageProvider.localStrings.genres.news
        Genre.REALITY -> LanguageProvider.localStrings.genres.reality
        Genre.SCI_FI_FANTASY -> LanguageProvider.localStrings.genres.sciFiFantasy
        Genre.SOAP -> LanguageProvider.localStrings.genres.soap
        Genre.TALK_SHOW -> LanguageProvider.localStrings.genres.talkShow
        Genre.WAR_POLITICS -> LanguageProvider.localStrings.genres.warPolitics
        Genre.TV_MOVIE -> LanguageProvider.localStrings.genres.tvMovie
        Genre.ABANDONNED -> LanguageProvider.localStrings.tvShows.abandoned
    }
}
