/*
 * Copies the launch Intent's extras into a RealNameAuthStep3Activity: two strings and two
 * booleans. The string fields become null when their extras are absent. The boolean fields keep
 * their current values in that case.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthStep3Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthStep3Activity substitute = (RealNameAuthStep3Activity)target;
    // getStringExtra has no default here, so a missing vehicleCode or vehicleNo overwrites the
    // field with null.
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
    substitute.isShowTransportCard = substitute.getIntent().getBooleanExtra("isShowTransportCard", substitute.isShowTransportCard);
    substitute.isShowOwnerInfo = substitute.getIntent().getBooleanExtra("isShowOwnerInfo", substitute.isShowOwnerInfo);
  }
}
