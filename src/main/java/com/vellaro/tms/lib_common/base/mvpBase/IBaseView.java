package com.vellaro.tms.lib_common.base.mvpBase;

/**
 * Marker for MVP views; each contract's view interface extends it.
 */
public interface IBaseView {
}
