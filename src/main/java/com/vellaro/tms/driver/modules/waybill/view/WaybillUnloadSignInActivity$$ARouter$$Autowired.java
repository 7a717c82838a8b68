/*
 * Copies the launch intent's "shipmentCode" string and "from" int into the target activity's
 * fields; when no "from" extra is present, the field keeps the value it already held.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillUnloadSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillUnloadSignInActivity substitute = (WaybillUnloadSignInActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
