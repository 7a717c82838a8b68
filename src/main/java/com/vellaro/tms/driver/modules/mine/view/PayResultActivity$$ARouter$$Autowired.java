/*
 * Restores the Serializable extras "mResultBean" and "oilCardInfo" from the launching intent into
 * PayResultActivity's package-private fields, casting each to its bean type. A missing extra
 * yields null, and an extra of another type fails the cast with a ClassCastException.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.modules.mine.bean.MineCardBagInfoBean;
import com.vellaro.tms.driver.modules.mine.bean.QrcodePurchaseResultBean;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.mResultBean = (QrcodePurchaseResultBean) substitute.getIntent().getSerializableExtra("mResultBean");
    substitute.oilCardInfo = (MineCardBagInfoBean) substitute.getIntent().getSerializableExtra("oilCardInfo");
  }
}
