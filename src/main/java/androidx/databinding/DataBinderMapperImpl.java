package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app's own mapper, and through its
 * dependencies the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.wellabex.gtav.DataBinderMapperImpl());
    }
}
