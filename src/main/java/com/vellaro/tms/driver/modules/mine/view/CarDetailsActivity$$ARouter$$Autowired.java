/*
 * Copies the "vehicleCode" and "vehicleNo" string extras from the launching intent into the fields
 * of the CarDetailsActivity passed to inject, after fetching the ARouter serialization service.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarDetailsActivity substitute = (CarDetailsActivity)target;
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
  }
}
