/*
 * Navigation-argument builder that sets the argument type to `NavType.ReferenceType`, casting
 * through the raw `NavType` so the assignment type-checks.
 */
package app.navigation2;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavArgumentConfig implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.setType((NavType<Object>) (NavType) NavType.ReferenceType);
        return Unit.INSTANCE;
    }
}
