/*
 * Copies the launch Intent's boolean extras into the matching package-private fields of a
 * RealNameAuthStep1Activity. inject receives the activity as an Object and casts it, and each
 * extra falls back to the field's current value when it is absent.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthStep1Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthStep1Activity substitute = (RealNameAuthStep1Activity)target;
    // Each field is passed to getBooleanExtra as its own default, so an extra missing from the
    // Intent leaves that field as it was, false unless set earlier.
    substitute.isShowStep = substitute.getIntent().getBooleanExtra("isShowStep", substitute.isShowStep);
    substitute.needIdCard = substitute.getIntent().getBooleanExtra("needIdCard", substitute.needIdCard);
    substitute.needDriverLicense = substitute.getIntent().getBooleanExtra("needDriverLicense", substitute.needDriverLicense);
    substitute.isFromGoodsDetail = substitute.getIntent().getBooleanExtra("isFromGoodsDetail", substitute.isFromGoodsDetail);
  }
}
