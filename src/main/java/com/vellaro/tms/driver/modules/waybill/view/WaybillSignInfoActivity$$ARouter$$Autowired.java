/*
 * Copies the launch intent's extras into a WaybillSignInfoActivity's fields. String extras the
 * caller left out become null. eventType and isShowVehiclePeoplePics keep their current values
 * when their extras are absent.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillSignInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WaybillSignInfoActivity; any other object throws
    // ClassCastException.
    WaybillSignInfoActivity substitute = (WaybillSignInfoActivity)target;
    substitute.eventType = substitute.getIntent().getIntExtra("eventType", substitute.eventType);
    substitute.weightDate = substitute.getIntent().getStringExtra("weightDate");
    substitute.weightNumber = substitute.getIntent().getStringExtra("weightNumber");
    substitute.weightUnit = substitute.getIntent().getStringExtra("weightUnit");
    substitute.weightPic = substitute.getIntent().getStringExtra("weightPic");
    substitute.vehiclePeoplePic = substitute.getIntent().getStringExtra("vehiclePeoplePic");
    substitute.isShowVehiclePeoplePics = substitute.getIntent().getBooleanExtra("isShowVehiclePeoplePics", substitute.isShowVehiclePeoplePics);
  }
}
