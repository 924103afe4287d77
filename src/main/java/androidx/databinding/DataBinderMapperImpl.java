package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates. It merges this app's mapper, which in
 * turn names the mappers it depends on (collectDependencies), so layouts from every module resolve.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torsalix.DataBinderMapperImpl());
  }
}
