/*
 * Produces one of four values on demand, chosen by the providerId fixed at construction, from a
 * single stored dependency whose type must match that id. Id 0 builds a size-limited cache from an
 * Application and id 1 checks a DataRecord key. Id 2 builds a work request for
 * AnnouncedDeathPeopleWorker and passes it to the WorkManager of a Context, and any other id wraps
 * an AppDatabase_Impl in a PeopleDaoImpl.
 */
package app.di;

import android.content.Context;

import app.cache.CacheApi;
import app.data2.DataRecord;
import app.database2.PeopleDaoImpl;
import app.prefs.SharedPrefs;
import com.raltefen.memorieyes.Application;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.people.AnnouncedDeathPeopleWorker;
import files.FileHelpers;
import paths.FilePath;
import workscheduling.WorkManagerFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ComponentProvider implements A8.a_2 {
    public final int providerId;
    public final Object dependency;

    public ComponentProvider(int i, Object obj) {
        this.providerId = i;
        this.dependency = obj;
    }

    @Override
    public final Object c() {
        Object obj = this.dependency;
        // A dependency of the wrong type for the id fails with ClassCastException at the cast in
        // that case.
        switch (this.providerId) {
            case 0: {
                int i = Application.defaultCode;
                CacheApi.Builder builder = new CacheApi.Builder();
                Application application = (Application) obj;
                File cacheDir = application.getCacheDir();
                B8.o_2.d("getCacheDir(...)", cacheDir);
                File file = FileHelpers.resolveCacheDirectory(cacheDir);
                String str = FilePath.separator;
                // The cache directory resolved from the app's cache dir becomes the builder's
                // storage.
                builder.storage = FilePath.Factory.of(file);
                SharedPrefs sharedPrefs = application.sharedPrefs;
                // Without sharedPrefs no cache is returned, because the throw null statement ends
                // this case with an exception.
                if (sharedPrefs == null) {
                    B8.o_2.j("sharedPrefs");
                    throw null;
                }
                // The stored setting is scaled by 1024 twice, so the default 200 gives 200 × 1024
                // × 1024 = 209,715,200.
                long limit = SharedPrefs.getInt2(sharedPrefs, "cache_limit", 200);
                long unit = 1024;
                long maxSize = limit * unit * unit;
                // A stored value of 0 or less gives a non-positive size and is rejected.
                if (maxSize <= 0L) {
                    throw new IllegalArgumentException("size must be > 0.");
                }
                builder.fraction = 0.0;
                builder.maxSize = maxSize;
                return builder.build();
            }
            case 1: {
                String key = ((DataRecord) obj).key;
                // Returns Boolean false for a null key or one the validator does not match, and
                // true otherwise.
                if (key == null || !DataRecord.validator.matches(key)) {
                    return false;
                }
                return true;
            }
            case 2: {
                // The request targets AnnouncedDeathPeopleWorker, with the value 1 in seconds
                // passed to f.
                B2.y_2 movieRequest = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(AnnouncedDeathPeopleWorker.class)
                        .f(1L, TimeUnit.SECONDS))
                        .a();
                Context context = (Context) obj;
                B8.o_2.e("context", context);
                B2.m_2 workManager = WorkManagerFactory.getInstance(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(movieRequest);
                return m8.w_2.a;
            }
            default:
                // Every id other than 0, 1 and 2, negatives included, lands here.
                return new PeopleDaoImpl((AppDatabase_Impl) obj);
        }
    }
}
