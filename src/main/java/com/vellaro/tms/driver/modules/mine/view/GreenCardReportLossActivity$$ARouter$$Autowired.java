/*
 * Copies three string extras, "lossStatus", "accountNo" and "cardCode", from the launching intent
 * into the matching fields of a GreenCardReportLossActivity. Any extra that is missing leaves its
 * field null.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GreenCardReportLossActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GreenCardReportLossActivity substitute = (GreenCardReportLossActivity)target;
    // lossStatus decides both the screen title and which loss endpoint the activity calls.
    substitute.lossStatus = substitute.getIntent().getStringExtra("lossStatus");
    substitute.accountNo = substitute.getIntent().getStringExtra("accountNo");
    substitute.cardCode = substitute.getIntent().getStringExtra("cardCode");
  }
}
