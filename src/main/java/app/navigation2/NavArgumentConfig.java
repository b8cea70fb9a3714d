package app.navigation2;

import app.data2.NavArgumentBuilder;
import app.data2.NavTypeBase;
import app.support.Intrinsics;
import base.Unit;
import functions.Function1;

public final class NavArgumentConfig implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Sets only the type, to the reference type. The default value and nullability are not
        // touched.
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkParameter("$this$navArgument", navArgumentBuilder);
        navArgumentBuilder.definition.type = (NavTypeBase<Object>) (NavTypeBase) NavTypeBase.REF_TYPE;
        return Unit.INSTANCE;
    }
}
