package app.navigation2;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 declares a boolean argument that defaults to false. Any other kind sets only the basic
 * type and gives no default. Kinds 2 to 4: a string, an optional string (null by default) and a
 * long that defaults to 0.
 */
public final class NavArgumentConfigurer implements Function1 {
    public final int kind;

    public NavArgumentConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        // The cast comes before the switch, so a wrong parameter type fails for every kind.
        NavArgumentBuilder navArgument = (NavArgumentBuilder) p;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                NavType boolType = NavType.BoolType;
                NavArgumentBuilder argument = navArgument;
                argument.setType(boolType);
                argument.setDefaultValue(Boolean.FALSE);
                // The builder keeps the default value and its presence flag as separate fields, so
                // both are set.
                // (setDefaultValue marks the default as present.)
                return Unit.INSTANCE;
            }
            case 2: {
                navArgument.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 3: {
                navArgument.setType(NavType.StringType);
                navArgument.setNullable(true);
                navArgument.setDefaultValue(null);
                return Unit.INSTANCE;
            }
            case 4: {
                navArgument.setType(NavType.LongType);
                navArgument.setDefaultValue(0L);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                NavType type = NavType.IntType;
                navArgument.setType(type);
                return Unit.INSTANCE;
            }
        }
    }
}
