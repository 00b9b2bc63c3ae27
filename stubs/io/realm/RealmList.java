// Stand-in for Realm Java's io.realm.RealmList (Realm's native library cannot load on a JVM):
// the list type of the models' to-many fields, held in memory by the in-memory Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * With no set or remove overrides, those throw UnsupportedOperationException here, while Realm's
 * RealmList supports them.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, element);
    }

    /** As in Realm: the last element, or IndexOutOfBoundsException on an empty list. */
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }
}
