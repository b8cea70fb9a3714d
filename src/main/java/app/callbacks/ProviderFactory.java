/*
 * A no-argument supplier whose kind selects one of five results from the payload: setting a state
 * holder to true, building an X2.c_2 value for the application, answering true for any known
 * ContentType, wrapping a route's name, or creating a MovieDaoImpl.
 */
package app.callbacks;

import V.j0_2;
import app.database2.MovieDaoImpl;
import app.presentation.ContentType;
import com.raltefen.memorieyes.Application;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import kotlin.NoWhenBranchMatchedException;

public final class ProviderFactory implements A8.a_2 {

    public final int kind;

    public ProviderFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object c() {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((j0_2) payload).setValue(Boolean.TRUE);
                return m8.w_2.a;
            case 1:
                int xValue = Application.defaultCode;
                Application application = (Application) payload;
                X2.c_2.a_2 holderBuilder = new X2.c_2.a_2(application);
                // b is set to 0.2 on the builder before a() builds the result.
                holderBuilder.b = 0.2d;
                return holderBuilder.a();
            case 2:
                int mediaTypeValue = ((ContentType) payload).ordinal();
                Boolean result;
                // Ordinals 0 through 5 all return true; any other ordinal throws
                // NoWhenBranchMatchedException.
                if (mediaTypeValue == 0 || mediaTypeValue == 1 || mediaTypeValue == 2 || mediaTypeValue == 3 || mediaTypeValue == 4 || mediaTypeValue == 5) {
                    result = Boolean.TRUE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return result;
            case 3:
                String name = ((a2.x_2) payload).c;
                // A null name yields null. Otherwise the name is wrapped in J8.h_2 with 0 as its
                // first argument.
                return name != null ? new J8.h_2(0, name) : null;
            default:
                AppDatabase_Impl db = (AppDatabase_Impl) payload;
                return new MovieDaoImpl(db);
        }
    }
}
