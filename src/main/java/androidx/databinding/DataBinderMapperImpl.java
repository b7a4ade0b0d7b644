/*
 * The app's top-level data-binding mapper, in the form the data-binding compiler generates for
 * each app: DataBindingUtil creates it, and it merges the app module's mapper with that mapper's
 * dependencies (the adapters library's mapper).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melrivan.sadandlonelypainfullove.DataBinderMapperImpl());
  }
}
