/*
 * Copies the string extras "shipmentCode", "carrierCode" and "consignerCode" from the launching
 * intent into the matching fields of a WaybillProgressActivity. It runs through ARouter's ISyringe
 * hook when the target calls inject, so the fields hold their values before use.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillProgressActivity substitute = (WaybillProgressActivity)target;
    // A missing extra leaves the field null. WaybillProgressActivity treats null like an empty
    // string, because it checks these fields with TextUtils.isEmpty.
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
    substitute.carrierCode = substitute.getIntent().getStringExtra("carrierCode");
    substitute.consignerCode = substitute.getIntent().getStringExtra("consignerCode");
  }
}
