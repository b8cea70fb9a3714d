/*
 * Three one-argument callbacks keyed by variant. One puts a backdrop URL into a reviews header,
 * one forwards an integer to a captured Function1, and the default rebuilds profile settings from
 * shared preferences, the notification manager and the language list. The value captured at
 * construction must match the variant: a String, a Function1 or a ProfileViewModel.
 */
package app.db.queries;

import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import app.language.AvailableLanguage;
import app.menu.ProfileSettingsViewState;
import app.menu.ProfileViewModel;
import app.menu.ProfileViewState;
import app.prefs.Languages;
import app.prefs.SharedPrefs;
import java.util.List;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateUpdater implements Function1 {
    public final int variant;
    public final Object value;

    public ScreenStateUpdater(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ReviewsViewState state = (ReviewsViewState) obj;
                B8.o_2.e("state", state);
                ImageType imageType = ImageType.BACKDROP;
                String url = (String) this.value;
                // The URL captured at construction replaces the header through
                // HeaderDetailsViewState.withBackdrop, and every other field keeps its current
                // value.
                return ReviewsViewState.copy$default(state, HeaderDetailsViewState.withBackdrop(state.header, url), null, null, null, false, 62);
            case 1:
                Integer integer = (Integer) obj;
                ((Function1) this.value).invoke(integer);
                return Unit.INSTANCE;
            default:
                ProfileViewState state2 = (ProfileViewState) obj;
                ProfileSettingsViewState profileSettingsViewState = state2.settingsState;
                ProfileViewModel viewModel = (ProfileViewModel) this.value;
                boolean boolean2 = SharedPrefs.getBoolean2(viewModel.sharedPrefs, "feature_one_day_one_movie", 6);
                SharedPrefs sharedPrefs = viewModel.sharedPrefs;
                boolean tipsEnabled = SharedPrefs.getBoolean2(sharedPrefs, "is_tips_enabled", 2);
                List<AvailableLanguage> languages = Languages.availableLanguages;
                // Starting the iterator at size() makes previous() walk from the last element
                // backward, so if several languages share the stored code, the last one in the
                // list wins.
                ListIterator<AvailableLanguage> it = languages.listIterator(languages.size());
                // Searches from the end for the language matching the stored API language.
                while (true) {
                    if (!it.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = it.previous();
                    if (((AvailableLanguage) obj).codeLang.equals(SharedPrefs.getString2(sharedPrefs, "api_language", n8.t_2.N(Languages.availableLanguages).codeLang))) {
                        break;
                    }
                }
                AvailableLanguage availableLanguage = (AvailableLanguage) obj;
                // A stored code that matches no available language leaves obj null, so the profile
                // falls back to English.
                if (availableLanguage == null) {
                    availableLanguage = Languages.LanguageOption.ENGLISH.language;
                }
                // Notification status is read live from the notification manager on every update,
                // not from preferences.
                return ProfileViewState.copy$default(state2, null, null, ProfileSettingsViewState.copy$default(profileSettingsViewState, null, boolean2, viewModel.stateHolder.notificationManager.areNotificationsEnabled(), tipsEnabled, availableLanguage, SharedPrefs.getInt2(sharedPrefs, "cache_limit", 200), 1), null, 11);
        }
    }
}
