/*
 * Builds the import button, its progress dialog and the progress row for each import category.
 * ImportationElement opens a document picker and sends a chosen Uri to the view model as
 * LaunchImportation. ImportationStateCollector then sets a remembered flag that shows a dialog,
 * which back press and outside taps cannot dismiss. The dialog passes the view model state through
 * ImportationDialogContent to ImportationContent, which lists five categories with
 * ImportationItem, or an error when epicFail is set. The close button clears that same flag.
 */
package app.importation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.ActionContainer
import app.components.AdaptiveText
import app.components.BodyText
import app.components.CaptionText
import app.components.DialogContainer
import app.components.TagChip
import app.components.TitleText
import app.theme.AppTypography
import app.theme.ColorPalette
import app.theme.LocalShapes
import app.theme.spToDp
import app.tvshows.setup.LanguageProvider
import app.util.formatDuration

/**
 * Shows one category: its label with processed and total counts colored by status, a spinner with
 * the current message when one is set, and one chip for each failure entry.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ImportationItem(
    title: ExtraTexts,
    subtitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = LocalShapes.answerHorizontalSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // For example, subtitle "Movies" with processed 3 and total 10 renders as "Movies - (3 /
        // 10)".
        AdaptiveText(
            text = "$subtitle - (${title.processed} / ${title.total})",
            color = when (title.status) {
                ImportStatus.Waiting -> ColorPalette.darkBlue
                ImportStatus.Running -> ColorPalette.lightBlue
                ImportStatus.Failed -> ColorPalette.orangeError
                ImportStatus.Finished -> ColorPalette.blurple
                ImportStatus.Cancelled -> ColorPalette.lightBlue
            },
            style = AppTypography.label,
            minStyle = AppTypography.labelSmall,
            alignment = Alignment.Center
        )
        // The spinner and the message appear only while message is non-null.
        if (title.message != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = LocalShapes.answerHorizontalSpacing
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(spToDp(AppTypography.body.fontSize)),
                    color = ColorPalette.blurple,
                    strokeWidth = LocalShapes.w1
                )
                BodyText(
                    text = title.message,
                    color = ColorPalette.lightBlue
                )
            }
        }
        // The failures header and the chip row appear only when at least one failure exists.
        if (title.failures.isNotEmpty()) {
            BodyText(
                text = LanguageProvider.language.importation.failuresTitle,
                color = ColorPalette.extraCyan
            )
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(
                    space = LocalShapes.answerVerticalSpacing
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = LocalShapes.answerVerticalSpacing
                )
            ) {
                // Each failure string becomes one chip, in list order, and the chips wrap across
                // lines as space runs out.
                for (genre in title.failures) {
                    TagChip(
                        text = genre,
                        backgroundColor = ColorPalette.blurple,
                        contentColor = ColorPalette.lightPurple
                    )
                }
            }
        }
    }
}

/**
 * Shows the import button and owns the dialog flag, which starts false and survives recompositions
 * through remember.
 */
@Composable
fun ImportationElement(
    modifier: Modifier
) {
    val viewModel: ImportationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // If the picker is cancelled, uri is null and no action reaches the view model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            viewModel.onAction(LaunchImportation(uri))
        }
    }
    val showImportationDialog = remember { mutableStateOf(false) }
    // Collects one-off view model effects and sets the flag to true when a dialog is requested.
    ImportationStateCollector(
        viewModel = viewModel,
        showImportationDialog = showImportationDialog
    )

    if (showImportationDialog.value) {
        // Back press and outside taps are disabled, so the dialog closes only through the close
        // button in ImportationContent.
        DialogContainer(
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            true,
            false
        ) {
            // Passes the whole Result, so any non-success state shows a loading indicator instead
            // of the content.
            ImportationDialogContent(
                uiState = state,
                dismissState = showImportationDialog
            )
        }
    }

    ActionContainer(
        modifier = modifier,
        text = LanguageProvider.language.buttons.importData,
        onClickAction = {
            launcher.launch(arrayOf("*/*"))
        }
    )
}

/**
 * Renders a loaded import state: a title, then five category rows or an error text, then a close
 * button and hints.
 */
@Composable
fun ImportationContent(
    uiState: ImportationViewState,
    dismissDialog: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = LocalShapes.answerHorizontalSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            text = LanguageProvider.language.importation.title,
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.lightBlue,
            textAlign = TextAlign.Center
        )
        // When epicFail is set, a single failure message replaces all category rows and may wrap
        // over unlimited lines.
        if (!uiState.epicFail) {
            ImportationItem(
                uiState.resultsFromImport.movies,
                LanguageProvider.language.importation.movies
            )
            ImportationItem(
                uiState.resultsFromImport.shows,
                LanguageProvider.language.importation.shows
            )
            ImportationItem(
                uiState.resultsFromImport.oneDayOneMovies,
                LanguageProvider.language.importation.oneDayOneMovies
            )
            ImportationItem(
                uiState.resultsFromImport.customList,
                LanguageProvider.language.importation.customLists
            )
            ImportationItem(
                uiState.resultsFromImport.peoples,
                LanguageProvider.language.importation.peoples
            )
        } else {
            BodyText(
                text = LanguageProvider.language.errors.importationFailed,
                color = ColorPalette.extraCyan,
                maxLines = Int.MAX_VALUE
            )
        }
        // Close stays hidden while isAnyRunning reports true unless epicFail is set, so a normal
        // running import cannot be dismissed mid-way.
        ActionContainer(
            modifier = Modifier
                .fillMaxWidth(),
            visible = !uiState.resultsFromImport.isAnyRunning() || uiState.epicFail,
            text = LanguageProvider.language.buttons.close,
            onClickAction = dismissDialog
        )

        // The estimated-time hint shows only while something runs, inserting the formatted
        // totalEstimateTime into the localized template.
        if (uiState.resultsFromImport.isAnyRunning()) {
            CaptionText(
                text = LanguageProvider.language.hints.estimatedTime.format(
                    formatDuration(uiState.resultsFromImport.totalEstimateTime)
                ),
                color = ColorPalette.blurple,
                isItalic = true
            )
        }
        // The importation note is shown in every loaded state.
        CaptionText(
            text = LanguageProvider.language.hints.importationNote,
            color = ColorPalette.darkBlue,
            isItalic = true
        )
    }
}
