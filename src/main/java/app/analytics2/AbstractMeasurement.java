/*
 * Abstract base that every measurement class here extends to become a k2_2.
 */
package app.analytics2;

import c4.k2_2;

public abstract class AbstractMeasurement implements k2_2 {}
