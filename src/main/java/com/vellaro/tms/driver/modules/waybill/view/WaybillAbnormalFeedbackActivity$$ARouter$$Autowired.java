/*
 * When ARouter injects a WaybillAbnormalFeedbackActivity, it fetches the SerializationService,
 * casts the target, and copies the launching intent's "shipmentCode" string extra into its
 * shipmentCode field, which becomes null if that extra is absent.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillAbnormalFeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillAbnormalFeedbackActivity substitute = (WaybillAbnormalFeedbackActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
  }
}
