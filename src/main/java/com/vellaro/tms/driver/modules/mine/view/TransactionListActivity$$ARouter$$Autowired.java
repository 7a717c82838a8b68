/*
 * Copies the extras of the intent that started a TransactionListActivity into its autowired
 * fields: the oil account number as a string and the entry source as an int.
 */
package com.vellaro.tms.driver.modules.mine.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransactionListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransactionListActivity substitute = (TransactionListActivity)target;
    substitute.oilAccountNo = substitute.getIntent().getStringExtra("oilAccountNo");
    // When the intent has no "from" extra, getIntExtra returns the field's current value, so the
    // field keeps its default.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
