package androidx.databinding;

/**
 * DataBindingUtil loads the mapper under this name; the data binding compiler writes it here. It
 * hands each layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dev.calsator.photok.DataBinderMapperImpl());
  }
}
