package com.valtaza.common.res;

/**
 * Mapper of the shared resource module, which holds no binding layouts of its own.
 */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
