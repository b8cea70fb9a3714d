/*
 * Copies each value of the stored app_language preference into view model state, defaulting to the
 * device language code, such as en.
 */
package app.navigation

import java.util.Locale

class ManageLanguageCoroutine(private val vm: AppScreenViewModel) {

    suspend operator fun invoke() {
        val defaultLanguage = Locale.getDefault().language
        vm.sharedPrefs.stringPreferenceFlow(key = "app_language", defaultValue = defaultLanguage).collect { language ->
            vm.updateState { copy(appLanguage = language) }
        }
    }
}
