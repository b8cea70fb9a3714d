package app.common

import android.content.Context
import android.content.Intent

/** The system share sheet with a title and its TMDB page address ([path]: "movie/<id>", "tv/<id>"). */
fun Context.shareTmdbPage(title: String?, path: String) = startActivity(
    Intent.createChooser(
        Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${title.orEmpty()}\nhttps://www.themoviedb.org/$path"),
        null,
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
)
