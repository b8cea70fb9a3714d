/*
 * One callable whose behaviour is picked by kind. Kind 0 makes an InitializedModel, 1 loads people
 * rows from a SQLite connection, 2 computes watched-show totals from a connection, and any other
 * kind negates an Integer argument. Kinds 1 and 2 cast the argument to SQLiteConnection, prepare
 * one statement, read it and close it in a finally block. Every throwable raised inside, checked
 * or not, leaves invoke unchanged through sneakyThrow, so callers see the original exception type
 * rather than a wrapper.
 */
package app.data2;

import app.data.entity.PeopleEntity;
import app.dbutil.CursorUtil;
import app.functions.Function1;
import app.sqlite.SQLiteConnection;
import app.sqlite.SQLiteStatement;
import app.stats.EpisodeStats;

import java.util.ArrayList;

public final class DaoQueryFunction implements Function1 {
   /**
    * Selects the branch of invoke. It is fixed at construction, so one instance always runs the
    * same query or action.
    */
   public final int kind;

   public DaoQueryFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         switch (this.kind) {
            case 0:
               // This branch ignores the argument.
               return new InitializedModel();
            case 1: {
               SQLiteConnection connection = (SQLiteConnection)arg;
               // Returns only followed people who have a death date and have not yet been warned
               // about. Rows are mapped to PeopleEntity in the order step yields them.
               SQLiteStatement statement = connection.prepare("SELECT * FROM peoples WHERE follow = 1 AND deathday IS NOT NULL AND alreadyWarnDeath = 0");
               ArrayList<PeopleEntity> list;
               try {
                  // Column positions are looked up by name once, before the loop. This lets SELECT
                  // * return its columns in any order.
                  int tmdbPeopleIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                  int languageDataIndex = CursorUtil.getColumnIndexOrThrow(statement, "languageData");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                  int followIndex = CursorUtil.getColumnIndexOrThrow(statement, "follow");
                  int followDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "followDate");
                  int biographyIndex = CursorUtil.getColumnIndexOrThrow(statement, "biography");
                  int birthdayIndex = CursorUtil.getColumnIndexOrThrow(statement, "birthday");
                  int deathdayIndex = CursorUtil.getColumnIndexOrThrow(statement, "deathday");
                  int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "posterUrl");
                  int genderIndex = CursorUtil.getColumnIndexOrThrow(statement, "gender");
                  int hasDisapearIndex = CursorUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                  int facebookIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "facebookId");
                  int instagramIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "instagramId");
                  int xIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "xId");
                  int tiktokIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "tiktokId");
                  int youtubeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "youtubeId");
                  int alreadyWarnDeathIndex = CursorUtil.getColumnIndexOrThrow(statement, "alreadyWarnDeath");
                  int lastActualisationDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                  // When no row matches, the result is an empty list, not null.
                  list = new ArrayList<>();
                  while (statement.step()) {
                     // Each nullable column is tested with isNull first, so a SQL NULL becomes
                     // Java null. Integer flags become booleans by comparing with 0, so 1 or any
                     // other non-zero value reads as true. The people id is narrowed from long to
                     // int.
                     int tmdbPeopleId = (int)statement.getLong(tmdbPeopleIdIndex);
                     String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                     // Unlike the other text columns, name is read without an isNull check.
                     String name = statement.getText(nameIndex);
                     boolean follow = (int)statement.getLong(followIndex) != 0;
                     Long followDate = statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex));
                     String biography = statement.isNull(biographyIndex) ? null : statement.getText(biographyIndex);
                     String birthday = statement.isNull(birthdayIndex) ? null : statement.getText(birthdayIndex);
                     String deathday = statement.isNull(deathdayIndex) ? null : statement.getText(deathdayIndex);
                     String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                     Integer gender = statement.isNull(genderIndex) ? null : Integer.valueOf((int)statement.getLong(genderIndex));
                     boolean hasDisapear = (int)statement.getLong(hasDisapearIndex) != 0;
                     String facebookId = statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex);
                     String instagramId = statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex);
                     String xId = statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex);
                     String tiktokId = statement.isNull(tiktokIdIndex) ? null : statement.getText(tiktokIdIndex);
                     String youtubeId = statement.isNull(youtubeIdIndex) ? null : statement.getText(youtubeIdIndex);
                     boolean alreadyWarnDeath = (int)statement.getLong(alreadyWarnDeathIndex) != 0;
                     Long lastActualisationDate = statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex));
                     list.add(new PeopleEntity(tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId,
                           alreadyWarnDeath, lastActualisationDate));
                  }
               } finally {
                  // Closing in finally releases the statement even when a row fails to map.
                  statement.close();
               }
               return list;
            }
            case 2: {
               SQLiteConnection connection = (SQLiteConnection)arg;
               // watched_episodes groups by episode id, so an episode with several watch rows
               // counts once in the runtime sum, and watched_shows keeps each show id once.
               // Example: one show has two watched episodes of 40 and 50 minutes, and one of them
               // was watched twice. The result is showStarted 1 and timePastOnShow 90.
               SQLiteStatement statement = connection.prepare("\n        WITH watched_episodes AS (\n            SELECT episode.tmdbEpisodeId, episode.runtime, season.tmdbShowId\n            FROM tvshowepisodes episode\n            INNER JOIN tvshowepisodeswatch ew ON episode.tmdbEpisodeId = ew.tmdbEpisodeId\n            INNER JOIN tvshowseasons season ON episode.tmdbSeasonId = season.tmdbSeasonId\n            GROUP BY episode.tmdbEpisodeId\n        ),\n        watched_shows AS (\n            SELECT DISTINCT tmdbShowId\n            FROM watched_episodes\n        )\n        SELECT\n            (SELECT COUNT(*) FROM watched_shows) AS showStarted,\n            (SELECT SUM(runtime) FROM watched_episodes) AS timePastOnShow\n    ");
               try {
                  // The outer SELECT holds only scalar subqueries, so one row is expected. A
                  // missing row becomes an IllegalStateException.
                  if (!statement.step()) {
                     throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.domain.model.ShowBasicStats>.");
                  }
                  // Columns are read by position, 0 for showStarted and 1 for timePastOnShow. Both
                  // are narrowed from long to int.
                  int showStarted = (int)statement.getLong(0);
                  int timePastOnShow = (int)statement.getLong(1);
                  return new EpisodeStats(showStarted, timePastOnShow);
               } finally {
                  statement.close();
               }
            }
            default:
               // Any kind other than 0, 1 or 2 negates an Integer argument; for example 7 gives
               // -7.
               return -((Integer)arg).intValue();
         }
      } catch (Throwable throwable) {
         // sneakyThrow always throws, so this statement never throws anything itself. Writing it
         // as a throw lets the catch block end without a return.
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
