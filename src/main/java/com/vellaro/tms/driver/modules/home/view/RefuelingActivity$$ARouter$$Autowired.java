/*
 * Fills a RefuelingActivity's fields from its launch intent. inject casts the target and copies
 * the "title" and "tvTipInfo" string extras, which stay null when an extra is absent. It first
 * fetches ARouter's SerializationService into a field.
 */
package com.vellaro.tms.driver.modules.home.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefuelingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefuelingActivity substitute = (RefuelingActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.tvTipInfo = substitute.getIntent().getStringExtra("tvTipInfo");
  }
}
