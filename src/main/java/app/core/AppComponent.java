/*
 * Process-wide singleton created on first use that owns one task executor. getInstance uses
 * double-checked locking on the volatile field, so concurrent first calls build exactly one
 * instance.
 */
package app.core;

import app.core.c_2;

public final class AppComponent extends B2.m_2 {

	public static volatile AppComponent instance;

	public static final MainExecutor mainExecutor = new MainExecutor();

	public final c_2 taskExecutor = new c_2();

	public AppComponent() {
		super(0);
	}

	public static AppComponent getInstance() {

		if (instance != null) {
			return instance;
		}

		synchronized(AppComponent.class) {
			if (instance == null) {
				instance = new AppComponent();
			}
			return instance;
		}
	}
}
