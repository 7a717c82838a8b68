/*
 * Copies the launch Intent's "shipmentCode" string extra and "from" int extra into a
 * WaybillCompleteActivity that is passed in as a plain Object.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillCompleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillCompleteActivity substitute = (WaybillCompleteActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
    // The target's current from value is the default, so the field keeps its old value when the
    // extra is missing.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
