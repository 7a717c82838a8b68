/*
 * Copies the boolean extra "isSelectCar" from the launching Intent into MyVehicleListActivity. If
 * the extra is absent, the field keeps its current value.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyVehicleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyVehicleListActivity, or this cast throws.
    MyVehicleListActivity substitute = (MyVehicleListActivity)target;
    substitute.isSelectCar = substitute.getIntent().getBooleanExtra("isSelectCar", substitute.isSelectCar);
  }
}
