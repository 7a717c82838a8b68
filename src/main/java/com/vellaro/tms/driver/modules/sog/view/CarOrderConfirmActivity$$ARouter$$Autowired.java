/*
 * Copies Intent extras into the fields of a CarOrderConfirmActivity passed to inject, using the
 * field names as extra keys. For each int and Boolean extra, the field's current value is the
 * default, so a missing extra leaves that field as it was.
 */
package com.vellaro.tms.driver.modules.sog.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vellaro.tms.driver.bean.CreateShipmentBean;

public class CarOrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CarOrderConfirmActivity substitute = (CarOrderConfirmActivity)target;
        // No default is given here, so a missing extra leaves addDispatchBean null.
        substitute.addDispatchBean = substitute.getIntent().getParcelableExtra("addDispatchBean");
        // For example, when no transportPaymentType extra is sent, the field keeps its initial 0.
        substitute.transportPaymentType = substitute.getIntent().getIntExtra("transportPaymentType", substitute.transportPaymentType);
        substitute.isUnloadInfo = substitute.getIntent().getBooleanExtra("isUnloadInfo", substitute.isUnloadInfo);
        substitute.isPayeeIdCardNo = substitute.getIntent().getIntExtra("isPayeeIdCardNo", substitute.isPayeeIdCardNo);
        substitute.isUnloadPound = substitute.getIntent().getBooleanExtra("isUnloadPound", substitute.isUnloadPound);
        substitute.isLoadInfo = substitute.getIntent().getBooleanExtra("isLoadInfo", substitute.isLoadInfo);
        substitute.isLoadPound = substitute.getIntent().getBooleanExtra("isLoadPound", substitute.isLoadPound);
        substitute.isGoWayBillPage = substitute.getIntent().getIntExtra("isGoWayBillPage", substitute.isGoWayBillPage);
    }
}
