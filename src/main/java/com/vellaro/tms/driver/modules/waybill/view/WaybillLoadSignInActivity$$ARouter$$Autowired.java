/*
 * Copies the "shipmentCode" and "from" intent extras into the WaybillLoadSignInActivity passed to
 * inject, so injection must run before those fields are read. A missing "from" extra keeps the
 * field's current value.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillLoadSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillLoadSignInActivity substitute = (WaybillLoadSignInActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
