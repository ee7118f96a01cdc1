/*
 * Keeps key-value entries in a doubly linked list of Node objects, ordered from head to tail, and
 * lets entries be removed while iterators are open. iterator() starts a head-to-tail walk and
 * registers it weakly in iterators; remove finds the node, tells every still-referenced iterator
 * about it before unlinking, then relinks its neighbours. Entries are added outside this class by
 * linking nodes and raising size directly, as IndexedMap does. Equality follows iteration order,
 * while hashCode ignores it.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K,V> head;
    public Node<K,V> tail;
    // Live iterators, told about every removed node so they can step past it
    public WeakHashMap<NodeRemovalListener<K,V>, Boolean> iterators = new WeakHashMap<>();

    /**
     * Kept by hand: remove lowers it, and whatever links in a node must raise it.
     */
    public int size = 0;

    /**
     * Linear walk from head using equals; returns null when no key matches. Keys stored in nodes
     * must be non-null or the comparison throws.
     */
    public Node<K,V> findNode(K k) {
        Node current = head;
        while (current != null && !current.key.equals(k)) {
            current = current.next;
        }
        return current;
    }

    public V remove(K k) {
        Node<K,V> entry = findNode(k);
        if(entry == null) return null;
        size--;
        // Listeners are told before the links are cut, so they can still follow the removed node's
        // prev and next to reposition themselves.
        if (!iterators.isEmpty()) {
            for(NodeRemovalListener<K,V> iter : iterators.keySet() ) {
                iter.onNodeRemoved(entry);
            }
        }
        Node<K,V> prev = entry.prev;
        if (prev != null) {
            prev.next = entry.next;
        } else {
            head = entry.next;
        }

        Node<K,V> next = entry.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }

        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LinkedIterableMap)) {
            return false;
        } else {
            LinkedIterableMap other = (LinkedIterableMap) obj;
            // Entries are matched pair by pair in iteration order, so the same entries in another
            // order are unequal, e.g. [a=1, b=2] against [b=2, a=1].
            if (size != other.size) {
                return false;
            } else {
                Iterator<Map.Entry<K,V>> it = this.iterator();
                Iterator<Map.Entry<K, V>> otherIt = other.iterator();

            while(it.hasNext() && otherIt.hasNext()) {
                Map.Entry obj1 = it.next();
                Object obj2 = otherIt.next();
                if(obj1 == null && obj2 != null || obj1 != null && !obj1.equals(obj2)) return false;
            }

            return !it.hasNext() && !otherIt.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        int h = 0;
        Iterator i = this.iterator();

        while(i.hasNext()) {
            Map.Entry entry = (Map.Entry)i.next();
            // Summing makes the result independent of order, so maps that are equal also hash
            // equal.
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Starts at head with tail as the end; since this class's prevNode follows next links, the
        // walk runs head to tail. The weak map keeps it notified of removals until it is garbage
        // collected.
        DescendingIterator iterator = new DescendingIterator(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while(iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if(iterator.hasNext()) builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K k, V v) {
            key = k;
            value = v;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Node)) {
                return false;
            } else {
                Node obj1 = (Node)obj;
                // Equal when both key and value are equal; a null key or value in this node
                // throws, as it does in hashCode.
                return !key.equals(obj1.key) ? false : value.equals(obj1.value);
            }
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }


    }

    public static interface NodeRemovalListener<K,V> {
        public void onNodeRemoved(Node<K,V> node);
    }

    /**
     * Walks from current to end inclusive, moving with prevNode on each step; once done, next
     * returns null rather than throwing.
     */
    public static abstract class NodeIterator<K,V> implements Iterator, NodeRemovalListener<K,V> {
        public Node<K,V> end;
        public Node<K,V> current;

        public NodeIterator(Node<K,V> current, Node<K,V> end) {
            this.end = end;
            this.current = current;
        }

        /**
         * Removing the last node left (current equal to end) ends the walk; removing end moves end
         * along nextNode; removing current advances it with prevNode. Example with A, B, C,
         * current A, end C: removing C makes end B, so A and B are still returned.
         */
        @Override
        public final void onNodeRemoved(Node<K,V> node) {
            if (this.end == node && node == this.current) {
                this.current = null;
                this.end = null;
            }

            if (this.end == node) {
                this.end = this.nextNode(this.end);
            }

            if (this.current == node) {
                this.current = this.current != this.end && this.end != null ? this.prevNode(this.current) : null;
            }

        }

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        @Override
        public final Object next() {
            Node<K,V> result = this.current;
            // When the returned node is end, or end is null, current becomes null. Example: with
            // current A and end B, next returns A, then B, then hasNext is false.
            this.current = this.current != this.end && this.end != null ? this.prevNode(this.current) : null;
            return result;
        }

        public abstract Node<K,V> nextNode(Node<K,V> node);

        public abstract Node<K,V> prevNode(Node<K,V> node);

    }


    /**
     * Walks head to tail by next links; first means nothing has been returned yet, so next must
     * start from head.
     */
    public final class ForwardIterator implements Iterator, NodeRemovalListener<K,V> {
        public boolean first;
        public Node<K,V> current;

        public ForwardIterator() {
            first = true;
        }

        @Override
        public final void onNodeRemoved(Node<K,V> node) {
            // Step back so the next call continues after the removed node
            if (node == current) {
                // Example: removing B while current is B in A, B, C sets current to A, and next
                // then returns A.next, which is C once B is unlinked; removing the head sets first
                // again, so next restarts at the new head.
                current = current.prev;
                first = current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (first) {
                return head != null;
            } else {
                return current != null && current.next != null;
            }
        }

        @Override
        public final Object next() {
            if (first) {
                first = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }



    }

    /**
     * Moves by prev links from current to end, so started at tail with end head it walks tail to
     * head.
     */
    public static final class AscendingIterator<K,V> extends NodeIterator<K,V> {
        @Override
        public final Node<K,V> nextNode(Node<K,V> node) {
            return node.next;
        }

        @Override
        public final Node<K,V> prevNode(Node<K,V> node) {
            return node.prev;
        }

        public AscendingIterator(Node<K,V> current, Node<K,V> end) {
            super(current, end);
        }


    }

    /**
     * Moves by next links from current to end, because NodeIterator.next steps with prevNode,
     * which here follows next.
     */
    public static final class DescendingIterator<K,V> extends NodeIterator<K,V> {
        @Override
        public final Node<K,V> nextNode(Node<K,V> node) {
            return node.prev;
        }

        @Override
        public final Node<K,V> prevNode(Node<K,V> node) {
            return node.next;
        }

        public DescendingIterator(Node<K,V> current, Node<K,V> end) {
            super(current, end);
        }
    }
}
