/*
 * Copies the extras of the launching Intent into RealNameAuthStep2Activity's package-private
 * fields when inject is called with that activity, which is why those fields cannot be private.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthStep2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthStep2Activity substitute = (RealNameAuthStep2Activity)target;
    // Boolean and int extras pass the field's current value as the default, so a missing key keeps
    // the initializer, for example showType stays 0.
    substitute.isAddVehicle = substitute.getIntent().getBooleanExtra("isAddVehicle", substitute.isAddVehicle);
    substitute.isShowStep = substitute.getIntent().getBooleanExtra("isShowStep", substitute.isShowStep);
    // String extras have no default, so a missing key leaves vehicleCode or vehicleNo null.
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
    substitute.showType = substitute.getIntent().getIntExtra("showType", substitute.showType);
    substitute.disableOwnerInfo = substitute.getIntent().getBooleanExtra("disableOwnerInfo", substitute.disableOwnerInfo);
  }
}
