/*
 * Copies the "shipmentCode" string extra of the launch Intent into a WaybillEvaluateActivity
 * passed in as an Object. The field is left null when the extra is missing.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillEvaluateActivity substitute = (WaybillEvaluateActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
  }
}
