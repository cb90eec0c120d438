/*
 * Constructing this mapper registers the app's own mapper, so the merged lookup can reach its
 * layouts.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this name; it hands the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravebex.dzswgrfp.DataBinderMapperImpl());
  }
}
