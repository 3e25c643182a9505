/*
 * Registers the app's own mapper at construction, so the merged mapper can resolve the app's
 * layouts.
 */
package android.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper (and, through it, the base
 * adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.zaltavo.karobar.DataBinderMapperImpl());
    }
}
