/*
 * Copies the "webUrl" and "selectBankType" string extras from the launching Intent of an
 * X5WebActivity into its fields, after first looking up ARouter's SerializationService. Any target
 * that is not an X5WebActivity fails the cast.
 */
package com.vellaro.tms.driver.modules;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class X5WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    X5WebActivity substitute = (X5WebActivity)target;
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
    substitute.selectBankType = substitute.getIntent().getStringExtra("selectBankType");
  }
}
