/*
 * Copies the "phone" string extra from the launching intent into the target PasswordLandActivity's
 * phone field, after first fetching ARouter's SerializationService into its own field. The target
 * must be a PasswordLandActivity, or the cast throws ClassCastException.
 */
package com.vellaro.tms.driver.modules.login.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PasswordLandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PasswordLandActivity substitute = (PasswordLandActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
