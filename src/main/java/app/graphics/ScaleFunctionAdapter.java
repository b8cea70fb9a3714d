/*
 * Adapts _c to DoubleUnaryOperator: each double is boxed, passed to function.i, and the result is
 * cast to Number and read back as a double.
 */
package app.graphics;

import java.util.function.DoubleUnaryOperator;

import app.graphics._c;

public final class ScaleFunctionAdapter
implements DoubleUnaryOperator
{

	public final _c function;

	public ScaleFunctionAdapter(_c function) { this.function = function; }

	@Override
	public final double applyAsDouble(double value)
	{
		Double boxed = value;
		return ((Number) function.i(boxed)).doubleValue();
	}

}
