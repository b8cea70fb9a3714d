/*
 * Runs one of four queries over an open SQLiteConnection, chosen by queryKind and keyed by tmdbId.
 * Kind 0 reads one movie's review, review date and notation into a ReviewData. Kind 1 deletes a
 * movie's company join rows and returns Unit. Kind 2 lists a show's seasons as TVShowSeasonEntity
 * objects, and every other kind lists a show's people together with their roles. As a Function1,
 * it receives the connection as its single argument; each branch prepares its own statement, binds
 * tmdbId as parameter 1 and closes the statement in a finally block, and nothing is kept between
 * calls except the two final fields.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.movies2.ReviewData;
import app.data.entity.TVShowSeasonEntity;
import app.data.entity.PeopleEntity;
import app.credits.PeopleWithRoles;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

public final class MediaDetailQuery implements Function1 {
   // Selects which query this instance runs
   public final int queryKind;
   /**
    * Bound as the only query parameter: a movie id for kinds 0 and 1, and a show id for kind 2 and
    * the default branch.
    */
   public final int tmdbId;

   /**
    * The argument order is id first, then kind, the reverse of the field order; since both are
    * int, swapping them still compiles and silently runs the wrong query.
    */
   public MediaDetailQuery(int tmdbId, int queryKind) {
      super();
      this.queryKind = queryKind;
      this.tmdbId = tmdbId;
   }

   /**
    * Reached only from the kind-0 path at the end of the public invoke. Only the first matching
    * row is read, and a movie with no row in movies throws IllegalStateException instead of
    * returning null, so callers must only pass ids that exist.
    */
   private ReviewData invoke(SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare("SELECT review, reviewDate, notation FROM movies WHERE tmdbMovieId = ?");

      ReviewData result;
      try {
         // SQLite placeholders are numbered from 1; the int id widens to long without change.
         _stmt.bindLong(1, (long)this.tmdbId);
         // A false from step() means no row matched, which leads to the exception below rather
         // than to a null result.
         if (_stmt.step()) {
            String review;
            // Each nullable column is tested with isNull first so that SQL NULL becomes Java null
            // instead of being read as a value.
            if (_stmt.isNull(0)) {
               review = null;
            } else {
               review = _stmt.getText(0);
            }

            Long reviewDate;
            // Without this check getLong would turn a NULL review date into 0.
            if (_stmt.isNull(1)) {
               reviewDate = null;
            } else {
               reviewDate = _stmt.getLong(1);
            }

            Integer notation;
            if (!_stmt.isNull(2)) {
               // The stored 64-bit integer is narrowed to int, so a stored 7 becomes Integer 7.
               notation = (int)_stmt.getLong(2);
            } else {
               notation = null;
            }

            result = new ReviewData(review, reviewDate, notation);
         } else {
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.example.memorieyes.core.database.`data`.entity.relations.ReviewData>.");
         }
      } finally {
         // Runs on both the normal path and the exception path, so the statement is released even
         // when the empty-result exception is thrown.
         _stmt.close();
      }

      return result;
   }

   /**
    * Dispatches on queryKind: kind 1, kind 2 and every value other than 0 return from inside the
    * switch, while kind 0 leaves the switch and reaches the final call. The argument is cast to
    * SQLiteConnection, so any other object fails with ClassCastException, and a null connection is
    * rejected by checkNotNullParameter before any SQL is prepared.
    */
   @Override
   public Object invoke(Object connection) {
      SQLiteConnection _connection = (SQLiteConnection)connection;
      switch (this.queryKind) {
         // Arrow-form switch arms do not fall through, so this empty arm simply continues after
         // the switch to the review query.
         case 0 -> {
         }
         case 1 -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Removes every join row for this movie id; when no row matches, nothing is deleted
            // and no error is raised.
            SQLiteStatement deleteStmt = _connection.prepare("DELETE FROM compagnies_join_movies WHERE tmdbMovieId = ?");

            try {
               deleteStmt.bindLong(1, (long)this.tmdbId);
               // A single step executes the DELETE; its boolean result is ignored because a DELETE
               // produces no result rows.
               deleteStmt.step();
            } finally {
               deleteStmt.close();
            }

            // Function1 must return an object, so Kotlin's Unit singleton stands in for "no
            // value".
            return Unit.INSTANCE;
         }
         case 2 -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // With SELECT *, column order depends on the table definition, so every index below is
            // looked up by name; a renamed or missing column makes getColumnIndexOrThrow throw
            // before any row is read.
            SQLiteStatement seasonStmt = _connection.prepare("SELECT * FROM tvshowseasons WHERE tmdbShowId = ?");

            ArrayList seasons;
            try {
               seasonStmt.bindLong(1, (long)this.tmdbId);
               int seasonIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "tmdbSeasonId");
               int languageDataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "languageData");
               int showIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "tmdbShowId");
               int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "posterUrl");
               int firstAirDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "firstAirDate");
               int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "name");
               int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "description");
               int seasonNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "seasonNumber");
               int totalEpisodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "totalEpisode");
               int voteAverageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "voteAverage");
               int hasDisapearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "hasDisapear");
               int specialNotificationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "specialNotification");
               int lastReleaseWarnDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "lastReleaseWarnDate");
               int lastActualisationDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(seasonStmt, "lastActualisationDate");
               // The list is created only after every column lookup has succeeded; a show with no
               // seasons gets this empty list, never null.
               seasons = new ArrayList();

               while (seasonStmt.step()) {
                  int seasonId = (int)seasonStmt.getLong(seasonIdColumn);
                  String languageData;
                  if (seasonStmt.isNull(languageDataColumn)) {
                     languageData = null;
                  } else {
                     languageData = seasonStmt.getText(languageDataColumn);
                  }

                  int showId = (int)seasonStmt.getLong(showIdColumn);
                  String posterUrl;
                  if (seasonStmt.isNull(posterUrlColumn)) {
                     posterUrl = null;
                  } else {
                     posterUrl = seasonStmt.getText(posterUrlColumn);
                  }

                  String firstAirDate;
                  if (seasonStmt.isNull(firstAirDateColumn)) {
                     firstAirDate = null;
                  } else {
                     firstAirDate = seasonStmt.getText(firstAirDateColumn);
                  }

                  // name and description are read without an isNull check, so this path relies on
                  // those columns holding non-NULL text.
                  String name = seasonStmt.getText(nameColumn);
                  String description = seasonStmt.getText(descriptionColumn);
                  int seasonNumber = (int)seasonStmt.getLong(seasonNumberColumn);
                  int totalEpisode = (int)seasonStmt.getLong(totalEpisodeColumn);
                  Double voteAverage;
                  if (seasonStmt.isNull(voteAverageColumn)) {
                     voteAverage = null;
                  } else {
                     voteAverage = seasonStmt.getDouble(voteAverageColumn);
                  }

                  boolean hasDisapear;
                  // Flags are stored as integers: any non-zero value, such as 1 or 2, reads as
                  // true, and 0 reads as false.
                  if ((int)seasonStmt.getLong(hasDisapearColumn) != 0) {
                     hasDisapear = true;
                  } else {
                     hasDisapear = false;
                  }

                  boolean specialNotification;
                  if ((int)seasonStmt.getLong(specialNotificationColumn) != 0) {
                     specialNotification = true;
                  } else {
                     specialNotification = false;
                  }

                  String lastReleaseWarnDate;
                  if (seasonStmt.isNull(lastReleaseWarnDateColumn)) {
                     lastReleaseWarnDate = null;
                  } else {
                     lastReleaseWarnDate = seasonStmt.getText(lastReleaseWarnDateColumn);
                  }

                  Long lastActualisationDate;
                  if (seasonStmt.isNull(lastActualisationDateColumn)) {
                     lastActualisationDate = null;
                  } else {
                     lastActualisationDate = seasonStmt.getLong(lastActualisationDateColumn);
                  }

                  // Seasons are appended in the order SQLite returns them, since this query has no
                  // ORDER BY.
                  seasons.add(new TVShowSeasonEntity(seasonId, languageData, showId, posterUrl, firstAirDate, name, description, seasonNumber, totalEpisode, voteAverage, hasDisapear, specialNotification, lastReleaseWarnDate, lastActualisationDate));
               }
            } finally {
               seasonStmt.close();
            }

            return seasons;
         }
         default -> {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Each result row is one link between a person and the show, so a person linked twice
            // appears twice. The INNER JOIN drops link rows whose person is missing from peoples,
            // and ORDER BY tp.sortOrder sets the list order, for example sortOrder 0 before 3.
            SQLiteStatement peopleStmt = _connection.prepare("SELECT p.*, tp.character, tp.isCast, tp.isCrew, tp.isGuest, tp.sortOrder  FROM peoples_join_tvshows tp  INNER JOIN peoples p ON tp.tmdbPeopleId = p.tmdbPeopleId  WHERE tp.tmdbShowId = ?  ORDER BY tp.sortOrder");

            ArrayList people;
            try {
               peopleStmt.bindLong(1, (long)this.tmdbId);
               // Both the p.* columns and the five link-table columns are found by name, so
               // renaming a column in either table breaks these lookups at run time.
               int peopleIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "tmdbPeopleId");
               int languageDataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "languageData");
               int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "name");
               int followColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "follow");
               int followDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "followDate");
               int biographyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "biography");
               int birthdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "birthday");
               int deathdayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "deathday");
               int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "posterUrl");
               int genderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "gender");
               int hasDisapearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "hasDisapear");
               int facebookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "facebookId");
               int instagramIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "instagramId");
               int xIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "xId");
               int tiktokIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "tiktokId");
               int youtubeIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "youtubeId");
               int alreadyWarnDeathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "alreadyWarnDeath");
               int lastActualisationDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "lastActualisationDate");
               int characterColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "character");
               int isCastColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "isCast");
               int isCrewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "isCrew");
               int isGuestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "isGuest");
               int sortOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(peopleStmt, "sortOrder");
               people = new ArrayList();

               while (peopleStmt.step()) {
                  // The link-table role fields are read before the person's own columns; this
                  // order has no effect because every value is fetched by its column index.
                  String character;
                  if (peopleStmt.isNull(characterColumn)) {
                     character = null;
                  } else {
                     character = peopleStmt.getText(characterColumn);
                  }

                  boolean isCast;
                  if ((int)peopleStmt.getLong(isCastColumn) != 0) {
                     isCast = true;
                  } else {
                     isCast = false;
                  }

                  boolean isCrew;
                  if ((int)peopleStmt.getLong(isCrewColumn) != 0) {
                     isCrew = true;
                  } else {
                     isCrew = false;
                  }

                  boolean isGuest;
                  if ((int)peopleStmt.getLong(isGuestColumn) != 0) {
                     isGuest = true;
                  } else {
                     isGuest = false;
                  }

                  // sortOrder is narrowed from a 64-bit integer to int, just like the id columns.
                  int sortOrder = (int)peopleStmt.getLong(sortOrderColumn);
                  int peopleId = (int)peopleStmt.getLong(peopleIdColumn);
                  String languageData;
                  if (peopleStmt.isNull(languageDataColumn)) {
                     languageData = null;
                  } else {
                     languageData = peopleStmt.getText(languageDataColumn);
                  }

                  String name = peopleStmt.getText(nameColumn);
                  boolean follow;
                  if ((int)peopleStmt.getLong(followColumn) != 0) {
                     follow = true;
                  } else {
                     follow = false;
                  }

                  Long followDate;
                  if (peopleStmt.isNull(followDateColumn)) {
                     followDate = null;
                  } else {
                     followDate = peopleStmt.getLong(followDateColumn);
                  }

                  String biography;
                  if (peopleStmt.isNull(biographyColumn)) {
                     biography = null;
                  } else {
                     biography = peopleStmt.getText(biographyColumn);
                  }

                  String birthday;
                  if (peopleStmt.isNull(birthdayColumn)) {
                     birthday = null;
                  } else {
                     birthday = peopleStmt.getText(birthdayColumn);
                  }

                  String deathday;
                  if (peopleStmt.isNull(deathdayColumn)) {
                     deathday = null;
                  } else {
                     deathday = peopleStmt.getText(deathdayColumn);
                  }

                  String posterUrl;
                  if (peopleStmt.isNull(posterUrlColumn)) {
                     posterUrl = null;
                  } else {
                     posterUrl = peopleStmt.getText(posterUrlColumn);
                  }

                  Integer gender;
                  if (peopleStmt.isNull(genderColumn)) {
                     gender = null;
                  } else {
                     // Unlike the flag columns, gender can be NULL and is then kept as null rather
                     // than 0.
                     gender = (int)peopleStmt.getLong(genderColumn);
                  }

                  boolean hasDisapear;
                  if ((int)peopleStmt.getLong(hasDisapearColumn) != 0) {
                     hasDisapear = true;
                  } else {
                     hasDisapear = false;
                  }

                  String facebookId;
                  if (peopleStmt.isNull(facebookIdColumn)) {
                     facebookId = null;
                  } else {
                     facebookId = peopleStmt.getText(facebookIdColumn);
                  }

                  String instagramId;
                  if (peopleStmt.isNull(instagramIdColumn)) {
                     instagramId = null;
                  } else {
                     instagramId = peopleStmt.getText(instagramIdColumn);
                  }

                  String xId;
                  if (peopleStmt.isNull(xIdColumn)) {
                     xId = null;
                  } else {
                     xId = peopleStmt.getText(xIdColumn);
                  }

                  String tiktokId;
                  if (peopleStmt.isNull(tiktokIdColumn)) {
                     tiktokId = null;
                  } else {
                     tiktokId = peopleStmt.getText(tiktokIdColumn);
                  }

                  String youtubeId;
                  if (peopleStmt.isNull(youtubeIdColumn)) {
                     youtubeId = null;
                  } else {
                     youtubeId = peopleStmt.getText(youtubeIdColumn);
                  }

                  boolean alreadyWarnDeath;
                  if ((int)peopleStmt.getLong(alreadyWarnDeathColumn) != 0) {
                     alreadyWarnDeath = true;
                  } else {
                     alreadyWarnDeath = false;
                  }

                  Long lastActualisationDate;
                  if (peopleStmt.isNull(lastActualisationDateColumn)) {
                     lastActualisationDate = null;
                  } else {
                     lastActualisationDate = peopleStmt.getLong(lastActualisationDateColumn);
                  }

                  // A new PeopleEntity is built for every row, so the same person linked twice
                  // becomes two separate but equal-valued objects.
                  PeopleEntity person = new PeopleEntity(peopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, lastActualisationDate);
                  // The role fields go into the wrapper, not into the person, so one person can
                  // carry different roles on different rows.
                  people.add(new PeopleWithRoles(person, character, isCast, isCrew, isGuest, sortOrder));
               }
            } finally {
               peopleStmt.close();
            }

            return people;
         }
      }

      // Only kind 0 reaches this line. Because the static type of _connection is SQLiteConnection,
      // overload resolution picks the private invoke(SQLiteConnection), so this is not a recursive
      // call back into invoke(Object).
      return this.invoke(_connection);
   }
}
