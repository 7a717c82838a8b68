/*
 * Copies the Parcelable extra stored under the key "bean" from the launching intent into an
 * IncomeAndExpenditureDetailActivity's bean field, cast to MyBillBean.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean;

public class IncomeAndExpenditureDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeAndExpenditureDetailActivity substitute = (IncomeAndExpenditureDetailActivity)target;
    // getParcelableExtra yields null when the extra is absent, and the activity's initView checks
    // for that.
    substitute.bean = (MyBillBean) substitute.getIntent().getParcelableExtra("bean");
  }
}
