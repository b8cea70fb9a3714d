package app.navigation2;

import app.data2.NavArgument;
import app.data2.NavArgumentBuilder;
import app.data2.NavTypeBase;
import app.functions.Function1;
import app.lang.Unit;
import app.support.Intrinsics;

/**
 * kind 0 declares a boolean argument that defaults to false. Any other kind sets only the basic
 * type and gives no default.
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
                Intrinsics.checkNotNullParameter("$this$navArgument", navArgument);
                NavTypeBase boolType = NavTypeBase.boolType;
                NavArgument.Builder argument = navArgument.argument;
                argument.type = boolType;
                argument.defaultValue = Boolean.FALSE;
                // The builder keeps the default value and its presence flag as separate fields, so
                // both are set.
                argument.defaultPresent = true;
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter("$this$navArgument", navArgument);
                NavTypeBase type = NavTypeBase.basicType;
                navArgument.argument.type = type;
                return Unit.INSTANCE;
            }
        }
    }
}
