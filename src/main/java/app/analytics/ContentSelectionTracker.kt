/*
 * Sends a select_content Firebase Analytics event with the selection method, item id, category and
 * screen name, using an instance fetched once from the given Context.
 */
package app.analytics

import android.os.Bundle
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class ContentSelectionTracker(injected: Context) {
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(injected)

    fun logSelectContent(
        method: String,
        itemId: Any,
        itemCategory: String,
        screenName: String
    ) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
            // Any item id is stored as its toString() text, so 42 is logged as "42".
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString())
            putString("item_category", itemCategory)
            putString("screen_name", screenName)
        }
        analytics.logEvent("select_content", params)
    }
}
