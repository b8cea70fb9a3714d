/*
 * Holds three state mappers chosen by kind. Kind 0 makes a fixed sequence of drawing calls on its
 * scope, one of them with source, and returns Unit. Kind 1 reads launch and dialog history from
 * shared preferences to decide which feedback steps to show, then picks a next tip different from
 * the last one shown. Any other kind copies a DiscoverResults with one field replaced by the
 * source list.
 */
package app.tips;

import A8.Function1;

import B8.Intrinsics;

import app.movies.home.Preferences;

import D.PreferenceWriterKt;

import app.navigation.AppScreenViewModel;
import app.navigation.AppScreenViewState;
import app.navigation.FeedbackStep;

import app.prefs.DateFormatStyle;
import app.prefs.DateUtils;
import app.prefs.SharedPrefs;

import app.movie.data.DiscoverResults;

import app.ui.status.ItemsRepository;

import m8.Unit;

import app.graphics.P_2;

import q0.b_2;
import q0.d_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * source is cast per kind: P_2 for kind 0, AppScreenViewModel for kind 1, and List for the rest.
 */
public final class StateMapper implements Function1 {
    public final int kind;
    public final Object source;

    public StateMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The calls on scope run in this order before Unit is returned.
                b_2 scope = (b_2) obj;
                Intrinsics.e("$this$drawWithContent", scope);
                scope.m0().a();
                scope.q1();
                d_2.a0(scope, (P_2) this.source, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.e("it", (AppScreenViewState) obj);
                AppScreenViewModel appScreenViewModel = (AppScreenViewModel) this.source;
                long initialLaunchDate = SharedPrefs.getLong2(appScreenViewModel.sharedPrefs, "initial_launch_date", 6);
                SharedPrefs sharedPrefs = appScreenViewModel.sharedPrefs;
                long lastDiscordDialog = SharedPrefs.getLong2(sharedPrefs, "last_dialog_join_discord", 6);
                long lastNotationLaunch = SharedPrefs.getLong2(sharedPrefs, "last_notation_launch", 6);
                int lastVersionRequest = SharedPrefs.getInt2(sharedPrefs, "last_version_request_dialog", 0);
                long lastTipLaunch = SharedPrefs.getLong2(sharedPrefs, "last_tip_launch", 6);
                String lastTipShown = SharedPrefs.getString2(sharedPrefs, "last_tip_show", "");
                // installedToday compares the initial launch date, read in the system time zone,
                // with today's local date.
                boolean installedToday = Instant.ofEpochMilli(initialLaunchDate).atZone(ZoneId.systemDefault()).toLocalDate().isEqual(LocalDate.now());
                // Both limits are strict, so 31 days since the last dialog and 11 days since
                // install show the social step, while exactly 30 days does not.
                boolean showSocial = DateUtils.daysSince(lastDiscordDialog) > 30 && DateUtils.daysSince(initialLaunchDate) > 10;
                boolean showNotation = DateUtils.daysSince(lastNotationLaunch) > 10 && DateUtils.daysSince(initialLaunchDate) > 10 && !SharedPrefs.getBoolean2(sharedPrefs, "is_notation_selected", 6);
                int versionCode = PreferenceWriterKt.versionCode;
                int latestVersion = Preferences.latestVersion;
                // With versionCode 5, latestVersion 7 and lastVersionRequest 7, the first test
                // fails, so the request appears only when updateRequired is set.
                boolean showVersionRequest = (versionCode < latestVersion && lastVersionRequest < latestVersion) || (Preferences.updateRequired && versionCode < latestVersion);
                boolean showTips;
                // Tips show when they are enabled, the app was not installed today, and the last
                // tip's date text differs from today's; the comparison is between strings, so both
                // must share one format.
                if (SharedPrefs.getBoolean2(sharedPrefs, "is_tips_enabled", 2) && !installedToday) {
                    String lastTipDate = DateUtils.formatTimestamp(lastTipLaunch, DateFormatStyle.TMDB);
                    String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    Intrinsics.d("format(...)", today);
                    showTips = !lastTipDate.equals(today);
                } else {
                    showTips = false;
                }
                // Steps are added in a fixed order: SOCIAL, NOTATION, REQUEST_VERSION, TIPS.
                ArrayList steps = new ArrayList();
                if (showSocial) {
                    steps.add(FeedbackStep.SOCIAL);
                }
                if (showNotation) {
                    steps.add(FeedbackStep.NOTATION);
                }
                if (showVersionRequest) {
                    steps.add(FeedbackStep.REQUEST_VERSION);
                }
                if (showTips) {
                    steps.add(FeedbackStep.TIPS);
                }
                ItemsRepository.lock.getClass();
                ItemsRepository currentTip;
                try {
                    // A stored name that matches no constant throws IllegalArgumentException, and
                    // a random entry is then used as the current tip.
                    currentTip = ItemsRepository.valueOf(lastTipShown);
                } catch (IllegalArgumentException e) {
                    t8.b_2 entries = ItemsRepository.entries;
                    E8.c_2.a_2 random = E8.c_2.l;
                    Intrinsics.e("<this>", entries);
                    Intrinsics.e("random", random);
                    if (entries.isEmpty()) {
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    currentTip = (ItemsRepository) entries.get(random.a(entries.d()));
                }
                n8.c_2 allTips = ItemsRepository.entries;
                ArrayList otherTips = new ArrayList();
                // The current tip is left out, so the next tip always differs from it.
                for (Object tip : allTips) {
                    if (((ItemsRepository) tip) != currentTip) {
                        otherTips.add(tip);
                    }
                }
                Object[] otherTipArray = otherTips.toArray(new ItemsRepository[0]);
                E8.c_2.a_2 randomSource = E8.c_2.l;
                Intrinsics.e("<this>", otherTipArray);
                Intrinsics.e("random", randomSource);
                // If the entries hold only the current tip, otherTipArray is empty and
                // NoSuchElementException is thrown.
                if (otherTipArray.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }
                ItemsRepository nextTip = (ItemsRepository) otherTipArray[randomSource.a(otherTipArray.length)];
                boolean updateRequired = Preferences.updateRequired;
                return new AppScreenViewState(steps, nextTip, updateRequired, 3);
            default:
                DiscoverResults discoverResults = (DiscoverResults) obj;
                Intrinsics.e("viewState", discoverResults);
                // Mask 13 keeps the first, third and fourth fields from discoverResults, so only
                // the second field is replaced by source.
                return DiscoverResults.copy$default(discoverResults, null, (List) this.source, null, false, 13);
        }
    }
}
