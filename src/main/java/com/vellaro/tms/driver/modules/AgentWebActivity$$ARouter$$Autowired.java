/*
 * Copies the launching Intent's string extras and the isSameBank int into the matching
 * AgentWebActivity fields. AgentWebActivity.initView loads webUrl, so inject has to run before it.
 */
package com.vellaro.tms.driver.modules;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgentWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentWebActivity substitute = (AgentWebActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
    substitute.selectBankType = substitute.getIntent().getStringExtra("selectBankType");
    // The field's current value is the default, so a missing isSameBank extra leaves it unchanged
    // (0 on a new activity).
    substitute.isSameBank = substitute.getIntent().getIntExtra("isSameBank", substitute.isSameBank);
    substitute.selectDriverId = substitute.getIntent().getStringExtra("selectDriverId");
    substitute.vehicleJson = substitute.getIntent().getStringExtra("vehicleJson");
    substitute.driverJson = substitute.getIntent().getStringExtra("driverJson");

  }
}
