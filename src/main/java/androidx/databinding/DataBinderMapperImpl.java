/*
 * Gathers the binding mappers of every app module into the one mapper the data binding library
 * creates by class name in this package. The merged base asks its added mappers in turn for a
 * binding, so a layout from any module listed here resolves. It also adds each mapper's
 * collectDependencies, so a module left out here is still consulted if another mapper lists it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sybero.pbd_common.DataBinderMapperImpl());
    addMapper(new com.dz.base.DataBinderMapperImpl());
    addMapper(new com.dz.credit.DataBinderMapperImpl());
    addMapper(new com.sybero.factoring.DataBinderMapperImpl());
    addMapper(new com.sybero.deposit.DataBinderMapperImpl());
    addMapper(new com.sybero.capital.DataBinderMapperImpl());
    addMapper(new com.sybero.form.DataBinderMapperImpl());
    addMapper(new com.dz.sybero_bond.DataBinderMapperImpl());
    addMapper(new sybero.sybero_shop.DataBinderMapperImpl());
    addMapper(new com.sybero.sybero_toolbox.DataBinderMapperImpl());
    addMapper(new com.sybero.data.DataBinderMapperImpl());
    addMapper(new com.sybero.broker.DataBinderMapperImpl());
    addMapper(new com.sybero.sybero_activity.DataBinderMapperImpl());
    addMapper(new com.telrenix.DataBinderMapperImpl());
    addMapper(new com.sybero.pbd.DataBinderMapperImpl());
  }
}
