/*
 * Registers the app module's generated mapper so data binding can resolve its layouts.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dz.gg.store.jurnalperahasi.DataBinderMapperImpl());
  }
}
