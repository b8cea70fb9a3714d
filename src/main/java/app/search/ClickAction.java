/*
 * Zero-argument click handlers that combine a captured handler with a captured source, with an
 * integer kind choosing the pairing. Kind 0 submits the current query text as a search event. Kind
 * 1 reports an analytics event for a TV show. Kind 2 forwards the next episode id to a callback.
 * All other kinds drive the onboarding flow: on the welcome step they delegate to the welcome view
 * model, and on later steps they move the shared step state themselves.
 */
package app.search;

import androidx.compose.runtime.MutableState;
import app.common.AnalyticsSelectContent;
import app.presentation.OnboardingStep;
import app.show.state.WelcomeAction;
import app.show.state.WelcomeViewModel;
import app.tvshow.details.TvShowDetailsState;
import app.tvshow.home.TvShowToResumeState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object handler;
    public final Object source;

    public ClickAction(int kind, Object handler, Object source) {
        this.kind = kind;
        this.handler = handler;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The query is read from the MutableState at click time, so the event carries
                // whatever text is typed at that moment.
                SearchElements searchElements = new SearchElements((String) ((MutableState) this.source).getValue());
                ((SearchViewModel) this.handler).handleEvent(searchElements);
                return Unit.INSTANCE;
            }
            case 1: {
                // The event carries the show id together with the fixed strings redirect and
                // social_media.
                String id = ((TvShowDetailsState) this.source).info.id;
                ((Function1) this.handler).invoke(new AnalyticsSelectContent("redirect", id, "social_media"));
                return Unit.INSTANCE;
            }
            case 2: {
                // The id is passed as an Integer exactly as stored on nextEpisodeToWatch, with no
                // null check here.
                Integer episodeId = ((TvShowToResumeState) this.source).nextEpisodeToWatch.id;
                ((Function1) this.handler).invoke(episodeId);
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = (MutableState) this.source;
                OnboardingStep current = (OnboardingStep) mutableState.getValue();
                OnboardingStep onboardingStep = OnboardingStep.WELCOME;
                // On the WELCOME step the view model handles the click and the step state is left
                // untouched; the else branch moves the state on all other steps.
                if (current == onboardingStep) {
                    ((WelcomeViewModel) this.handler).handleAction(WelcomeAction.INSTANCE);
                } else {
                    // advance to the step that follows the current one
                    int ordinal = ((OnboardingStep) mutableState.getValue()).ordinal();
                    // Example: a current step with ordinal 2 sets BASE_SHOW.
                    if (ordinal == 0) {
                        onboardingStep = OnboardingStep.APP_PRESENTATION;
                    } else if (ordinal == 1) {
                        onboardingStep = OnboardingStep.BASE_MOVIE;
                    } else if (ordinal == 2) {
                        onboardingStep = OnboardingStep.BASE_SHOW;
                    } else if (ordinal == 3) {
                        onboardingStep = OnboardingStep.FEATURE_NOTIFICATIONS;
                    } else if (ordinal != 4 && ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Writing the MutableState makes Compose recompose its readers with the new
                    // step.
                    mutableState.setValue(onboardingStep);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
