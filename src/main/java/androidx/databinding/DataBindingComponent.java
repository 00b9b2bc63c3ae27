package androidx.databinding;

import com.obsavo.vitesse.ui.animation2.BindingViewModelHolder;
import com.obsavo.vitesse.ui.animation2.WorkoutDebugInfoScope;

/**
 * The instance binding adapters the binding classes call through their component
 * (com.obsavo.vitesse.ui.animation2.AnimationBindingFactory supplies them).
 */
public interface DataBindingComponent {
    WorkoutDebugInfoScope a();

    BindingViewModelHolder b();
}
