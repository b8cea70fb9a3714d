/*
 * Loads a page in an invisible WebView and, once it finishes loading, runs a script that gathers
 * the provider entries' links and image file names for a callback. extractLinks creates the
 * WebView inside a zero-size AndroidView, enables JavaScript, attaches LinksWebViewClient and then
 * loads the URL. The client runs the script in onPageFinished and hands the raw script result to
 * KeyValueCallback together with the caller's callback.
 */
package app.browse.ui

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

private class LinksWebViewClient(
    private val view: WebView,
    private val callback: (List<Pair<String, String>>) -> Unit,
) : WebViewClient() {
    /**
     * Runs after every finished page load, so each completed load evaluates the script again and
     * produces another result.
     */
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)

        // Collects "link,imageName" pairs of the provider entries, joined by ';'
        val js = """
                            (function() {
                                var results = [];
                                var links = document.querySelectorAll('.providers li.ott_filter_hd a');
                                links.forEach(function(a) {
                                    var linkUrl = a.href;
                                    var imgElement = a.querySelector('img');
                                    var imgUrl = imgElement ? imgElement.src : '';
                                    var imageName = imgUrl ? imgUrl.split('/').pop() : '';
                                    results.push(linkUrl + "," + imageName)
                                });
                                return results.join(';');
                            })();
                        """

        // evaluateJavascript delivers the returned string JSON-encoded, so a result like a,b;c,d
        // arrives wrapped in quotes.
        view.evaluateJavascript(js, KeyValueCallback(callback))
    }
}

@Composable
fun extractLinks(
    url: String,
    onLinksExtracted: (List<Pair<String, String>>) -> Unit,
) {
    // Keyed on url, so the callback captured is the one from the first composition for that URL; a
    // later, different onLinksExtracted lambda is not picked up.
    val factory: (Context) -> WebView = remember(url) {
        { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // The client is attached before loadUrl so that the first load's onPageFinished is
                // already caught.
                webViewClient = LinksWebViewClient(this, onLinksExtracted)
                loadUrl(url)
            }
        }
    }

    // A 0 dp size keeps the WebView in the hierarchy, where it keeps loading, without taking
    // visible space.
    AndroidView(
        factory = factory, modifier = Modifier.size(0.dp)
    )
}
