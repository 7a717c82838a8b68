/*
 * Copies the launching intent's extras into CarDetailCaptainActivity's package-visible fields when
 * the router injects it. Int extras fall back to the field's current value when absent, so
 * isScanList keeps its 0 initializer. String extras have no fallback and become null when missing,
 * and initBundle catches the resulting failure for is_again_order.
 */
package com.vellaro.tms.driver.modules.sog.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailCaptainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailCaptainActivity substitute = (CarDetailCaptainActivity)target;
    substitute.goodId = substitute.getIntent().getIntExtra("goodId", substitute.goodId);
    substitute.goodCode = substitute.getIntent().getStringExtra("goodCode");
    substitute.isScan = substitute.getIntent().getIntExtra("isScan", substitute.isScan);
    substitute.isScanList = substitute.getIntent().getIntExtra("isScanList", substitute.isScanList);
    substitute.is_again_order = substitute.getIntent().getStringExtra("is_again_order");
    substitute.params = substitute.getIntent().getStringExtra("params");
  }
}
