package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sybero.pbd_common.DataBinderMapperImpl());
    addMapper(new com.dz.base.DataBinderMapperImpl());
    addMapper(new com.dz.credit.DataBinderMapperImpl());
    addMapper(new com.sybero.factoring.DataBinderMapperImpl());
  }
}
