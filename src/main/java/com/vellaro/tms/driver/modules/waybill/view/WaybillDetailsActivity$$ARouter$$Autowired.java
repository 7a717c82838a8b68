/*
 * Fills a WaybillDetailsActivity from its launching Intent. shipmentCode comes from the string
 * extra "shipmentCode". from comes from the int extra "from" and keeps its current value (1 by
 * default) when that extra is missing.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaybillDetailsActivity substitute = (WaybillDetailsActivity)target;
    substitute.shipmentCode = substitute.getIntent().getStringExtra("shipmentCode");
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
