/*
 * Copies the launch Intent's extras into the @Autowired fields of a CarAuthActivity, matching each
 * extra by the field's name. It also looks up ARouter's SerializationService before reading the
 * extras.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarAuthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarAuthActivity substitute = (CarAuthActivity)target;
    // Each boolean and the int fall back to the field's current value, so a missing extra leaves
    // the declared default (false or 0) in place. getStringExtra takes no default, so an absent
    // vehicleCode becomes null.
    substitute.needVehicleLicense = substitute.getIntent().getBooleanExtra("needVehicleLicense", substitute.needVehicleLicense);
    substitute.needTransportCard = substitute.getIntent().getBooleanExtra("needTransportCard", substitute.needTransportCard);
    substitute.needOwnerInfo = substitute.getIntent().getBooleanExtra("needOwnerInfo", substitute.needOwnerInfo);
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
