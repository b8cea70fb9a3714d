/*
 * Dispatches on kind: kind 0 builds a hidden WebView for a given Context that loads a stored url
 * through a LinksWebViewClient, and any other kind passes a TV show entity with the connection to
 * the TV show DAO's delete adapter. first and second are cast per kind, so their types must match
 * it.
 */
package app.browse.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.database2.TvShowDao;
import app.data.entity.TVShowEntity;

public final class WebViewLambda implements A8.l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public WebViewLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object i(Object p1) {
        switch (kind) {
            case 0: {
                String url = (String) first;
                A8.l_2 callback = (A8.l_2) second;
                Context context = (Context) p1;
                B8.o_2.e("ctx", context);
                View result;
                try {
                    final WebView webView = new WebView(context);
                    // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills
                    // its parent, while INVISIBLE keeps it laid out but not drawn.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.setVisibility(View.INVISIBLE);
                    // The client and the JavaScript setting are applied before loadUrl, so the
                    // first load already goes through the client with scripts allowed.
                    webView.setWebViewClient(new LinksWebViewClient(webView, callback));
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadUrl(url);
                    result = webView;
                } catch (Exception e) {
                    result = new View(context);
                }
                return result;
            }

            default: {
                TvShowDao dao = (TvShowDao) first;
                TVShowEntity changed = (TVShowEntity) second;
                t2.a_2 _connection = (t2.a_2) p1;
                B8.o_2.e("_connection", _connection);
                dao.deleteAdapter.d0(_connection, changed);
                return m8.w_2.a;
            }
        }
    }
}
