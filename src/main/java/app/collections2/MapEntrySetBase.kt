package app.collections2

/**
 * Both contains and remove cast this to MapEntrySet, so every subclass must also be one.
 */
abstract class MapEntrySetBase<E : Map.Entry<K, V>, K, V> :
    AbstractMutableSet<E>() {
    override operator fun contains(element: E): Boolean =
        (this as MapEntrySet<K, V>).map.containsEntry(element)

    override fun remove(element: E): Boolean {
        val map = (this as MapEntrySet<K, V>).map
        map.checkModification()
        // A negative index means the key is absent, and then nothing is removed.
        val index = map.indexOfKey(element.key)
        // Only remove when the stored value matches the entry's value as well
        if (index >= 0 && map.values!![index] == element.value) {
            map.removeAt(index)
            return true
        }
        return false
    }
}
