/*
 * Fills WxBindPhoneActivity's openId and accessToken from the launching intent's string extras
 * with the same keys. inject must run before those fields are read, and an extra that is absent
 * leaves its field null.
 */
package com.vellaro.tms.driver.modules.login.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WxBindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WxBindPhoneActivity substitute = (WxBindPhoneActivity)target;
    substitute.openId = substitute.getIntent().getStringExtra("openId");
    substitute.accessToken = substitute.getIntent().getStringExtra("accessToken");
  }
}
