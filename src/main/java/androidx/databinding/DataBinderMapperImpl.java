package androidx.databinding;

/** DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`; the app provides it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Layout lookups are delegated to the mapper in the app's own package.
        addMapper(new com.zendador.add_ons.DataBinderMapperImpl());
    }
}
