/*
 * Exposes a list as a Grouping whose elements are their own Provider keys. a() reads items[0], so
 * it needs a non-empty list, and that element's c() result picks the wrapper.
 */
package movie.usecase

import app.data3.Provider
import java.util.ArrayList

class ItemsSource(val items: ArrayList<Any?>) : Grouping<Any?, Provider>, m3.n_2 {
    override fun a(): h3.a_2 =
        if ((items[0] as t3.a_2).c()) {
            h3.j(items)
        } else {
            h3.i_2(items)
        }

    override fun keyOf(element: Any?): Provider = element as Provider

    override fun sourceIterator(): Iterator<Any?> = items.iterator()

    override fun d(): List<Any?> {
        return items
    }

    override fun e(): Boolean = items.size == 1 && (items[0] as t3.a_2).c()
}
