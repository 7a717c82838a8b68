/*
 * Copies the extras of the intent that started a TransportCardActivity into its autowired fields:
 * the vehicle code and plate as strings, and the entry source as an int.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransportCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransportCardActivity substitute = (TransportCardActivity)target;
    substitute.vehicleCode = substitute.getIntent().getStringExtra("vehicleCode");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
    // If there is no "from" extra, the field's current value is used as the default, so it stays
    // unchanged.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
