/*
 * Injector that copies the accountNo and accountType string extras from the launching intent into
 * the matching fields of a BindingGreenCardActivity.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindingGreenCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a BindingGreenCardActivity, otherwise this cast throws.
    BindingGreenCardActivity substitute = (BindingGreenCardActivity)target;
    // A missing extra leaves the field null; for accountType, null later maps to code 30 when
    // binding.
    substitute.accountNo = substitute.getIntent().getStringExtra("accountNo");
    substitute.accountType = substitute.getIntent().getStringExtra("accountType");
  }
}
