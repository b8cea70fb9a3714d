/*
 * Copies the stored integer theme preference into state, mapping each value through
 * MovieFilter.fromValue.
 */
package app.navigation

import app.release.text.MovieFilter

class ManageThemeCoroutine(private val vm: AppScreenViewModel) {

    suspend operator fun invoke() {
        vm.sharedPrefs.intPreferenceFlow().collect { theme ->
            vm.updateState { copy(appTheme = MovieFilter.fromValue(theme)) }
        }
    }
}
