/*
 * Reads and writes typed values in Android SharedPreferences, almost all in one private file, and
 * exposes two values as Flows that emit the current value and then each change. Writes go through
 * edit() followed by apply(). Each flow registers a change listener when collection starts and
 * unregisters it in awaitClose when the collector stops. The next-match movie ids are kept as a
 * string set that is read whole, copied with the change and written back.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import whatsnew.WhatsNews

/**
 * Every accessor uses the raltefen_shared_prefs_user_preferences file. Only the boolean methods
 * accept another file.
 */
class SharedPrefs(val context: Context) {
    fun putBoolean(key: String, value: Boolean) {
        putBooleanInFile(key, "raltefen_shared_prefs_user_preferences", value)
    }

    /**
     * The only write that takes a file name. A name not used before opens an empty private file.
     */
    fun putBooleanInFile(key: String, fileName: String, value: Boolean) {
        val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)

        with(prefs.edit()) {
            putBoolean(key, value)
            // apply() returns before the write reaches disk, but later reads in this process
            // already see the new value.
            apply()
        }
    }

    /**
     * A missing key gives defaultValue. A key stored under another type throws ClassCastException.
     */
    fun getBoolean(key: String, fileName: String = "raltefen_shared_prefs_user_preferences", defaultValue: Boolean = false): Boolean =
        context
            .getSharedPreferences(fileName, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)

    fun putString(key: String, value: String) {
        val prefs = context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)

        with(prefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * getString is typed nullable on the platform side, so the elvis turns a null result back into
     * defaultValue.
     */
    fun getString(key: String, defaultValue: String): String =
        context
            .getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue)
            ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int =
        context
            .getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)
            .getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        val prefs = context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)

        with(prefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    /**
     * Each collector gets its own listener. Registration comes before the first read, so no change
     * is missed in between, though a change in that gap can be emitted twice.
     */
    fun stringPreferenceFlow(key: String, defaultValue: String): Flow<String> = channelFlow {
        val sp = context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == key) {
                trySend(prefs.getString(key, defaultValue) ?: defaultValue)
            }
        }

        // SharedPreferences holds listeners only weakly. The awaitClose block captures this
        // listener, which keeps it reachable while the flow runs.
        sp.registerOnSharedPreferenceChangeListener(listener)
        trySend(sp.getString(key, defaultValue) ?: defaultValue)

        awaitClose {
            sp.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    // Флоу, который эмитит Int-значения по ключу theme_id
    fun intPreferenceFlow(): Flow<Int> = channelFlow {
        // Same pattern as stringPreferenceFlow, fixed to the theme_id key with default 1 for both
        // the first read and each change.
        val sp = context
            .getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (changedKey == "theme_id") {
                trySend(prefs.getInt("theme_id", 1))
            }
        }

        sp.registerOnSharedPreferenceChangeListener(listener)
        trySend(sp.getInt("theme_id", 1))

        // ждём закрытия канала, затем снимаем слушателя
        awaitClose {
            sp.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    /**
     * A missing key reads as 0L; callers cannot pass another default.
     */
    fun getLong(key: String): Long =
        context
            .getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)
            .getLong(key, 0L)

    fun putLong(key: String, value: Long) {
        val prefs = context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)

        with(prefs.edit()) {
            putLong(key, value)
            apply()
        }
    }

    // The names the callers read and write by: the same preferences, with their usual defaults.
    fun getString2(key: String, defaultValue: String = ""): String = getString(key, defaultValue)

    /**
     * Always reads the main preferences file, because fileName is left at its default.
     */
    fun getBoolean2(key: String, defaultValue: Boolean = false): Boolean = getBoolean(key, defaultValue = defaultValue)

    fun getInt2(key: String, defaultValue: Int = 0): Int = getInt(key, defaultValue)

    fun getLong2(key: String): Long = getLong(key)

    fun saveString(key: String, value: String) = putString(key, value)

    fun saveBooleanInFile(key: String, fileName: String, value: Boolean) = putBooleanInFile(key, fileName, value)

    /**
     * Stores a Long under key, exactly like putLong.
     */
    fun putKey(key: String, value: Long) = putLong(key, value)

    /**
     * True while the release notes of this version (WhatsNews.currentVersion) have not been seen.
     */
    fun isNewVersion(): Boolean = getInt("whats_new_last_version", 0) != WhatsNews.currentVersion

    /**
     * The movies Movie Match keeps to suggest again, as a set of TMDB ids.
     */
    fun addNextMatchMovie(tmdbId: Int) = putNextMatchMovies(nextMatchMovies() + tmdbId.toString())

    /**
     * Ids are stored as decimal strings, so removal matches on toString. An absent id rewrites the
     * same set unchanged.
     */
    fun removeNextMatchMovie(tmdbId: Int) = putNextMatchMovies(nextMatchMovies() - tmdbId.toString())

    /**
     * The set returned by getStringSet must not be modified in place; the plus and minus callers
     * build new sets instead.
     */
    private fun nextMatchMovies(): Set<String> =
        context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)
            .getStringSet("next_match_movies", emptySet()) ?: emptySet()

    /**
     * Replaces the whole stored set, so an empty set is stored as empty rather than removed.
     */
    private fun putNextMatchMovies(ids: Set<String>) {
        context.getSharedPreferences("raltefen_shared_prefs_user_preferences", Context.MODE_PRIVATE)
            .edit().putStringSet("next_match_movies", ids).apply()
    }
}
