/*
 * Fills a GreenCardDetailsActivity's oilCardInfo field from the launching intent. inject casts the
 * target and reads the serializable extra stored under the key "oilCardInfo"; when that extra is
 * absent, the field is left null.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;

public class GreenCardDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // inject must receive a GreenCardDetailsActivity, or this cast throws ClassCastException.
    GreenCardDetailsActivity substitute = (GreenCardDetailsActivity)target;
    substitute.oilCardInfo = (com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean)substitute.getIntent().getSerializableExtra("oilCardInfo");
  }
}
