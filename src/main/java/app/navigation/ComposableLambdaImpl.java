package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * A route's content as AppNavGraph hands it to NavGraphBuilder.composable: the runtime's composable
 * lambda (restart group under the key the graph gives), typed as the Function4 the builder takes.
 */
final class ComposableLambdaImpl implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    ComposableLambdaImpl(int key, boolean tracked, Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        lambda.invoke(scope, entry, composer, changed);
        return Unit.INSTANCE;
    }
}
