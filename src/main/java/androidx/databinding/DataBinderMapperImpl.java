package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // com.cymeto.dispatch.DataBinderMapperImpl takes the place of these once com.dorletro.im's
    // bindings are in the build (it collects the same mappers and com.dorletro.im's).
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.chad.library.DataBinderMapperImpl());
    addMapper(new com.cymeto.data_lib.DataBinderMapperImpl());
    addMapper(new com.zensanor.base.DataBinderMapperImpl());
  }
}
