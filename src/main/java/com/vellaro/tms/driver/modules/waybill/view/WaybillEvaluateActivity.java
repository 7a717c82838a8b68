/*
 * Shows the driver's evaluation screen for one shipment. initView sets all four rating bars and
 * their labels to 5, then calls queryShipmentInfo. That call loads the shipment detail, fills the
 * header through initData, and then calls getDispatchGradeById. If no evaluation exists yet, the
 * comment box and submit bar are shown. If one exists, the saved comment and scores are shown and
 * the inputs are locked. Rating listeners keep four int score fields in step with the bars. On
 * submit, the typed comment and those scores are posted. A success code broadcasts a waybill
 * refresh event and closes the screen.
 */
package com.vellaro.tms.driver.modules.waybill.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSON;
import com.coorchice.library.SuperTextView;
import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.bean.DispatchGradeBean;
import com.vellaro.tms.driver.bean.UserInfo;
import com.vellaro.tms.driver.bean.WaybillDetailsBean;
import com.vellaro.tms.driver.callback.RequestListener;
import com.vellaro.tms.driver.utils.net.RequestUtilsKt;
import com.vellaro.tms.lib_common.base.MessageEvent;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.constants.Constants;
import com.vellaro.tms.lib_common.internet.ErrorInfo;
import com.vellaro.tms.lib_common.internet.Response;
import com.vellaro.tms.lib_common.util.EventBusUtils;
import com.vellaro.tms.lib_common.util.StringUtils;
import com.vellaro.tms.lib_common.util.ToastUtils;
import com.vellaro.tms.lib_common.widget.layout.RatingBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WaybillEvaluateActivity extends HDDBaseActivity {
    private NestedScrollView mNsvEvaluate;
    private TextView mTvGoodsCreateOrg;
    private TextView mTvDispatchTime;
    private TextView mTvLoadPoint;
    private ImageView mIvPhone;
    private TextView mTvUnloadPoint;
    private TextView mTvVehiclePriceProduct;
    private SuperTextView mStvVehicleNo;
    private TextView mTvComment;
    private EditText mEtComment;
    private RatingBar mRbEnturckGrade;
    private TextView mTvEnturckGrade;
    private RatingBar mRbPaySpeedGrade;
    private TextView mTvPaySpeedGrade;
    private RatingBar mRbShipperSatisfiedGrade;
    private TextView mTvShipperSatisfiedGrade;
    private RatingBar mRbPlatformSatisfiedGrade;
    private TextView mTvPlatformSatisfiedGrade;
    private LinearLayout mLlSubmit;
    private SuperTextView mStvSubmit;


    /**
     * Package-visible because the route injector in this package assigns it directly from the
     * Intent extra.
     */
    @Autowired(name = "shipmentCode")
    String shipmentCode;

    /**
     * Set by the detail request. submitDispatchGrade reads its shipmentCode, so the detail must be
     * loaded before a submit.
     */
    private WaybillDetailsBean mWaybillDetailsBean;
    /**
     * Captured from the comment box only when submit is clicked.
     */
    private String content;
    /**
     * All four scores start at 5 to match the stars set in initView. Only the rating listeners
     * change them afterwards.
     */
    private int loadScore = 5;
    private int payScore = 5;
    private int platformSatisfiedScore = 5;
    private int consignerSatisfiedScore = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_evaluate;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleText("评价");
        mNsvEvaluate = findView(R.id.nsv_waybill_evaluate);
        mTvGoodsCreateOrg = findView(R.id.tv_waybill_evaluate_goods_create_org);
        mTvDispatchTime = findView(R.id.tv_waybill_evaluate_dispatch_time);
        mTvLoadPoint = findView(R.id.tv_waybill_evaluate_load_point);
        mIvPhone = findView(R.id.iv_waybill_evaluate_phone);
        mTvUnloadPoint = findView(R.id.tv_waybill_evaluate_unload_point);
        mTvVehiclePriceProduct = findView(R.id.tv_waybill_evaluate_vehicle_price_product);
        mStvVehicleNo = findView(R.id.stv_waybill_evaluate_vehicle_no);
        mTvComment = findView(R.id.tv_waybill_evaluate_comment);
        mEtComment = findView(R.id.et_waybill_evaluate_comment);
        mRbEnturckGrade = findView(R.id.rb_waybill_evaluate_enturck_grade);
        mTvEnturckGrade = findView(R.id.tv_waybill_evaluate_enturck_grade);
        mRbPaySpeedGrade = findView(R.id.rb_waybill_evaluate_pay_speed_grade);
        mTvPaySpeedGrade = findView(R.id.tv_waybill_evaluate_pay_speed_grade);
        mRbShipperSatisfiedGrade = findView(R.id.rb_waybill_evaluate_shipper_satisfied_grade);
        mTvShipperSatisfiedGrade = findView(R.id.tv_waybill_evaluate_shipper_satisfied_grade);
        mRbPlatformSatisfiedGrade = findView(R.id.rb_waybill_evaluate_platform_satisfied_grade);
        mTvPlatformSatisfiedGrade = findView(R.id.tv_waybill_evaluate_platform_satisfied_grade);
        mLlSubmit = findView(R.id.ll_waybill_evaluate_submit);
        mStvSubmit = findView(R.id.stv_waybill_evaluate_submit);
        // 为TextView设置滚动
        mTvComment.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 装车给分
        mRbEnturckGrade.setStar(5);
        // Full steps keep ratings whole, so the (int) casts in the listeners lose nothing.
        mRbEnturckGrade.setStepSize(RatingBar.StepSize.Full);
        mTvEnturckGrade.setText("5分");
        // 回单支付速度
        mRbPaySpeedGrade.setStar(5);
        mRbPaySpeedGrade.setStepSize(RatingBar.StepSize.Full);
        mTvPaySpeedGrade.setText("5分");
        // 货主满意度
        mRbShipperSatisfiedGrade.setStar(5);
        mRbShipperSatisfiedGrade.setStepSize(RatingBar.StepSize.Full);
        mTvShipperSatisfiedGrade.setText("5分");
        // 平台满意度
        mRbPlatformSatisfiedGrade.setStar(5);
        mRbPlatformSatisfiedGrade.setStepSize(RatingBar.StepSize.Full);
        mTvPlatformSatisfiedGrade.setText("5分");

        // Runs last because its callbacks write into the views found above.
        queryShipmentInfo();
    }

    // 获取评论内容
    private void getDispatchGradeById(String shipmentCode) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("shipmentCode", shipmentCode);
        // The driver code comes from the logged-in user singleton and is sent with the shipment
        // code.
        param.put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode());
        RequestUtilsKt.getShipmentComment(this, param, new RequestListener<String>() {
            @Override
            public void success(String result) {
                dismissLoading();
                Response mResponse = JSON.parseObject(result, Response.class);
                // "1000" is the success code. Any other code changes nothing on screen, shows no
                // message and keeps the loading indicator until this callback's dismissLoading.
                if (TextUtils.equals("1000", mResponse.getCode())) {
                    // A null data field means the driver has not evaluated yet, so the editable
                    // box and submit bar are shown.
                    if (mResponse.getData() == null) {
                        mEtComment.setVisibility(View.VISIBLE);
                        mTvComment.setVisibility(View.GONE);
                        mLlSubmit.setVisibility(View.VISIBLE);
                    } else {
                        // The data object is turned back into JSON text with toString and then
                        // parsed into DispatchGradeBean.
                        DispatchGradeBean dispatchGradeBean = JSON.parseObject(mResponse.getData().toString(), DispatchGradeBean.class);
                        // For an existing evaluation the read-only text view replaces the edit
                        // box, the bars are marked non-clickable and the submit bar is hidden.
                        mEtComment.setVisibility(View.GONE);
                        mTvComment.setVisibility(View.VISIBLE);

                        mRbEnturckGrade.setClickable(false);
                        mRbPaySpeedGrade.setClickable(false);
                        mRbShipperSatisfiedGrade.setClickable(false);
                        mRbPlatformSatisfiedGrade.setClickable(false);

                        mLlSubmit.setVisibility(View.GONE);

                        // An empty saved comment shows a placeholder hint instead of text.
                        if (TextUtils.isEmpty(dispatchGradeBean.content)) {
                            mTvComment.setHint("暂无评价");
                        } else {
                            mTvComment.setText(dispatchGradeBean.content);
                        }
                        // 装车给分
                        mRbEnturckGrade.setStar(dispatchGradeBean.loadScore);
                        mTvEnturckGrade.setText(dispatchGradeBean.loadScore + "分");
                        // 回单支付
                        mRbPaySpeedGrade.setStar(dispatchGradeBean.payScore);
                        mTvPaySpeedGrade.setText(dispatchGradeBean.payScore + "分");

                        // 货主满意度
                        mRbShipperSatisfiedGrade.setStar(dispatchGradeBean.consignerSatisfiedScore);
                        mTvShipperSatisfiedGrade.setText(dispatchGradeBean.consignerSatisfiedScore + "分");

                        // 平台满意度
                        mRbPlatformSatisfiedGrade.setStar(dispatchGradeBean.platformSatisfiedScore);
                        mTvPlatformSatisfiedGrade.setText(dispatchGradeBean.platformSatisfiedScore + "分");
                    }
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }

        });
    }

    // 评价
    private void submitDispatchGrade() {
        // Hidden again in both the success and failure callbacks below.
        showLoading();
        // If a put throws, the exception is only logged and the request is still sent with
        // whatever keys were added before it.
        JSONObject addObj = new JSONObject();
        try {
            // Uses the shipment code from the loaded detail, not the Intent field.
            addObj.put("shipmentCode", mWaybillDetailsBean.shipmentCode)
                    .put("driverCode", UserInfo.getSingleton().getAppLoginInfoBean().getUserCode())
                    .put("driverName", UserInfo.getSingleton().getAppLoginInfoBean().getUserName())
                    .put("driverPhone", UserInfo.getSingleton().getAppLoginInfoBean().getTelephone())
                    .put("content", content)
                    .put("loadScore", loadScore)
                    .put("payScore", payScore)
                    .put("platformSatisfiedScore", platformSatisfiedScore)
                    .put("consignerSatisfiedScore", consignerSatisfiedScore);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestUtilsKt.addShipmentComment(this, addObj.toString(), new RequestListener<String>() {
            @Override
            public void success(String result) {
                dismissLoading();
                Response mResponse = JSON.parseObject(result, Response.class);
                // On success the WAYBILL_REFRESH event lets other screens reload before this one
                // closes. Any other code shows the server message and keeps the screen open for
                // another try.
                if (TextUtils.equals("1000", mResponse.getCode())) {
                    ToastUtils.showShort("评价成功");
                    EventBusUtils.sendEvent(new MessageEvent(MessageEvent.WAYBILL_REFRESH));
                    finish();
                } else {
                    ToastUtils.showShort(mResponse.getMessage());
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }

        });
    }

    private void queryShipmentInfo() {
        // Dismissed by this request's failure callback, or, on success, by the comment request's
        // callbacks.
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("shipmentCode", shipmentCode);
        // 获取单条运单详情
        RequestUtilsKt.getShipmentDetail(this, param, new RequestListener<WaybillDetailsBean>() {
            @Override
            public void success(WaybillDetailsBean data) {
                mWaybillDetailsBean = data;
                // A null detail fills nothing and skips the comment query.
                if (mWaybillDetailsBean != null) {
                    initData(mWaybillDetailsBean);
                    getDispatchGradeById(mWaybillDetailsBean.shipmentCode);
                }
            }

            @Override
            public void failed(ErrorInfo info) {
                dismissLoading();
                info.show(info.getErrorMsg());
            }
        });

    }

    /**
     * Each text field is set only when its value is non-empty, so the layout's text stays
     * otherwise.
     */
    private void initData(WaybillDetailsBean mWaybillDetailsBean) {
        if (!TextUtils.isEmpty(mWaybillDetailsBean.consignerName)) {
            mTvGoodsCreateOrg.setText(mWaybillDetailsBean.consignerName);
        }

        if (!TextUtils.isEmpty(mWaybillDetailsBean.dispatchTime)) {
            mTvDispatchTime.setText(mWaybillDetailsBean.dispatchTime);
        }

        if (!TextUtils.isEmpty(mWaybillDetailsBean.startStationName)) {
            mTvLoadPoint.setText(mWaybillDetailsBean.startStationName);
        }

        if (!TextUtils.isEmpty(mWaybillDetailsBean.endStationName)) {
            mTvUnloadPoint.setText(mWaybillDetailsBean.endStationName);
        }

        StringBuilder priceAndProductSpec = new StringBuilder();
        // Settlement object 2 always shows the negotiable label. Otherwise a positive price is
        // formatted, e.g. transportPrice "350" with a priceMethodStr unit gives "350元/" followed
        // by that unit. A value of 0 or less falls back to the negotiable label.
        if (mWaybillDetailsBean.settlementObject == 2) {
            priceAndProductSpec.append("面议");
        } else {
            if (StringUtils.toDouble(mWaybillDetailsBean.transportPrice) > 0) {
                priceAndProductSpec.append(
                        String.format("%s元/%s", mWaybillDetailsBean.transportPrice, mWaybillDetailsBean.priceMethodStr));
            } else {
                priceAndProductSpec.append("面议");
            }
        }
        if (!TextUtils.isEmpty(mWaybillDetailsBean.goodsDetailName)) {
            // Both price branches append text, so the separator is always added before a goods
            // name, giving "<price part> | <goods name>".
            if (priceAndProductSpec.length() > 0) {
                priceAndProductSpec.append(" | ");
            }
            priceAndProductSpec.append(mWaybillDetailsBean.goodsDetailName);
        }
        mTvVehiclePriceProduct.setText(priceAndProductSpec.toString());

        // The vehicle number view is made visible only when a number exists.
        if (!TextUtils.isEmpty(mWaybillDetailsBean.vehicleNo)) {
            mStvVehicleNo.setVisibility(View.VISIBLE);
            mStvVehicleNo.setText(mWaybillDetailsBean.vehicleNo);
        }

    }

    @Override
    protected void initOnClick() {
        // Touching or dragging the scroll area hides the keyboard. Returning false lets the scroll
        // view still handle the gesture.
        mNsvEvaluate.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                hideSoftKeyboard();
            }
            return false;
        });

        mIvPhone.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the service number filled in; the user places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + Constants.serviceTel);
            intent.setData(data);
            startActivity(intent);
        });

        // 设置tv中touch监听事件，禁止父容器拦截滑动，而只滑动tv内部
        mTvComment.setOnTouchListener((v, event) -> {
            // The listener is attached only to mTvComment, so this id check always passes.
            if (v.getId() == R.id.tv_waybill_evaluate_comment) {
                // requestDisallowInterceptTouchEvent(true)：请求父容器不拦截子view的事件
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // 手指抬起后恢复父容器的事件拦截
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Without this reset the parent would stay unable to intercept touches after
                    // the finger lifts.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // Each listener truncates the rating to int, stores it in the field that submit sends, and
        // refreshes the label, e.g. 4.0 gives loadScore 4 and "4分".
        mRbEnturckGrade.setOnRatingChangeListener((ratingCount) -> {
            loadScore = (int) ratingCount;
            mTvEnturckGrade.setText(loadScore + "分");
        });

        mRbPaySpeedGrade.setOnRatingChangeListener((ratingCount) -> {
            payScore = (int) ratingCount;
            mTvPaySpeedGrade.setText(payScore + "分");
        });

        mRbShipperSatisfiedGrade.setOnRatingChangeListener((ratingCount) -> {
            consignerSatisfiedScore = (int) ratingCount;
            mTvShipperSatisfiedGrade.setText(consignerSatisfiedScore + "分");
        });

        mRbPlatformSatisfiedGrade.setOnRatingChangeListener((ratingCount) -> {
            platformSatisfiedScore = (int) ratingCount;
            mTvPlatformSatisfiedGrade.setText(platformSatisfiedScore + "分");
        });

        mStvSubmit.setOnClickListener(v -> {
            // 读取输入的评价内容并提交
            content = mEtComment.getText().toString();
            submitDispatchGrade();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; its requests go straight through RequestUtilsKt.
        return null;
    }

}
