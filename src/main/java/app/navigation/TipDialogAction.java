/*
 * Handles the user's choice in the feedback dialog by turning each FeedbackStep into preference
 * writes and analytics events sent through next. Ordinal 0 only stamps a dialog timestamp, 1
 * records a rating choice and opens the store page, 2 records the accepted version and opens the
 * store page, and 3 stamps a tip and its name.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;

import app.common.AnalyticsSelectContent;
import app.movies.home.Preferences;
import app.ui.status.ItemsRepository;
import app.util.PreferenceWriterKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TipDialogAction implements Function1 {
    public final Function1 next;
    public final Context context;
    public final AppScreenViewState state;

    public TipDialogAction(Function1 next, Context context, AppScreenViewState state) {
        this.next = next;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackStep it = (FeedbackStep) obj;
        int ordinal = it.ordinal();
        Function1 action = this.next;
        if (ordinal == 0) {
            action.invoke(new SavePreference(System.currentTimeMillis(), "last_dialog_join_discord"));
        } else {
            Context context = this.context;
            if (ordinal == 1) {
                action.invoke(new SavePreference(System.currentTimeMillis(), "last_notation_launch"));
                // Besides the launch time, the rating choice is remembered as a flag and reported
                // as a redirect event.
                action.invoke(new SavePreference(Boolean.TRUE, "is_notation_selected"));
                action.invoke(new AnalyticsSelectContent("redirect", "2.0.3", "app_notation"));
                try {
                    // The market scheme opens the Play Store app; if no activity handles it, the
                    // same details page is opened over https instead.
                    PreferenceWriterKt.openUrl(context, "market://details?id=" + context.getPackageName());
                } catch (ActivityNotFoundException e) {
                    PreferenceWriterKt.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                }
            } else if (ordinal == 2) {
                // SavePreference takes the value first and the key second.
                action.invoke(new SavePreference(Preferences.currentVersion, "last_version_request_dialog"));
                String formattedValue = "2.0.3 => " + Preferences.currentVersion;
                action.invoke(new AnalyticsSelectContent("dialog_app_step_action", formattedValue, "accept_new_version"));
                try {
                    PreferenceWriterKt.openUrl(context, "market://details?id=" + context.getPackageName());
                } catch (ActivityNotFoundException e) {
                    PreferenceWriterKt.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                }
            } else if (ordinal == 3) {
                action.invoke(new SavePreference(System.currentTimeMillis(), "last_tip_launch"));
                ItemsRepository selectedTipsType = this.state.selectedTipsType;
                String tipName = selectedTipsType != null ? selectedTipsType.name() : null;
                // If no tip type is selected, the stored name is an empty string.
                action.invoke(new SavePreference(tipName == null ? "" : tipName, "last_tip_show"));
                action.invoke(new AnalyticsSelectContent("dialog_app_step_action", "tips", "confirm_tips"));
            } else {
                // Any ordinal beyond 3 throws instead of being ignored, so adding a FeedbackStep
                // value needs a new branch here.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
