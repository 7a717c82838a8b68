/*
 * Copies the "searchType" int extra from the launching intent into a CarGoSearchActivity, keeping
 * the field's current value when the extra is absent; inject has to run before the activity reads
 * searchType.
 */
package com.vellaro.tms.driver.modules.sog.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarGoSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarGoSearchActivity substitute = (CarGoSearchActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
  }
}
