package app.tvshow.details;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handles a provider logo tap. It reports GoToProviderEvent with the site name, then opens the link
 * of the first site whose image is the tapped logo's file.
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "link");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(siteName, "name");
        // The event is sent before the lookup, so it fires even when no site matches.
        this.onSearch.invoke(new TvShowDetailsActions.GoToProviderEvent(siteName));

        kotlin.Pair matched = null;
        // The loop stops at the first match: the site whose image is the tapped logo's file.
        for (kotlin.Pair site : (List<kotlin.Pair>) this.linksState.getValue()) {
            if (kotlin.text.StringsKt.substringAfterLast(url, '/', url).equals(site.getSecond())) {
                matched = site;
                break;
            }
        }
        // With no match nothing is opened and no error is raised.
        if (matched != null) {
            String resolvedUrl = (String) matched.getFirst();
            app.util.PreferenceWriterKt.openUrl(this.context, resolvedUrl);
        }
        return Unit.INSTANCE;
    }
}
