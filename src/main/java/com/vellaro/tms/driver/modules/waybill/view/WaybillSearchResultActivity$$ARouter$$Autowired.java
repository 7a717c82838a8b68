/*
 * Copies the launch intent's extras into the package-private filter fields of a
 * WaybillSearchResultActivity, which builds its search request from them. ARouter calls inject
 * with the activity instance. Each string field takes the extra stored under the same key. An
 * extra the caller did not supply leaves its field null.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaybillSearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a WaybillSearchResultActivity; any other object throws
    // ClassCastException.
    WaybillSearchResultActivity substitute = (WaybillSearchResultActivity)target;
    substitute.senderArea = substitute.getIntent().getStringExtra("senderArea");
    substitute.receiverArea = substitute.getIntent().getStringExtra("receiverArea");
    substitute.productName = substitute.getIntent().getStringExtra("productName");
    substitute.vehicleNo = substitute.getIntent().getStringExtra("vehicleNo");
    substitute.statusStr = substitute.getIntent().getStringExtra("statusStr");
    substitute.paymentStatusStr = substitute.getIntent().getStringExtra("paymentStatusStr");
    substitute.dispatchStartTime = substitute.getIntent().getStringExtra("dispatchStartTime");
    substitute.dispatchEndTime = substitute.getIntent().getStringExtra("dispatchEndTime");
  }
}
