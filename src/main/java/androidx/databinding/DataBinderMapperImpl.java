package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's layouts (and, through
 * them, the library's base adapters) into the one mapper the runtime asks.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without the app's mapper added here, DataBindingUtil finds no binding for the app's
        // layouts.
        addMapper(new net.jalvovel.jalvovel.DataBinderMapperImpl());
    }
}
