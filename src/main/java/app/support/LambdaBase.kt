/*
 * A base for serializable lambdas with a fixed arity, whose text comes from renderLambdaToString.
 */
package app.support

import java.io.Serializable

abstract class LambdaBase<out R>(
    final override val arity: Int,
) : ArityFunction<R>, Serializable {
    final override fun toString(): String = renderLambdaToString(this)
}
