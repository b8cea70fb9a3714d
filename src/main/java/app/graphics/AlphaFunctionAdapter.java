/*
 * Adapts _b to DoubleUnaryOperator: each double is boxed, passed to function.i, and the result is
 * cast to Number and read back as a double.
 */
package app.graphics;

import java.util.function.DoubleUnaryOperator;

import app.graphics._b;

public final class AlphaFunctionAdapter implements DoubleUnaryOperator {

	public final _b function;

	public AlphaFunctionAdapter(_b function) {
		this.function = function;
	}

	@Override
	public final double applyAsDouble(double value)
	{
		Double boxed = value;
		return ((Number) function.i(boxed)).doubleValue();
	}

}
