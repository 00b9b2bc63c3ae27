// Stand-in for Realm Java's io.realm.Realm (Realm's native library cannot load on a JVM): an
// in-memory store per configuration name, shared by every instance in the process. Writes run one
// at a time in transactions; a cancelled transaction puts back the objects as they were when it
// began.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();

    private final Store store;
    private Map<Class<?>, List<RealmModel>> beforeTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Each call returns a new Realm over the shared store, unlike Realm, which hands back a
     * reference-counted instance cached per thread; no thread confinement is checked either.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (STORES) {
            return new Realm(STORES.computeIfAbsent(configuration.realmFileName, name -> new Store()));
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> table(Class<E> clazz) {
        return (List<E>) store.tables.computeIfAbsent(clazz, type -> new ArrayList<>());
    }

    /**
     * Unlike Realm, the returned object is a plain deep copy, not a managed proxy, and no primary
     * key is checked, so a second object with the same key adds another row instead of throwing.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        E copy = copyOf(object, new IdentityHashMap<>());
        store.tables.computeIfAbsent(object.getClass(), type -> new ArrayList<>()).add(copy);
        return copy;
    }

    public void beginTransaction() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        Map<Object, Object> copies = new IdentityHashMap<>();
        beforeTransaction = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
            List<RealmModel> rows = new ArrayList<>();
            for (RealmModel row : table.getValue()) {
                rows.add(copyOf(row, copies));
            }
            beforeTransaction.put(table.getKey(), rows);
        }
    }

    public void commitTransaction() {
        endTransaction();
    }

    public void cancelTransaction() {
        store.tables = beforeTransaction;
        endTransaction();
    }

    private void endTransaction() {
        checkIfValid();
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        beforeTransaction = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return beforeTransaction != null;
    }

    /** Commits when the body returns normally; otherwise cancels and rethrows its error. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    @Override
    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** A copy of a model with its lists and linked models, sharing what the original shares. */
    @SuppressWarnings("unchecked")
    private static <T> T copyOf(T value, Map<Object, Object> copies) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(copyOf(item, copies));
            }
            return (T) list;
        }
        if (!(value instanceof RealmModel)) {
            return value;
        }
        Object known = copies.get(value);
        if (known != null) {
            return (T) known;
        }
        try {
            Object copy = value.getClass().getDeclaredConstructor().newInstance();
            copies.put(value, copy);
            for (Class<?> type = value.getClass(); type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, copyOf(field.get(value), copies));
                    }
                }
            }
            return (T) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + value.getClass().getName() + " into Realm", e);
        }
    }
}
