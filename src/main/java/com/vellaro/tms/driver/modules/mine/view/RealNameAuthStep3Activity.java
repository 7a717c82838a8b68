/*
 * Shows a success screen after documents are submitted and offers the next actions. The "other"
 * button builds a menu whose entries depend on the injected isShowTransportCard and
 * isShowOwnerInfo flags. Each picked label is routed to its screen, and vehicleCode and vehicleNo
 * are passed to the transport card and owner info screens. The schedule button goes to the main
 * screen. Leaving through back or the close icon posts FINISH_ACTIVITY, which closes
 * RealNameAuthStep1Activity through its subscriber.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.view.View;

import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.app.consts.RouteJumpUtil;
import com.vellaro.tms.driver.widget.dialog.MenuDialog;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthStep3Activity extends HDDBaseActivity {

    private SuperTextView mStvOther;
    private SuperTextView mStvCheckSchedule;

    String vehicleCode;
    String vehicleNo;
    boolean isShowTransportCard;
    boolean isShowOwnerInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_auth_step3;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("提交成功");
        // The close icon goes through onBackPressed, so it also posts the finish event.
        actionBar.setLeftIcon(R.drawable.icon_top_left_close, view -> {
            onBackPressed();
        });

        mStvOther = findView(R.id.stv_real_name_auth_complete_other);
        mStvCheckSchedule = findView(R.id.stv_real_name_auth_complete_check_schedule);
    }

    @Override
    protected void initOnClick() {
        // "从业资格证" is always listed, and the other two entries are added only when their flags are
        // true.
        mStvOther.setOnClickListener(v -> {
            List<String> listType = new ArrayList<>();
            listType.add("从业资格证");
            if (isShowTransportCard) {
                listType.add("道路运输证");
            }
            if (isShowOwnerInfo) {
                listType.add("车辆业户信息");
            }
            new MenuDialog.Builder(this)
                    .setList(listType)
                    .setListener(new MenuDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, Object type) {
                            // The switch matches the selected item's text, so labels in listType
                            // and in these cases must stay identical or a selection does nothing.
                            switch (String.valueOf(type)) {
                                case "从业资格证":
                                    RouteJumpUtil.jumpToQualificationCertificate();
                                    break;
                                case "道路运输证":
                                    RouteJumpUtil.jumpToTransportCard(vehicleCode, vehicleNo, 3);
                                    break;
                                case "车辆业户信息":
                                    RouteJumpUtil.jumpToOwnerInfo(vehicleCode, vehicleNo);
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .show();
        });

        mStvCheckSchedule.setOnClickListener(v -> {
            // Opens the main screen with argument 4.
            RouteJumpUtil.jumpToMain(4);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is sent after the default back handling, and it closes any subscribed earlier
        // step screen.
        EventBusUtils.sendEvent(new MessageEvent(MessageEvent.FINISH_ACTIVITY));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
