package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;

import app.common.AnalyticsSelectContent;
import app.movies.home.Preferences;
import app.text.MessageFormat;
import app.ui.status.ItemsRepository;
import app.util.PreferenceWriterKt;

import kotlin.NoWhenBranchMatchedException;

/**
 * Handles a confirmed feedback-dialog step. It records preference updates and analytics through
 * next, and the rating and update steps also open the store listing.
 */
public final class TipDialogAction implements A8.l_2 {
    public final A8.l_2 next;
    public final Context context;
    public final AppScreenViewState state;

    public TipDialogAction(A8.l_2 next, Context context, AppScreenViewState state) {
        this.next = next;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object i(Object obj) {
        FeedbackStep it = (FeedbackStep) obj;
        int ordinal = it.ordinal();
        A8.l_2 action = this.next;
        // Branches on the enum ordinal, so reordering FeedbackStep constants changes which branch
        // runs. Any ordinal above 3 throws.
        if (ordinal == 0) {
            action.i(new ValidateNotationDialogAction("last_dialog_join_discord", System.currentTimeMillis()));
        } else {
            Context context = this.context;
            if (ordinal == 1) {
                action.i(new ValidateNotationDialogAction("last_notation_launch", System.currentTimeMillis()));
                action.i(new ValidateNotationDialogAction("is_notation_selected", Boolean.TRUE));
                action.i(new AnalyticsSelectContent("redirect", "2.0.3", "app_notation"));
                // Tries the market: scheme first. If that throws ActivityNotFoundException, it
                // opens the https store page for the same package id.
                try {
                    PreferenceWriterKt.openUrl(context, "market://details?id=" + context.getPackageName());
                } catch (ActivityNotFoundException e) {
                    PreferenceWriterKt.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                }
            } else if (ordinal == 2) {
                action.i(new ValidateNotationDialogAction("last_version_request_dialog", Preferences.versionPattern));
                String formattedValue = MessageFormat.format(Preferences.versionPattern, "2.0.3 => ");
                action.i(new AnalyticsSelectContent("dialog_app_step_action", formattedValue, "accept_new_version"));
                try {
                    PreferenceWriterKt.openUrl(context, "market://details?id=" + context.getPackageName());
                } catch (ActivityNotFoundException e) {
                    PreferenceWriterKt.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                }
            } else if (ordinal == 3) {
                action.i(new ValidateNotationDialogAction("last_tip_launch", System.currentTimeMillis()));
                ItemsRepository selectedTipsType = this.state.selectedTipsType;
                // A null selected tip type is stored as an empty string, never as null.
                String tipName = selectedTipsType != null ? selectedTipsType.name() : null;
                action.i(new ValidateNotationDialogAction("last_tip_show", tipName == null ? "" : tipName));
                action.i(new AnalyticsSelectContent("dialog_app_step_action", "tips", "confirm_tips"));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return m8.w_2.a;
    }
}
