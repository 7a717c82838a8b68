/*
 * Copies the "orgCode" string extra of the target's launching intent into
 * ScanResultActivity.orgCode, after storing the router's SerializationService in a field; the
 * target must be a ScanResultActivity or the cast throws.
 */
package com.vellaro.tms.driver.modules.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanResultActivity substitute = (ScanResultActivity)target;
    substitute.orgCode = substitute.getIntent().getStringExtra("orgCode");
  }
}
