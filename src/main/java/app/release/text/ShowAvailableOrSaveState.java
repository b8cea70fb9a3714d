/*
 * Three two-argument functions are chosen by kind. Kind 0 builds "\"<showName>\" will be available
 * on <releaseDate>", kind 1 returns a TvShowToResumeState's tmdbId, and any other kind turns a
 * navigation controller's state into a Bundle for later restoring. The save path writes sections
 * under "android-support-nav:controller:" keys: the current back stack, a map of destination ids
 * to names, the named saved stacks with their entries, and a deep-link flag. Each section is
 * written only when it has content, and the result Bundle is created the first time a section
 * needs it, so a controller with nothing to save yields null.
 */
package app.release.text;

import app.tvshow.home.TvShowToResumeState;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShowAvailableOrSaveState implements A8.p_2 {
	public final int kind;

	public ShowAvailableOrSaveState(int i) {
		this.kind = i;
	}

	@Override
	public final Object g(Object obj, Object obj2) {
		Bundle backStackBundle;
		Bundle backStackBundle2;
		switch (this.kind) {
			case 0:
				String showName = (String) obj;
				String releaseDate = (String) obj2;
				B8.o_2.e("showName", showName);
				B8.o_2.e("releaseDate", releaseDate);
				return '\"' + showName + "\" will be available on " + releaseDate;
			case 1:
				((Number) obj).intValue();
				TvShowToResumeState element = (TvShowToResumeState) obj2;
				B8.o_2.e("element", element);
				return element.tmdbId;
			default:
				e0.o_2 saverScope = (e0.o_2) obj;
				a2.r_2 navController = (app.data2.G_2) obj2;
				d2.j navControllerState = navController.b;
				navControllerState.getClass();
				ArrayList navigatorNames = new ArrayList();
				int index = 0;
				Bundle navigatorState = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
				Iterator navigatorIterator = app.collections.E_2.r(navControllerState.s.a).entrySet().iterator();
				while (navigatorIterator.hasNext()) {
					Map.Entry navigatorEntry = (Map.Entry) navigatorIterator.next();
					String navigatorName = (String) navigatorEntry.getKey();
					((app.data2.M_2) navigatorEntry.getValue()).getClass();
				}
				if (!navigatorNames.isEmpty()) {
					backStackBundle2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
					q2.e_2.e(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
					q2.e_2.c(backStackBundle2, "android-support-nav:controller:navigatorState", navigatorState);
				} else {
					backStackBundle2 = null;
				}
				n8.k_2<a2.p_2> backStack = navControllerState.f;
				if (!backStack.isEmpty()) {
					if (backStackBundle2 == null) {
						backStackBundle2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
					}
					ArrayList parcelableStack = new ArrayList();
					Iterator iterator = backStack.iterator();
					while (iterator.hasNext()) {
						a2.p_2 entry = (a2.p_2) iterator.next();
						B8.o_2.e("entry", entry);
						int destinationId = entry.m.m.d;
						d2.c_2 savedStateHandle = entry.s;
						Bundle navEntryState = savedStateHandle.a();
						Bundle savedState = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
						savedStateHandle.h.b(savedState);
						// Each back-stack entry is flattened into its own Bundle with four keys,
						// nav-entry-state:id, destination-id, args and saved-state, added in the
						// stack's iteration order.
						Bundle args = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
						q2.e_2.d("nav-entry-state:id", entry.q, args);
						args.putInt("nav-entry-state:destination-id", destinationId);
						// An entry with no arguments Bundle is given a newly created Bundle
						// instead, so every saved entry carries the args key.
						if (navEntryState == null) {
							navEntryState = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
						}
						q2.e_2.c(args, "nav-entry-state:args", navEntryState);
						q2.e_2.c(args, "nav-entry-state:saved-state", savedState);
						parcelableStack.add(args);
					}
					backStackBundle2.putParcelableArrayList("android-support-nav:controller:backStack", parcelableStack);
				}
				LinkedHashMap deepLinkState = navControllerState.l;
				if (!deepLinkState.isEmpty()) {
					if (backStackBundle2 == null) {
						backStackBundle2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
					}
					// destinationIds is sized to the map and filled through index, which starts at
					// 0 and rises once per entry, so ids land in the map's iteration order; mNames
					// grows in step, which keeps position i of both aligned.
					int[] destinationIds = new int[deepLinkState.size()];
					ArrayList mNames = new ArrayList();
					Iterator iterator2 = deepLinkState.entrySet().iterator();
					while (iterator2.hasNext()) {
						Map.Entry entry2 = (Map.Entry) iterator2.next();
						int threadContext = ((Number) entry2.getKey()).intValue();
						String str = (String) entry2.getValue();
						int oldCapacity = index;
						index++;
						destinationIds[oldCapacity] = threadContext;
						// A null name is stored as "" so that mNames keeps one item per id; for
						// example, entries {12→"home", 40→null} give ids [12, 40] and names
						// ["home", ""].
						mNames.add(str != null ? str : "");
					}
					backStackBundle2.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
					q2.e_2.e(backStackBundle2, "android-support-nav:controller:backStackIds", mNames);
				}
				LinkedHashMap backStackStates = navControllerState.m;
				if (!backStackStates.isEmpty()) {
					if (backStackBundle2 == null) {
						backStackBundle2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
					}
					// backStackBundle3 collects only the names; each name's entries go under their
					// own key, "android-support-nav:controller:backStackStates:" plus the name, so
					// two names give two such lists and a two-item name list.
					ArrayList backStackBundle3 = new ArrayList();
					Iterator iterator3 = backStackStates.entrySet().iterator();
					while (iterator3.hasNext()) {
						Map.Entry stateEntry = (Map.Entry) iterator3.next();
						String backStackName = (String) stateEntry.getKey();
						n8.k_2 stateHistory = (n8.k_2) stateEntry.getValue();
						backStackBundle3.add(backStackName);
						ArrayList bundleList = new ArrayList();
						Iterator iterator4 = stateHistory.iterator();
						while (iterator4.hasNext()) {
							a2.q_2 wrapper = (a2.q_2) iterator4.next();
							d2.d_2 entry2 = wrapper.a;
							entry2.getClass();
							backStackBundle = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
							q2.e_2.d("nav-entry-state:id", entry2.a, backStackBundle);
							backStackBundle.putInt("nav-entry-state:destination-id", entry2.b);
							Bundle args2 = entry2.c;
							// Missing arguments are replaced with a new Bundle here as well, while
							// the saved-state value is written as found.
							if (args2 == null) {
								args2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
							}
							q2.e_2.c(backStackBundle, "nav-entry-state:args", args2);
							q2.e_2.c(backStackBundle, "nav-entry-state:saved-state", entry2.d);
							bundleList.add(backStackBundle);
						}
						backStackBundle2.putParcelableArrayList("android-support-nav:controller:backStackStates:" + backStackName, bundleList);
					}
					q2.e_2.e(backStackBundle2, "android-support-nav:controller:backStackStates", backStackBundle3);
				}
				// The deep-link flag is written only when true; a false flag adds no key and, on
				// its own, leaves the result null.
				if (navController.e) {
					if (backStackBundle2 == null) {
						backStackBundle2 = r1.b_2.a(Arrays.copyOf(new m8.h_2[0], 0));
					}
					backStackBundle2.putBoolean("android-support-nav:controller:deepLinkHandled", navController.e);
				}
				// null means no section was written, so callers must handle it rather than expect
				// a Bundle.
				return backStackBundle2;
		}
	}
}
