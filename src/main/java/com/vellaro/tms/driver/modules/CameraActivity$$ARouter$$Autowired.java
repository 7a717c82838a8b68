/*
 * Fills a CameraActivity's cameraType field from the string extra "cameraType" on the intent that
 * launched it; the field stays null when that extra is absent.
 */
package com.vellaro.tms.driver.modules;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraActivity substitute = (CameraActivity)target;
    substitute.cameraType = substitute.getIntent().getStringExtra("cameraType");
  }
}
