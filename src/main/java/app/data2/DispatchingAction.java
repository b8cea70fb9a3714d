/*
 * A no-argument callback that runs one of six actions chosen by kind, each casting the stored arg
 * to the type that branch needs. Kind 0 turns the query parameters of a deep link pattern into
 * per-parameter regexes. Kind 1 opens an in-memory database, 2 enqueues the providers refresh
 * work, 3 builds a CollectionDaoImpl, 4 sets a boolean state to true, and any other kind passes
 * English to a callback. An arg of the wrong type for the kind makes the cast throw.
 */
package app.data2;

import android.content.Context;
import android.net.Uri;

import app.collections.CollectionsKt2;
import app.database2.CollectionDaoImpl;
import app.driver.DatabaseDriver;
import app.functions.Function0;
import app.functions.Function1;
import app.lang.Unit;
import app.regex.MatchGroup;
import app.regex.MatchGroups;
import app.regex.RegexFinder;
import app.regex.RegexMatch;
import app.settings.LanguageSettings;
import app.state.MutableState;
import app.work.OneTimeWorkRequest;
import app.work.WorkManager;
import app.workimpl.WorkManagerFactory;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class DispatchingAction implements Function0 {
   public final int kind;
   /**
    * The single input of every branch; its expected type depends on kind.
    */
   public final Object arg;

   public DispatchingAction(int kind, Object arg) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Builds one matching regex per query parameter of the deep link pattern.
            DiscoverResults discoverResults = (DiscoverResults)this.arg;
            // LinkedHashMap keeps the parameters in the order the Uri lists them. The map stays
            // empty when the pattern has no query parameters.
            Map<String, DiscoverResults.QueryParam> result = new LinkedHashMap<>();
            if ((Boolean)discoverResults.hasQueryParams.getValue()) {
               String deepLink = discoverResults.uriPattern;
               Uri deepLinkUri = Uri.parse(deepLink);
               for (String key : deepLinkUri.getQueryParameterNames()) {
                  StringBuilder builder = new StringBuilder();
                  List<String> queryParameters = deepLinkUri.getQueryParameters(key);
                  // A parameter repeated in the pattern is rejected, because each key maps to
                  // exactly one regex.
                  if (queryParameters.size() > 1) {
                     String message = "Query parameter " + key + " must only be present once in " + deepLink
                           + ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance.";
                     throw new IllegalArgumentException(message.toString());
                  }
                  String value = CollectionsKt2.firstOrNull(queryParameters);
                  // When the key has no value, the flag is set on discoverResults and the key's
                  // own name becomes the template.
                  if (value == null) {
                     discoverResults.queryHasNoValue = true;
                     value = key;
                  }
                  RegexMatch matcher = RegexFinder.find(DiscoverResults.argumentPattern, value);
                  DiscoverResults.QueryParam queryParam = new DiscoverResults.QueryParam();
                  // previousEndIndex marks where the literal text not yet copied begins. A match
                  // range's last index is treated as inclusive, so the next literal starts at last
                  // + 1.
                  int previousEndIndex = 0;
                  for (; matcher != null; matcher = matcher.next()) {
                     MatchGroup group = ((MatchGroups)matcher.groups).get(1);
                     String argumentName = group.value;
                     queryParam.arguments.add(argumentName);
                     // Text between arguments is quoted so that its characters match literally.
                     // Example: a 10-character value has one match spanning 2 to 5. Characters 0
                     // to 1 are quoted, the group is added, and characters 6 to 9 are quoted after
                     // the loop.
                     if (matcher.range().first > previousEndIndex) {
                        String literal = value.substring(previousEndIndex, matcher.range().first);
                        String quoted = Pattern.quote(literal);
                        builder.append(quoted);
                     }
                     // Each argument becomes an optional lazy group matching any characters,
                     // newlines included, so the regex still matches when that argument is empty.
                     builder.append("([\\s\\S]+?)?");
                     previousEndIndex = matcher.range().last + 1;
                  }
                  if (previousEndIndex < value.length()) {
                     String literal = value.substring(previousEndIndex);
                     String quoted = Pattern.quote(literal);
                     builder.append(quoted);
                  }
                  // The trailing $ anchors the match to the end of the parameter value.
                  String regex = builder.append("$").toString();
                  queryParam.paramRegex = DiscoverResults.compileRegex(regex);
                  result.put(key, queryParam);
               }
            }
            return result;
         }
         case 1:
            // SQLite treats the name :memory: as a database held only in memory.
            return ((DatabaseDriver.AppDatabaseDriverFactory)this.arg).open(":memory:");
         case 2: {
            // Schedules the providers refresh to run after a one second delay.
            OneTimeWorkRequest request = (OneTimeWorkRequest)((OneTimeWorkRequest.Builder)new OneTimeWorkRequest.Builder(ActualiseProvidersWorker.class)
                  .setInitialDelay(1L, TimeUnit.SECONDS)).build();
            // Here arg must be a Context; it is used only to look up the WorkManager that takes
            // the request.
            Context context = (Context)this.arg;
            WorkManager workManager = WorkManagerFactory.getInstance(context);
            workManager.enqueue(request);
            return Unit.INSTANCE;
         }
         case 3:
            return new CollectionDaoImpl((AppDatabase_Impl)this.arg);
         // arg must be a MutableState here; its previous value is overwritten with true.
         case 4:
            ((MutableState)this.arg).setValue(true);
            return Unit.INSTANCE;
         // Every kind other than 0 to 4 lands here and passes the English language to the
         // Function1 held in arg.
         default:
            LanguageSettings.Language language = LanguageSettings.Language.ENGLISH;
            ((Function1)this.arg).invoke(language);
            return Unit.INSTANCE;
      }
   }
}
