/*
 * The kind fixed at construction decides what invoke does. Kinds 0 and 1 forward a String or an
 * Integer to the Function1 held in value. Kind 2 wraps an Integer in ChangeCacheLimit before
 * forwarding it. Any other kind ignores its argument and turns the List of CustomList held in
 * value into a CustomListHomeViewState.
 */
package app.customlist;

import app.customlist.dialogs.CustomListHomeViewState;
import app.customlist.dialogs.CustomListItem;
import app.data3.CustomList;
import app.menu.ChangeCacheLimit;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function1 {
    public final int kind;
    /**
     * Holds a Function1 for kinds 0 to 2 and a List of CustomList for any other kind. invoke casts
     * it unchecked, so a mismatch throws ClassCastException.
     */
    public final Object value;

    public EventMapper(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ((Function1) this.value).invoke(str);
                return Unit.INSTANCE;
            case 1:
                Integer num = (Integer) obj;
                // Unboxing makes a null Integer throw NullPointerException before the callback
                // runs.
                num.intValue();
                ((Function1) this.value).invoke(num);
                return Unit.INSTANCE;
            case 2:
                int intValue = ((Integer) obj).intValue();
                ((Function1) this.value).invoke(new ChangeCacheLimit(intValue));
                return Unit.INSTANCE;
            default:
                List list = (List) this.value;
                // The value from n8.o_2.A only sets the initial capacity, and the list still grows
                // as items are added.
                ArrayList arrayList = new ArrayList(n8.o_2.A(list, 10));
                for (Object obj2 : list) {
                    CustomList customList = (CustomList) obj2;
                    // Each CustomListItem keeps only id, name and selected backdrop, in source
                    // order. An empty list yields a view state with an empty list.
                    arrayList.add(new CustomListItem(customList.customListId, customList.name, customList.selectedBackdrop));
                }
                return new CustomListHomeViewState(arrayList);
        }
    }
}
