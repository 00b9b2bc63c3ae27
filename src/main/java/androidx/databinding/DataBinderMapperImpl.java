/*
 * The package-private constructor adds one new BindingMapper to the merged mapper, so every lookup
 * this object answers consults that mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's com.obsavo.vitesse.BindingMapper, which names the
 * library's adapters mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obsavo.vitesse.BindingMapper());
    }
}
