/*
 * Holds no state and no default method bodies, so an implementing class must supply both methods,
 * and changing either signature breaks every implementer.
 */
package androidx.databinding;

import com.obsavo.vitesse.ui.animation.BindingViewModelHolder;
import com.obsavo.vitesse.ui.animation.WorkoutDebugInfoScope;

/**
 * The instance binding adapters the binding classes call through their component
 * (com.obsavo.vitesse.ui.animation.AnimationBindingFactory supplies them).
 */
public interface DataBindingComponent {
    WorkoutDebugInfoScope a();

    BindingViewModelHolder b();
}
