// Stand-in for Realm Java's io.realm.RealmQuery (Realm's native library cannot load on a JVM):
// conditions on the fields of one model class, matched against the in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was STRING, expected " + field.getType().getSimpleName() + ".");
        }
        fields.add(field);
        values.add(value);
        return this;
    }

    /**
     * Returns the stored row itself, the first in insertion order, where Realm returns a managed
     * proxy.
     */
    public E findFirst() {
        realm.checkIfValid();
        for (E row : realm.table(clazz)) {
            if (matches(row)) {
                return row;
            }
        }
        return null;
    }

    private boolean matches(E row) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                if (!Objects.equals(fields.get(i).get(row), values.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String fieldName) {
        for (Class<?> type = clazz; type != RealmObject.class && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
