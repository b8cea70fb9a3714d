/*
 * A no-argument action whose config changes type with kind. For kind 0 it is a navigation
 * controller, and the call opens the release notes reached from the profile. For any other kind it
 * is an OpenHelperConfig, from which a new SQLiteOpenHelper is built and returned. A config of the
 * wrong type for the kind fails with ClassCastException at the cast.
 */
package app.navigation2;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import app.data2.NavController2;
import app.functions.Function0;
import app.lang.Unit;
import app.media.MovieLink;
import app.sqlite.OpenHelperConfig;
import app.sqlite.api.SupportOpenHelper;
import app.support.Intrinsics;
import java.io.File;

public final class DatabaseFactory implements Function0 {
    public final int kind;
    public final Object config;

    public DatabaseFactory(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        Object config = this.config;
        switch (this.kind) {
            case 0: {
                NavController2 navController2 = (NavController2) config;
                MovieLink link = MovieLink.TV_SHOWS;
                NavController2.navigateTo(navController2, "releasenote?fromProfile=true");
                return Unit.INSTANCE;
            }
            default: {
                OpenHelperConfig configuration = (OpenHelperConfig) config;
                final SQLiteOpenHelper helper;
                // Named databases may live in the no-backup directory
                if (configuration.name != null && configuration.useNoBackupDirectory) {
                    Context context = configuration.context;
                    Intrinsics.checkNotNullParameter("context", context);
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue("getNoBackupFilesDir(...)", noBackupFilesDir);
                    File databaseFile = new File(noBackupFilesDir, configuration.name);
                    OpenHelperConfig.DatabaseRef dbRef = new OpenHelperConfig.DatabaseRef();
                    SupportOpenHelper.Callback callback = configuration.callback;
                    boolean allowDataLossOnRecovery = configuration.allowDataLossOnRecovery;
                    Context context1 = configuration.context;
                    // The absolute path is passed where a database name is expected, so the file
                    // lands in the no-backup directory instead of the default databases directory.
                    final String absolutePath = databaseFile.getAbsolutePath();
                    helper = new OpenHelperConfig.OpenHelper(context1, absolutePath, dbRef, callback, allowDataLossOnRecovery);
                } else {
                    // Each call builds a fresh DatabaseRef and helper; nothing is kept between
                    // calls.
                    OpenHelperConfig.DatabaseRef dbRef2 = new OpenHelperConfig.DatabaseRef();
                    String name = configuration.name;
                    boolean allowDataLossOnRecovery2 = configuration.allowDataLossOnRecovery;
                    Context context2 = configuration.context;
                    SupportOpenHelper.Callback callback2 = configuration.callback;
                    helper = new OpenHelperConfig.OpenHelper(context2, name, dbRef2, callback2, allowDataLossOnRecovery2);
                }

                // The write-ahead logging choice is applied after construction and before the
                // helper is returned, so every caller gets a helper with it already set.
                helper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled);
                return helper;
            }
        }
    }
}
