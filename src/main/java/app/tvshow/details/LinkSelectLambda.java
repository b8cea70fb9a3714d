package app.tvshow.details;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handles a link tap. It reports a SearchEvent with the site name, then opens the link of the
 * first site whose m field matches the tapped url.
 */
public final class LinkSelectLambda implements Function2 {
    public final Function1 onSearch;
    public final Context context;
    public final MutableState linksState;

    public LinkSelectLambda(Function1 callback, Context context, MutableState linkSites) {
        this.onSearch = callback;
        this.context = context;
        this.linksState = linkSites;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        String url = (String) a;
        String siteName = (String) b;
        B8.o_2.e("link", url);
        B8.o_2.e("name", siteName);
        // The event is sent before the lookup, so it fires even when no site matches.
        this.onSearch.invoke(new SearchEvent(siteName));

        m8.h_2 matched = null;
        // The loop stops at the first match. The url goes through J8.q_2.Y before each comparison.
        for (m8.h_2 site : (List<m8.h_2>) this.linksState.getValue()) {
            if (J8.q_2.Y(url).equals(site.m)) {
                matched = site;
                break;
            }
        }
        // With no match nothing is opened and no error is raised.
        if (matched != null) {
            String resolvedUrl = (String) matched.l;
            D.U_2.l(this.context, resolvedUrl);
        }
        return Unit.INSTANCE;
    }
}
