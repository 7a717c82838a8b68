/*
 * Fills TransactionDetailActivity's code field from the launching intent's "code" string extra
 * when ARouter injects into it, after looking up ARouter's SerializationService.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransactionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransactionDetailActivity substitute = (TransactionDetailActivity)target;
    // getStringExtra returns null when the extra is missing, leaving code null.
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
