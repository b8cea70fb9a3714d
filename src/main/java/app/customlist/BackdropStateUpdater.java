/*
 * Given a CustomListDetailsViewState, returns a copy of it built through
 * CustomListDetailsViewState.copy, filled with the stored CustomList's id, name, description,
 * selected backdrop and creation date, plus the three lists held at construction.
 */
package app.customlist;

import app.data3.CustomList;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class BackdropStateUpdater implements Function1 {
    public final CustomList cache;
    public final ArrayList favorites;
    public final ArrayList recents;
    public final ArrayList removed;

    public BackdropStateUpdater(CustomList customList, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.cache = customList;
        this.favorites = arrayList;
        this.recents = arrayList2;
        this.removed = arrayList3;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomListDetailsViewState customListDetailsViewState = (CustomListDetailsViewState) obj;
        // The CustomList getters run on every invoke, not at construction, so each call reflects
        // the cache's values at that moment. The literal true, null and 416 arguments are the same
        // for every call, and the three lists go in favorites, recents, removed order.
        return CustomListDetailsViewState.copy(customListDetailsViewState, this.cache.getCustomListId(), this.cache.getName(), this.cache.getDescription(), this.cache.getSelectedBackdrop(), this.cache.getCreationDate(), true, null, this.favorites, this.recents, this.removed, 416);
    }
}
