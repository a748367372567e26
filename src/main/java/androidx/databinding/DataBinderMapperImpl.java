package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for every layout: the app's flc.ast mapper, which hands on to the
 * calculator library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * Package-private is enough because the data-binding runtime creates this mapper from this
     * same package.
     */
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
