/*
 * Single A8.l_2 implementation whose kind picks one of seven behaviours for two captured objects.
 * These are recording feedback-dialog choices as preference and analytics actions, filling lazy
 * lists with genre or list rows, running episode, movie-media or people DAO work on a connection,
 * and attaching a lifecycle observer. The type and meaning of first and second depend entirely on
 * kind. Each branch casts them without checking, so a mismatched pair fails with
 * ClassCastException when i is called.
 */
package app.navigation;

import app.browse.ui.GenreItemAccessor;
import app.browse.ui.GenreItemRenderer;
import app.common.AnalyticsSelectContent;
import app.customlist.ItemRowContent;
import app.customlist.ListItemAccessor;
import app.data.entity.PeopleEntity;
import app.data.entity.TVShowEpisodeEntity;
import app.database2.MovieDaoImpl;
import app.database2.PeopleDaoImpl;
import app.database2.TvShowEpisodeDao;
import app.effect.ShowRelationLoader;
import app.menu.ResumeStateObserver;
import app.movies.home.Preferences;
import app.text.MessageFormat;
import app.ui.status.ItemsRepository;

import java.util.List;

public final class ActionLambda implements A8.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * List-row form: kind is fixed at 2, with the list in second and the row callback in first,
     * which is the layout that case 2 reads.
     */
    public ActionLambda(List list, A8.l_2 function) {
        this.kind = 2;
        this.second = list;
        this.first = function;
    }

    @Override
    public final Object i(Object obj) {
        String formattedValue;
        switch (kind) {
            case 0:
                FeedbackStep it = (FeedbackStep) obj;
                int ordinal = it.ordinal();
                A8.l_2 action = (A8.l_2) this.first;
                // Ordinal 1 only stamps the notation launch time, 2 records a declined update, and
                // 3 turns tips off. Any other ordinal, including 0, emits nothing.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        action.i(new ValidateNotationDialogAction("last_version_request_dialog", Preferences.versionPattern));
                        formattedValue = MessageFormat.format(Preferences.versionPattern, "2.0.3 => ");
                        action.i(new AnalyticsSelectContent("dialog_app_step_action", formattedValue, "refuse_new_version"));
                    } else if (ordinal == 3) {
                        action.i(new ValidateNotationDialogAction("last_tip_launch", System.currentTimeMillis()));
                        ItemsRepository selectedTipsType = ((AppScreenViewState) this.second).selectedTipsType;
                        // With no tip type selected, the stored last tip is the empty string
                        // rather than null.
                        String tipName = selectedTipsType != null ? selectedTipsType.name() : null;
                        action.i(new ValidateNotationDialogAction("last_tip_show", tipName == null ? "" : tipName));
                        action.i(new ValidateNotationDialogAction("is_tips_enabled", Boolean.FALSE));
                        action.i(new AnalyticsSelectContent("dialog_app_step_action", "tips", "disable_tips"));
                    }
                } else {
                    action.i(new ValidateNotationDialogAction("last_notation_launch", System.currentTimeMillis()));
                }
                return m8.w_2.a;
            case 1:
                C.H_2 lazyListScope = (C.H_2) obj;
                List list = (List) this.first;
                // The list size is the item count handed to the lazy scope, and the accessor and
                // renderer both index that same list.
                int size = list.size();
                lazyListScope.a(size, null, new GenreItemAccessor(list), new d0.b_2(-632812321, true, new GenreItemRenderer(list, (A8.p_2) this.second)));
                return m8.w_2.a;
            case 2:
                C.H_2 lazyListScope2 = (C.H_2) obj;
                List list2 = (List) this.second;
                int size2 = list2.size();
                A8.l_2 action2 = (A8.l_2) this.first;
                lazyListScope2.a(size2, null, new ListItemAccessor(list2), new d0.b_2(-632812321, true, new ItemRowContent(list2, action2)));
                return m8.w_2.a;
            case 3:
                // Cases 3 and 5 pass the caller's connection and the captured entity to the DAO's
                // update adapter.
                t2.a_2 connection = (t2.a_2) obj;
                ((TvShowEpisodeDao) this.first).episodeUpdateAdapter.d0(connection, (TVShowEpisodeEntity) this.second);
                return m8.w_2.a;
            case 4:
                // Loads movie media into the supplied map, using the connection captured in
                // second.
                q.v_2 tmpMap = (q.v_2) obj;
                ((MovieDaoImpl) this.first).loadMediaMoviesForMovies((t2.a_2) this.second, tmpMap);
                return m8.w_2.a;
            case 5:
                t2.a_2 connection2 = (t2.a_2) obj;
                ((PeopleDaoImpl) this.first).peopleUpdateAdapter.d0(connection2, (PeopleEntity) this.second);
                return m8.w_2.a;
            default:
                V.j0_2 mutableState = (V.j0_2) this.second;
                // The observer is added to the owner's lifecycle here, and the returned
                // ShowRelationLoader holds both the owner and the observer.
                final ResumeStateObserver resumeStateObserver = new ResumeStateObserver(mutableState);
                androidx.lifecycle.o_2 lifecycleOwner = (androidx.lifecycle.o_2) this.first;
                lifecycleOwner.a().a(resumeStateObserver);
                return new ShowRelationLoader(1, lifecycleOwner, resumeStateObserver);
        }
    }
}
