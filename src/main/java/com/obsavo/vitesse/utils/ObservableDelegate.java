/*
 * A Kotlin property delegate that keeps one value for an ObservableViewModel and calls
 * notifyPropertyChanged with a fixed id when that value changes. Delegates are built in two steps.
 * A static method such as forProperty or of picks the id through the shared companion's
 * withPropertyId. Then create on the returned ObservableDelegateIdFactory, or any of its
 * identically behaving aliases, supplies the initial value. The id never changes after
 * construction.
 */
package com.obsavo.vitesse.utils;

import com.obsavo.vitesse.data.ObservableViewModel;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ObservableDelegate<T, O extends ObservableViewModel> implements ReadWriteProperty<O, T> {
    private T value;
    private final int propertyId;

    // The marker argument is unused; it only tells this constructor apart from the private one
    public ObservableDelegate(Object value, int propertyId, DefaultConstructorMarker marker) {
        // The cast to T is unchecked because of erasure, so a value of the wrong type fails only
        // later, where it is read as T.
        this((T) value, propertyId);
    }

    /**
     * A single shared companion with no state, which every static alias below goes through.
     */
    public static final ObservableDelegate.ObservableDelegateCompanion factory =
            new ObservableDelegate.ObservableDelegateCompanion((DefaultConstructorMarker) null);

    public static ObservableDelegateCompanion.ObservableDelegateIdFactory forProperty(int propertyId) {
        return factory.withPropertyId(propertyId);
    }

    public static ObservableDelegateCompanion.ObservableDelegateIdFactory forField(int propertyId) {
        return factory.withPropertyId(propertyId);
    }

    public static ObservableDelegateCompanion.ObservableDelegateIdFactory forBindingId(int propertyId) {
        return factory.withPropertyId(propertyId);
    }

    public static ObservableDelegateCompanion.ObservableDelegateIdFactory bindable(int propertyId) {
        return factory.withPropertyId(propertyId);
    }

    public static ObservableDelegateCompanion.ObservableDelegateIdFactory of(int propertyId) {
        return factory.withPropertyId(propertyId);
    }

    private ObservableDelegate(T value, int propertyId) {
        this.value = value;
        this.propertyId = propertyId;
    }

    @Override
    public T getValue(O thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(O thisRef, KProperty<?> property, T value) {
        // Objects.equals keeps an equal value, including null set over null, from sending a
        // notification. For example, setting 5 over 5 does nothing, while setting 6 over 5 stores
        // 6 and notifies once.
        if (!Objects.equals(value, this.value)) {
            this.value = value;
            // Notifies only after storing, so callbacks that read the property already see the new
            // value.
            thisRef.notifyPropertyChanged(propertyId);
        }
    }

    public static final class ObservableDelegateCompanion {
        private ObservableDelegateCompanion() {
        }

        public ObservableDelegateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final ObservableDelegate.ObservableDelegateCompanion.ObservableDelegateIdFactory withPropertyId(int propertyId) {
            return new ObservableDelegate.ObservableDelegateCompanion.ObservableDelegateIdFactory(propertyId);
        }

        public static final class ObservableDelegateIdFactory {
            private final int propertyId;

            public ObservableDelegateIdFactory(int propertyId) {
                this.propertyId = propertyId;
            }

            public final <T, O extends ObservableViewModel> ObservableDelegate<T, O> create(T value) {
                // Every alias below ends here, producing a fresh delegate that holds the given
                // value and this factory's id.
                return new ObservableDelegate(value, this.propertyId, (DefaultConstructorMarker) null);
            }

            public final <T, O extends ObservableViewModel> ObservableDelegate<T, O> initialValue(T value) {
                return create(value);
            }

            public final <T, O extends ObservableViewModel> ObservableDelegate<T, O> withValue(T value) {
                return create(value);
            }

            public final <T, O extends ObservableViewModel> ObservableDelegate<T, O> withInitialValue(T value) {
                return create(value);
            }

            public final <T, O extends ObservableViewModel> ObservableDelegate<T, O> withInitial(T value) {
                return create(value);
            }
        }
    }
}
