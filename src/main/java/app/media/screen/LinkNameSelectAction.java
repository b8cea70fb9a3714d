/*
 * Handles a provider link being chosen. It first reports GoToProvider with the name to onSelect,
 * then searches the current linkState list and opens the URL of the first matching entry in
 * context.
 */
package app.media.screen;

import A8.l_2;
import A8.p_2;
import V.j0_2;
import android.content.Context;
import app.util.PreferenceWriterKt;
import java.util.Iterator;
import java.util.List;
import m8.w_2;

/**
 * Function2 (link, name): reports GoToProvider(name), then opens the URL
 * of the first stored pair whose second value matches the link.
 */
public final class LinkNameSelectAction implements p_2 {
  public final l_2 onSelect;
  public final Context context;
  public final j0_2 linkState;

  public LinkNameSelectAction(l_2 onSelect, Context context, j0_2 linkState) {
    this.onSelect = onSelect;
    this.context = context;
    this.linkState = linkState;
  }

  @Override
  public Object g(Object link, Object name) {
    String urlLink = (String) link;
    String linkName = (String) name;
    B8.o_2.e("link", urlLink);
    B8.o_2.e("name", linkName);
    GoToProvider action = new GoToProvider(linkName);
    // Runs before the lookup, so the event is reported even when no entry matches and nothing is
    // opened.
    this.onSelect.i(action);
    Iterator iterator = ((List) this.linkState.getValue()).iterator();
    Object match = null;
    while (iterator.hasNext()) {
      Object o = iterator.next();
      m8.h_2 pair = (m8.h_2) o;
      // Compares J8.q_2.Y applied to the link against each entry's m field; the search stops at
      // the first equal entry, so later duplicates are never used.
      if (J8.q_2.Y(urlLink).equals(pair.m)) {
        match = o;
        break;
      }
    }
    m8.h_2 pair2 = (m8.h_2) match;
    if (pair2 != null) {
      PreferenceWriterKt.openUrl(this.context, (String) pair2.l);
    }
    return w_2.a;
  }
}
