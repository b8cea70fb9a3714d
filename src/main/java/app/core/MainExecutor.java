/*
 * Forwards each Runnable to taskExecutor.n of the AppComponent singleton, creating that singleton
 * if it does not exist yet.
 */
package app.core;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {

	@Override
	public final void execute(Runnable command) {
		AppComponent
			.getInstance()
			.taskExecutor
			.n.execute(command);
	}
}
