/*
 * Copies the "vehicleCode" and "vehicleNo" string extras from the launching intent into the
 * matching package-private fields of the OwnerInfoActivity passed to inject. The serialization
 * service it looks up is stored but not read here.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OwnerInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OwnerInfoActivity substitute = (OwnerInfoActivity)target;
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
  }
}
