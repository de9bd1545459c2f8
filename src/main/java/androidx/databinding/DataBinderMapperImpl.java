package androidx.databinding;

// what the data-binding build generates
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() { addMapper(new id.lanmerio.whitelabel.DataBinderMapperImpl()); }
}
