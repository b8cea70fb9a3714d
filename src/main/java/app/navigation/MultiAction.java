/*
 * Runs one of four unrelated parameterless actions chosen by caseIndex, casting source to the type
 * that case needs, so a source of another type fails with ClassCastException when c is called.
 * Indices 0 to 2 pick fixed cases; every other value, negative ones included, falls to the default
 * case.
 */
package app.navigation;

import android.net.Uri;
import app.database2.GenreDaoImpl;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import java.util.ArrayList;

public final class MultiAction implements A8.a_2 {
    public final int caseIndex;
    public final Object source;
    public MultiAction(int caseIndex, Object source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }
    @Override
    public final Object c() {
        switch (caseIndex) {
            case 0: {
                // The argument is true when dialogSteps holds at least one entry and false when it
                // is empty.
                return C2.a_2.u(!((AppScreenViewState) source).dialogSteps.isEmpty());
            }
            case 1: {
                // Splits the deep link's fragment into its argument names and a matching pattern.
                String url = ((a2.x_2) source).a;
                // A null url, or one whose parsed form has no fragment, yields null instead of a
                // pair.
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    B8.o_2.d("parse(...)", uri);
                    if ((uri.getFragment() != null ? 1 : 0) != 0) {
                        ArrayList arguments = new ArrayList();
                        Uri parsedUri = Uri.parse(url);
                        B8.o_2.d("parse(...)", parsedUri);
                        String fragmentPart = parsedUri.getFragment();
                        StringBuilder builder = new StringBuilder();
                        B8.o_2.b(fragmentPart);
                        a2.x_2.a(fragmentPart, arguments, builder);
                        String fragRegex = builder.toString();
                        return new m8.h_2<>(arguments, fragRegex);
                    }
                }
                return null;
            }
            case 2: {
                // Each call builds a new GenreDaoImpl over the same database object.
                return new GenreDaoImpl((AppDatabase_Impl) source);
            }
            default: {
                q2.d_2 target = (q2.d_2) source;
                target.a().a(new q2.a_2(target));
                return m8.w_2.a;
            }
        }
    }
}
