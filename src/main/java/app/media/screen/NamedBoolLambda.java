/*
 * Builds a follow event from an (id, name, flag) call and passes it to the stored callback; kind 0
 * builds FollowPeople and any other value builds FollowToggle.
 */
package app.media.screen;

import A8.l_2;
import A8.q_2;
import app.follow.FollowToggle;
import m8.w_2;

/**
 * Function3 (id, name, flag) that passes a follow event built from its arguments to a callback.
 */
public final class NamedBoolLambda implements q_2 {

  public final int kind;
  public final l_2 callback;

  public NamedBoolLambda(int kind, l_2 callback) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public Object f(Object id, Object text, Object flag) {
    switch (kind) {
      case 0:
        // Arguments must be an Integer, a String and a Boolean, in that order; a wrong type fails
        // on the cast before any event is sent.
        int id0 = ((Integer) id).intValue();
        String name = (String) text;
        boolean isSwitch = ((Boolean) flag).booleanValue();
        B8.o_2.e("name", name);
        FollowPeople event = new FollowPeople(id0, name, isSwitch);
        callback.i(event);
        return w_2.a;
      default:
        int id1 = ((Integer) id).intValue();
        String name1 = (String) text;
        boolean isSwitch1 = ((Boolean) flag).booleanValue();
        B8.o_2.e("name", name1);
        FollowToggle event1 = new FollowToggle(id1, name1, isSwitch1);
        callback.i(event1);
        return w_2.a;
    }
  }
}
