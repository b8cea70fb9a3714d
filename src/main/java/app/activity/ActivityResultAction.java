/*
 * Holds an int selector and one captured object, and c() runs one of three bodies chosen by that
 * selector. Case 0 wraps the captured AppDatabase_Impl in a new CompanyMovieJoinDaoImpl. Case 1
 * looks up the launcher reachable from the captured l_2 and dispatches it through its registry.
 * Any other value passes DialogState.INSTANCE to the captured A8.l_2.
 */
package app.activity;

import app.database.joins.CompanyMovieJoinDaoImpl;

import app.match.DialogState;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

import d.l_2;

import f.c_2;
import f.e_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import m8.w_2;

/**
 * Shared lambda body; {@code packedKind} selects which captured work runs.
 */
public final class ActivityResultAction implements A8.a_2 {
	/**
	 * Selects the branch in c(): 0 and 1 have their own cases, and every other value falls to the
	 * default case.
	 */
	public final int packedKind;
	/**
	 * The expected runtime type depends on packedKind, and a mismatch fails with
	 * ClassCastException only when c() runs.
	 */
	public final Object capture;

	public ActivityResultAction(int packedKind, Object capture) {
		this.packedKind = packedKind;
		this.capture = capture;
	}

	@Override
	public final Object c() {
		switch (this.packedKind) {
			case 0: {
				AppDatabase_Impl database = (AppDatabase_Impl) capture;
				return new CompanyMovieJoinDaoImpl(database);
			}
			case 1: {
				// Launches the registered launcher with the JSON MIME type as input.
				final String[] args = new String[]{"application/json"};
				e_2 launcher = ((l_2) capture).m.a;
				w_2 dispatched;
				if (launcher != null) {
					c_2 registry = launcher.m;
					LinkedHashMap requestCodes = registry.b;
					String key = launcher.n;
					Object requestCode = requestCodes.get(key);
					g.a_2 contract = launcher.o;
					// A key with no request code in registry.b means the launcher was never
					// registered, so the launch is refused before any registry state changes.
					if (requestCode == null) {
						String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
								+ " and input " + args
								+ ". You must ensure the ActivityResultLauncher is registered before calling launch().";
						throw new IllegalStateException(message);
					}
					int code = ((Number) requestCode).intValue();
					// The key is recorded before dispatch and removed again if registry.b throws,
					// so a failed dispatch leaves no stale entry in registry.d.
					ArrayList launchedKeys = registry.d;
					launchedKeys.add(key);
					try {
						registry.b(code, contract, args);
					} catch (Exception e) {
						launchedKeys.remove(key);
						throw e;
					}
					dispatched = w_2.a;
				} else {
					dispatched = null;
				}
				// dispatched is null only when launcher was null, and that case becomes an
				// exception instead of a silent no-op.
				if (dispatched == null) {
					throw new IllegalStateException("Launcher has not been initialized");
				}
				return w_2.a;
			}
			default: {
				DialogState dialogState = DialogState.INSTANCE;
				((A8.l_2) capture).i(dialogState);
				return w_2.a;
			}
		}
	}
}
