package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. It hands on to the library's adapters mapper now; the app's
 * com.obsavo.vitesse.BindingMapper (which names that mapper among its dependencies) takes its
 * place here once every binding class it imports is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
