package com.vellaro.tms.lib_common.base.mvpBase;

/**
 * Marker for MVP models; each contract's model interface extends it.
 */
public interface IBaseModel {
}
