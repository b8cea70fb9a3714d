/*
 * Renders a localized status block in Compose. A nullable ItemsRepository value is mapped to one
 * entry from the current language bundle, and that entry drives both a centered title line and the
 * body text under it. Control runs in one direction: the first when picks the entry k, k's tone
 * picks a title suffix s, and then the title and k.text are emitted inside a single Column. Every
 * string is read from LanguageProvider.languageLocal.current during composition, so the language
 * object current at that point decides all the wording. A null status emits no UI at all.
 */
package app.ui.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import app.strings.ContentTone
import app.tvshows.setup.LanguageProvider
import app.ui.components.showColoredText
import app.ui.components.showTertiaryText

import theme.dimens

/**
 * Keeps no remembered state of its own. What it shows is decided by the status argument and by the
 * strings and dimensions it reads on each composition, so a caller changes the output only by
 * passing a different status or by changing what those sources return.
 */
@Composable
fun renderStatus(status: ItemsRepository?) {

    // A null status is the only case that emits nothing: no Column, no title and no body. The
    // check also lets the when below cover the non-null cases only. Inside this block status is
    // smart-cast to non-null, and without that cast Kotlin would require a null branch in an
    // exhaustive when expression.
    if (status != null) {
        // The when is used as an expression with no else branch, so the compiler requires every
        // ItemsRepository case to appear. Adding a case to ItemsRepository therefore stops this
        // file from compiling until a branch and a matching bundle entry are added here. Only the
        // matching branch is evaluated, so the bundle is read once to produce k. k's type is the
        // common type of all branch results, and the code below uses only its tone and text, so
        // any entry added here must offer both.
        val k = when (status) {
            // Build stage entries, from ACTIVE down to LOADED_TIPS, all resolve through
            // buildStates.stages. Bundle field names follow the constant names in camelCase. For
            // example, BUILDING_FILESYSTEM maps to buildingFilesystem and LOADED_OBJECT_FOUND maps
            // to loadedObjectFound. That makes a missing or misspelled field easy to spot when a
            // branch is added.
            ItemsRepository.ACTIVE -> LanguageProvider.languageLocal.current.buildStates.stages.active
            ItemsRepository.BUILDING_OBJECT -> LanguageProvider.languageLocal.current.buildStates.stages.buildingObject
            ItemsRepository.BUILDING_TEXTURE -> LanguageProvider.languageLocal.current.buildStates.stages.buildingTexture
            ItemsRepository.BUILDING_EFFECT -> LanguageProvider.languageLocal.current.buildStates.stages.buildingEffect
            ItemsRepository.BUILDING_GENERATE -> LanguageProvider.languageLocal.current.buildStates.stages.buildingGenerate
            ItemsRepository.BUILDING_VOICE -> LanguageProvider.languageLocal.current.buildStates.stages.buildingVoice
            ItemsRepository.BUILDING_FILESYSTEM -> LanguageProvider.languageLocal.current.buildStates.stages.buildingFilesystem
            ItemsRepository.BUILDING_NETWORK -> LanguageProvider.languageLocal.current.buildStates.stages.buildingNetwork
            ItemsRepository.BUILDING_LICENCE -> LanguageProvider.languageLocal.current.buildStates.stages.buildingLicence
            ItemsRepository.BUILDING_USER -> LanguageProvider.languageLocal.current.buildStates.stages.buildingUser
            ItemsRepository.BUILDING_DATA -> LanguageProvider.languageLocal.current.buildStates.stages.buildingData
            ItemsRepository.BUILDING_CORE -> LanguageProvider.languageLocal.current.buildStates.stages.buildingCore
            // Each case matches exactly one branch, so the order of branches does not change the
            // result. The order here only groups the building, installing and loading stages for
            // reading. INSTALLING and the INSTALLED_ cases still read the same stages object as
            // the BUILDING_ cases above.
            ItemsRepository.INSTALLING -> LanguageProvider.languageLocal.current.buildStates.stages.installing
            ItemsRepository.INSTALLED_FILESYSTEM -> LanguageProvider.languageLocal.current.buildStates.stages.installedFilesystem
            ItemsRepository.INSTALLED_LICENCE -> LanguageProvider.languageLocal.current.buildStates.stages.installedLicence
            ItemsRepository.INSTALLED_USER -> LanguageProvider.languageLocal.current.buildStates.stages.installedUser
            ItemsRepository.INSTALLED_DATA -> LanguageProvider.languageLocal.current.buildStates.stages.installedData
            ItemsRepository.INSTALLED_ENGINE -> LanguageProvider.languageLocal.current.buildStates.stages.installedEngine
            ItemsRepository.INSTALLED_LEARNING -> LanguageProvider.languageLocal.current.buildStates.stages.installedLearning
            ItemsRepository.INSTALLED_ACTION -> LanguageProvider.languageLocal.current.buildStates.stages.installedAction
            ItemsRepository.INSTALLED_GUI -> LanguageProvider.languageLocal.current.buildStates.stages.installedGui
            ItemsRepository.INSTALLED_RENDERING -> LanguageProvider.languageLocal.current.buildStates.stages.installedRendering
            ItemsRepository.INSTALLED_MODEL3D -> LanguageProvider.languageLocal.current.buildStates.stages.installedModel3d
            ItemsRepository.INSTALLED_EFFECT -> LanguageProvider.languageLocal.current.buildStates.stages.installedEffect
            ItemsRepository.INSTALLED_LIGHT -> LanguageProvider.languageLocal.current.buildStates.stages.installedLight
            ItemsRepository.INSTALLED_NETWORK -> LanguageProvider.languageLocal.current.buildStates.stages.installedNetwork
            ItemsRepository.INSTALLED_CORE -> LanguageProvider.languageLocal.current.buildStates.stages.installedCore
            // LOADING and the LOADED_ cases continue to read buildStates.stages. Some LOADED_ and
            // STATUS_LOADING_ cases share a word but point at different fields in different
            // sub-objects. For example, LOADED_NEXT resolves to buildStates.stages.loadedNext,
            // while STATUS_LOADING_NEXT resolves to statusLabels.loadingStates.statusLoadingNext,
            // so the two can show different text.
            ItemsRepository.LOADING -> LanguageProvider.languageLocal.current.buildStates.stages.loading
            ItemsRepository.LOADED_FILESYSTEM -> LanguageProvider.languageLocal.current.buildStates.stages.loadedFilesystem
            ItemsRepository.LOADED_LICENCE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLicence
            ItemsRepository.LOADED_USER -> LanguageProvider.languageLocal.current.buildStates.stages.loadedUser
            ItemsRepository.LOADED_DATA -> LanguageProvider.languageLocal.current.buildStates.stages.loadedData
            ItemsRepository.LOADED_EFFECT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedEffect
            ItemsRepository.LOADED_ASSISTANT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedAssistant
            ItemsRepository.LOADED_ENGINE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedEngine
            ItemsRepository.LOADED_LEARNING -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLearning
            ItemsRepository.LOADED_ACTION -> LanguageProvider.languageLocal.current.buildStates.stages.loadedAction
            ItemsRepository.LOADED_GUI -> LanguageProvider.languageLocal.current.buildStates.stages.loadedGui
            ItemsRepository.LOADED_RENDERING -> LanguageProvider.languageLocal.current.buildStates.stages.loadedRendering
            ItemsRepository.LOADED_MODEL3D -> LanguageProvider.languageLocal.current.buildStates.stages.loadedModel3d
            ItemsRepository.LOADED_GRAPHIC -> LanguageProvider.languageLocal.current.buildStates.stages.loadedGraphic
            ItemsRepository.LOADED_TEXTURE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedTexture
            ItemsRepository.LOADED_LIGHT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLight
            ItemsRepository.LOADED_MATERIAL -> LanguageProvider.languageLocal.current.buildStates.stages.loadedMaterial
            ItemsRepository.LOADED_OBJECT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedObject
            ItemsRepository.LOADED_INTERACTION -> LanguageProvider.languageLocal.current.buildStates.stages.loadedInteraction
            ItemsRepository.LOADED_PRODUCT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedProduct
            ItemsRepository.LOADED_DIRECTOR -> LanguageProvider.languageLocal.current.buildStates.stages.loadedDirector
            ItemsRepository.LOADED_SKILL -> LanguageProvider.languageLocal.current.buildStates.stages.loadedSkill
            ItemsRepository.LOADED_NETWORK -> LanguageProvider.languageLocal.current.buildStates.stages.loadedNetwork
            ItemsRepository.LOADED_DEVICE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedDevice
            ItemsRepository.LOADED_PRINTER -> LanguageProvider.languageLocal.current.buildStates.stages.loadedPrinter
            ItemsRepository.LOADED_NATIVE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedNative
            ItemsRepository.LOADED_WEB -> LanguageProvider.languageLocal.current.buildStates.stages.loadedWeb
            ItemsRepository.LOADED_SHARE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedShare
            ItemsRepository.LOADED_MESSAGE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedMessage
            ItemsRepository.LOADED_EMAIL -> LanguageProvider.languageLocal.current.buildStates.stages.loadedEmail
            ItemsRepository.LOADED_CREDIT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedCredit
            ItemsRepository.LOADED_CONTACT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedContact
            ItemsRepository.LOADED_CLOCK -> LanguageProvider.languageLocal.current.buildStates.stages.loadedClock
            ItemsRepository.LOADED_OBJECT_FOUND -> LanguageProvider.languageLocal.current.buildStates.stages.loadedObjectFound
            ItemsRepository.LOADED_QRCODE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedQrcode
            ItemsRepository.LOADED_ITEMS -> LanguageProvider.languageLocal.current.buildStates.stages.loadedItems
            ItemsRepository.LOADED_SUGGESTION -> LanguageProvider.languageLocal.current.buildStates.stages.loadedSuggestion
            ItemsRepository.LOADED_PREVIOUS -> LanguageProvider.languageLocal.current.buildStates.stages.loadedPrevious
            ItemsRepository.LOADED_PAUSE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedPause
            ItemsRepository.LOADED_NEXT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedNext
            ItemsRepository.LOADED_MEMORY -> LanguageProvider.languageLocal.current.buildStates.stages.loadedMemory
            ItemsRepository.LOADED_ARCHIVE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedArchive
            ItemsRepository.LOADED_LANGUAGE -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLanguage
            ItemsRepository.LOADED_LOCATION -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLocation
            ItemsRepository.LOADED_LINK -> LanguageProvider.languageLocal.current.buildStates.stages.loadedLink
            ItemsRepository.LOADED_EXTERNAL -> LanguageProvider.languageLocal.current.buildStates.stages.loadedExternal
            ItemsRepository.LOADED_PRESENT -> LanguageProvider.languageLocal.current.buildStates.stages.loadedPresent
            ItemsRepository.LOADED_TIPS -> LanguageProvider.languageLocal.current.buildStates.stages.loadedTips
            // BUILDABLE_ cases switch to the buildables sub-object of buildStates. Cases with
            // similar words again land in separate fields. BUILDING_GENERATE resolves to
            // buildStates.stages.buildingGenerate, and BUILDABLE_GENERATE resolves to
            // buildStates.buildables.buildableGenerate. Editing one of these entries in the bundle
            // leaves the other unchanged.
            ItemsRepository.BUILDABLE_WHITE -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableWhite
            ItemsRepository.BUILDABLE_VOICE -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableVoice
            ItemsRepository.BUILDABLE_OBJECT -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableObject
            ItemsRepository.BUILDABLE_NURSERY -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableNursery
            ItemsRepository.BUILDABLE_ASSISTANT -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableAssistant
            ItemsRepository.BUILDABLE_MAGIC -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableMagic
            ItemsRepository.BUILDABLE_RESOLUTION -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableResolution
            ItemsRepository.BUILDABLE_GAMING -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableGaming
            ItemsRepository.BUILDABLE_INSTALLER -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableInstaller
            ItemsRepository.BUILDABLE_APITESTER -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableApitester
            ItemsRepository.BUILDABLE_RESPONDER -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableResponder
            ItemsRepository.BUILDABLE_GENERATE -> LanguageProvider.languageLocal.current.buildStates.buildables.buildableGenerate
            // From here to the end of the when, entries come from statusLabels instead of
            // buildStates. The first part reads its loadingStates sub-object, and the field names
            // keep the statusLoading prefix of the constant names.
            ItemsRepository.STATUS_LOADING_ENGINE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingEngine
            ItemsRepository.STATUS_LOADING_SYSTEM -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingSystem
            ItemsRepository.STATUS_LOADING_PROGRAMMING -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingProgramming
            ItemsRepository.STATUS_LOADING_PRODUCT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingProduct
            ItemsRepository.STATUS_LOADING_PLANET -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingPlanet
            ItemsRepository.STATUS_LOADING_OBJECT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingObject
            ItemsRepository.STATUS_LOADING_TEXTURE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingTexture
            ItemsRepository.STATUS_LOADING_GRAPHIC -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingGraphic
            ItemsRepository.STATUS_LOADING_MEDIA -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingMedia
            ItemsRepository.STATUS_LOADING_CONTACT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingContact
            ItemsRepository.STATUS_LOADING_MESSAGE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingMessage
            ItemsRepository.STATUS_LOADING_AUDIO -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingAudio
            ItemsRepository.STATUS_LOADING_FILE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingFile
            ItemsRepository.STATUS_LOADING_CAMERA -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingCamera
            ItemsRepository.STATUS_LOADING_ASSISTANT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingAssistant
            ItemsRepository.STATUS_LOADING_SUGGEST -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingSuggest
            ItemsRepository.STATUS_LOADING_SCREEN -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingScreen
            ItemsRepository.STATUS_LOADING_AI -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingAi
            ItemsRepository.STATUS_LOADING_MULTIPLATFORM -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingMultiplatform
            ItemsRepository.STATUS_LOADING_CLOUD -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingCloud
            ItemsRepository.STATUS_LOADING_BUILD -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingBuild
            ItemsRepository.STATUS_LOADING_IMPORT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingImport
            ItemsRepository.STATUS_LOADING_DOWNLOAD -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingDownload
            ItemsRepository.STATUS_LOADING_EXPORT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingExport
            ItemsRepository.STATUS_LOADING_CHANGE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingChange
            ItemsRepository.STATUS_LOADING_START -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingStart
            ItemsRepository.STATUS_LOADING_LOCAL -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingLocal
            ItemsRepository.STATUS_LOADING_UPLOAD -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingUpload
            ItemsRepository.STATUS_LOADING_VISION -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingVision
            ItemsRepository.STATUS_LOADING_ENCRYPT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingEncrypt
            ItemsRepository.STATUS_LOADING_ANIMATION -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingAnimation
            ItemsRepository.STATUS_LOADING_GREETINGS -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingGreetings
            ItemsRepository.STATUS_LOADING_MACHINELEARNING -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingMachinelearning
            ItemsRepository.STATUS_LOADING_DEEPLEARNING -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingDeeplearning
            ItemsRepository.STATUS_LOADING_VOICE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingVoice
            ItemsRepository.STATUS_LOADING_PROMPT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingPrompt
            ItemsRepository.STATUS_LOADING_NEXT -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingNext
            ItemsRepository.STATUS_LOADING_PREVIOUS -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingPrevious
            ItemsRepository.STATUS_LOADING_STUDY -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingStudy
            ItemsRepository.STATUS_LOADING_WAKE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingWake
            ItemsRepository.STATUS_LOADING_CALL -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingCall
            ItemsRepository.STATUS_LOADING_VIDEO -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingVideo
            ItemsRepository.STATUS_LOADING_IMAGE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingImage
            ItemsRepository.STATUS_LOADING_SOUND -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingSound
            ItemsRepository.STATUS_LOADING_CONTINUE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingContinue
            ItemsRepository.STATUS_LOADING_SOCIAL -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLoadingSocial
            // The thinking, teaching, learning and training cases have no LOADING in their names,
            // yet they still resolve through statusLabels.loadingStates. Searching the bundle by
            // the name prefix of the constant alone would therefore miss the fields they use.
            ItemsRepository.STATUS_THINKING_ENGINE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusThinkingEngine
            ItemsRepository.STATUS_TEACHING -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusTeaching
            ItemsRepository.STATUS_TEACHING_ENGINE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusTeachingEngine
            ItemsRepository.STATUS_LEARNING -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLearning
            ItemsRepository.STATUS_LEARNING_ENGINE -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLearningEngine
            ItemsRepository.STATUS_TRAINING_MEMORIES -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusTrainingMemories
            ItemsRepository.STATUS_LEARNING_INTRODUCTION -> LanguageProvider.languageLocal.current.statusLabels.loadingStates.statusLearningIntroduction
            // Licence cases read statusLabels.licenceStates. STATUS_LICENCE_AI here and
            // STATUS_LOADING_AI above share a word but resolve to separate fields in separate
            // sub-objects.
            ItemsRepository.STATUS_LICENCE_FREE -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceFree
            ItemsRepository.STATUS_LICENCE_OPEN -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceOpen
            ItemsRepository.STATUS_LICENCE_CLOSED -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceClosed
            ItemsRepository.STATUS_LICENCE_LIMITED -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceLimited
            ItemsRepository.STATUS_LICENCE_AGREE -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceAgree
            ItemsRepository.STATUS_LICENCE_ENGINE -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceEngine
            ItemsRepository.STATUS_LICENCE_APPLICATION -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceApplication
            ItemsRepository.STATUS_LICENCE_PAYMENT -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicencePayment
            ItemsRepository.STATUS_LICENCE_AI -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceAi
            ItemsRepository.STATUS_LICENCE_PRODUCT -> LanguageProvider.languageLocal.current.statusLabels.licenceStates.statusLicenceProduct
            // Email importer cases read statusLabels.emailImportStates. Their fields keep the
            // emailImporter prefix of the constant names, so EMAIL_IMPORTER_DONE maps to
            // emailImporterDone and EMAIL_IMPORTER_INBOX maps to emailImporterInbox.
            ItemsRepository.EMAIL_IMPORTER_DATUM -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterDatum
            ItemsRepository.EMAIL_IMPORTER_TOKEN -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterToken
            ItemsRepository.EMAIL_IMPORTER_SEARCH -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterSearch
            ItemsRepository.EMAIL_IMPORTER_COLLECTION -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterCollection
            ItemsRepository.EMAIL_IMPORTER_ACCOUNT -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterAccount
            ItemsRepository.EMAIL_IMPORTER_MAILBOX -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterMailbox
            ItemsRepository.EMAIL_IMPORTER_RODAWG -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterRodawg
            ItemsRepository.EMAIL_IMPORTER_INBOX -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterInbox
            // This is the last branch. Once the when closes, k holds exactly one bundle entry, and
            // everything below depends only on that entry's tone and text plus the shared
            // statusLabels strings.
            ItemsRepository.EMAIL_IMPORTER_DONE -> LanguageProvider.languageLocal.current.statusLabels.emailImportStates.emailImporterDone
        }

        // The Column stacks the title above the body, with dimens().spacingSmall between them.
        // Alignment.Start places any child narrower than the Column at its start edge, which
        // affects the body text. The title fills the full width and centers its own text instead.
        // The modifier is left empty, so the Column's size comes from its children and from the
        // constraints the caller passes in.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimens().spacingSmall),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            // The title suffix depends on the tone of the status text
            val s = when (k.tone) {
                // There is no else branch here, so this when compiles only while these four
                // ContentTone cases cover every tone. A new tone must be added here as well. The
                // three YOU_KNOW_TEXT tones for line, short and long text take their suffix from
                // statusLabels, so that part of the title follows the current language.
                ContentTone.YOU_KNOW_TEXT_LINE -> LanguageProvider.languageLocal.current.statusLabels.lineSuffix
                ContentTone.YOU_KNOW_TEXT_SHORT -> LanguageProvider.languageLocal.current.statusLabels.shortSuffix
                ContentTone.YOU_KNOW_TEXT_LONG -> LanguageProvider.languageLocal.current.statusLabels.longSuffix
                // The film-object tone uses a fixed literal rather than a bundle field. For that
                // tone, the title ends with the same word in every language, and changing it means
                // editing this line, not the bundle.
                ContentTone.YOU_KNOW_TEXT_FILMOBJECT -> "ExampleApp"
            }

            // The title and suffix are joined with one space. A title T and a suffix S give "T S",
            // and an empty suffix would leave a trailing space. fillMaxWidth(1f) makes the text
            // take all the width the Column allows, so TextAlign.Center centers it across the
            // whole block and not within the text's own bounds. maxLines = 2 caps a long localized
            // title at two lines.
            showTertiaryText(
                text = LanguageProvider.languageLocal.current.statusLabels.title + " " + s,
                modifier = Modifier.fillMaxWidth(1f),
                maxLines = 2,
                textAlign = TextAlign.Center
            )

            // The body passes Int.MAX_VALUE as maxLines, so no practical line limit is asked for,
            // however long the localized entry is. Unlike the title, it sets no fillMaxWidth or
            // text alignment here, so it sits at the start edge set by the Column's
            // horizontalAlignment.
            showColoredText(text = k.text, maxLines = Int.MAX_VALUE)
        }

    }

}
