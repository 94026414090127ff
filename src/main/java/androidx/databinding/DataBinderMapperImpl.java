package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's mapper and, through its
 * collectDependencies, the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's own mapper is added here; the libraries' mappers are reached through its
    // dependencies.
    addMapper(new com.garrato.videochat.DataBinderMapperImpl());
  }
}
