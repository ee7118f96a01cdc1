/*
 * Adds a hash index over the linked map so lookups and removals skip the list walk while iteration
 * keeps insertion order.
 */
package util.collections;

import java.util.HashMap;

public final class IndexedMap<K, V> extends LinkedIterableMap<K,V> {
    // Key lookup table so nodes are found without walking the list
    public HashMap<K, Node<K,V>> index = new HashMap<K,Node<K,V>>();

    @Override
    public final Node<K,V> findNode(K k) {
        return index.get(k);
    }

    @Override
    public final V remove(K k) {
        // The parent's remove finds the node through this class's findNode, so the index entry
        // must still exist here and is dropped only afterwards.
        V value = super.remove(k);
        index.remove(k);
        return value;
    }

    /**
     * Keeps and returns an existing value; otherwise appends the node at the tail, raises size and
     * returns null, so a stored null value looks the same as an absent key.
     */
    public final V putIfAbsent(K key, V value) {
        Node<K,V> entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }
        HashMap<K, Node<K,V>> map = index;

        Node<K,V> newEntry = new Node<K,V>(key, value);
        size++;
        if (tail == null) {
            head = newEntry;
            tail = head;
        } else {
            Node<K,V> last = tail;
            last.next = newEntry;
            newEntry.prev = last;
            tail = newEntry;
        }
        map.put(key, newEntry);
        return null;
    }

}
