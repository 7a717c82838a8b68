/*
 * Fills a CarGoSearchResultsActivity from its launching intent: the search texts name, receiver
 * and sender, a serializable searchGoodBean, and the searchType int, which keeps its current value
 * when absent. Missing string or serializable extras leave those fields null.
 */
package com.vellaro.tms.driver.modules.sog.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarGoSearchResultsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarGoSearchResultsActivity substitute = (CarGoSearchResultsActivity)target;
    substitute.searchGoodBean = substitute.getIntent().getSerializableExtra("searchGoodBean");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.receiver = substitute.getIntent().getStringExtra("receiver");
    substitute.sender = substitute.getIntent().getStringExtra("sender");
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
  }
}
