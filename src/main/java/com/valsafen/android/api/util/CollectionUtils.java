/*
 * Static helpers for collections. The private constructor keeps the class from being instantiated.
 */
package com.valsafen.android.api.util;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The element at the index in the collection's iteration order; IndexOutOfBoundsException
     * outside 0..size()-1.
     */
    public static <T> T getFromCollectionByIndex(Collection<T> collection, int index) {
        // Checking before iterating means next is never called past the end. A negative index also
        // fails here.
        if (index < 0 || index >= collection.size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + collection.size());
        }
        Iterator<T> iterator = collection.iterator();
        // Skips the first index elements, so the cost grows with the index. For index 3, next is
        // called three times here and the fourth call returns the element.
        for (int i = 0; i < index; i++) {
            iterator.next();
        }
        return iterator.next();
    }
}
