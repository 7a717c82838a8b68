/*
 * Displays a read-only evaluation screen for one shipment. It shows the logged-in user's name,
 * phone, avatar and verification badges from the UserInfo singleton, then fills four rating bars,
 * their score labels and a comment from a MineEvaluationBean passed in the launching intent.
 * initView drives the sequence: initUserView reads the login info and passes its userCode to
 * initEveluateView, which starts the vehicle query once the bean is shown. That query reveals a
 * vehicle tag when the returned license status matches.
 */
package com.vellaro.tms.driver.modules.waybill.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellaro.driver.R
import com.vellaro.tms.driver.app.HDDBaseActivity
import com.vellaro.tms.driver.bean.CheckCardCodeBean
import com.vellaro.tms.driver.bean.UserInfo
import com.vellaro.tms.driver.callback.RequestListener
import com.vellaro.tms.driver.modules.mine.bean.MineEvaluationBean
import com.vellaro.tms.driver.utils.net.queryVehicleByCode
import com.vellaro.tms.lib_common.internet.Api
import com.vellaro.tms.lib_common.internet.ErrorInfo
import com.vellaro.tms.lib_common.util.AndroidUtil
import com.vellaro.tms.lib_common.widget.layout.RatingBar

class ShipmentDetailActivity : HDDBaseActivity<Nothing>() {

    override fun getLayoutId(): Int = R.layout.activity_shipment_evaluate

    override fun initView() {
        super.initView()
        setTitleText("评价")
        initUserView()
    }


    private fun initUserView() {
        val appLoginInfoBean = UserInfo.getSingleton().appLoginInfoBean
        val tvNamePhone = findView<TextView>(R.id.tv_name_phone)
        // Name and telephone are joined with one space; a null field would appear as the text null
        // through the string template.
        tvNamePhone.text = "${appLoginInfoBean.userName} ${appLoginInfoBean.telephone}"
        // The ID badge is only ever made visible here, never hidden, so its layout default decides
        // every status other than 30.
        if (appLoginInfoBean.idCardStatus == 30){
            findView<TextView>(R.id.tv_id_flag).visibility = View.VISIBLE
        }
        if (appLoginInfoBean.driverCardStatus == 30){
            findView<TextView>(R.id.tv_vehicle_flag).visibility = View.VISIBLE
        }
        // The avatar URL is the base URL, upload gateway path and headPic joined as plain strings;
        // the default head drawable shows while loading and when loading fails.
        Glide.with(this)
            .load(Api.baseUrl + Api.UPLOAD_FILE_GATEWAY + appLoginInfoBean.headPic)
            .apply(RequestOptions()
                .placeholder(R.drawable.driver_default_head)
                .error(R.drawable.driver_default_head))
            .into(findView<ImageView>(R.id.iv_head))
        //查询车辆实名
        val userCode = appLoginInfoBean.userCode
        // userCode is only forwarded so the evaluation step can pass it on to the vehicle query.
        initEveluateView(userCode)
    }

    private fun initEveluateView(userCode:String){
        // 缺少该参数时抛出类型转换异常
        val bean: MineEvaluationBean = intent.getSerializableExtra("evaluationBean") as MineEvaluationBean
        bean?.let {
            val shipment_evaluate_vehicleNo = findView<TextView>(R.id.tv_vehicle_no)
            shipment_evaluate_vehicleNo.text = it.vehicleNo
            // Each rating bar gets its score and is made non-clickable, so the screen only
            // displays the evaluation and the driver cannot change it.
            findView<RatingBar>(R.id.rb_shipment_evaluate_enturck_grade).setStar(it.loadTimeScore)
            findView<RatingBar>(R.id.rb_shipment_evaluate_enturck_grade).isClickable = false
            findView<RatingBar>(R.id.rb_shipment_evaluate_pay_speed_grade).setStar(it.unloadTimeScore)
            findView<RatingBar>(R.id.rb_shipment_evaluate_pay_speed_grade).isClickable = false
            findView<RatingBar>(R.id.rb_shipment_evaluate_shipper_satisfied_grade).setStar(it.arrivedScore)
            findView<RatingBar>(R.id.rb_shipment_evaluate_shipper_satisfied_grade).isClickable = false
            findView<RatingBar>(R.id.rb_shipment_evaluate_platform_satisfied_grade).setStar(it.serviceAttitudeScore)
            findView<RatingBar>(R.id.rb_shipment_evaluate_platform_satisfied_grade).isClickable = false
            // Each label appends the unit character to the raw score, so a score of 4 shows as 4分.
            findView<TextView>(R.id.tv_shipment_evaluate_enturck_grade).text = "${it.loadTimeScore}分"
            findView<TextView>(R.id.tv_shipment_evaluate_pay_speed_grade).text = "${it.unloadTimeScore}分"
            findView<TextView>(R.id.tv_shipment_evaluate_shipper_satisfied_grade).text = "${it.arrivedScore}分"
            findView<TextView>(R.id.tv_shipment_evaluate_platform_satisfied_grade).text = "${it.serviceAttitudeScore}分"
            findView<TextView>(R.id.tv_shipment_evaluate_comment).text = it.content
            // The vehicle query uses the vehicleNo from the bean, so it runs only after the intent
            // data has been read.
            queryVehicleInfo(it.vehicleNo,userCode)
        }
    }

    override fun initOnClick() {
        // The phone icon hands off to AndroidUtil.callServicePhone with this activity as context.
        findView<ImageView>(R.id.iv_shipment_evaluate_phone).setOnClickListener {
            AndroidUtil.callServicePhone(this)
        }
    }

    /**
     * 查询车辆实名
     */
    private fun queryVehicleInfo(vehicleNo:String = "",userCode:String = ""){
        // Both callbacks below call hideDialog after this showLoading, whether the request
        // succeeds or fails.
        showLoading()
        queryVehicleByCode(this@ShipmentDetailActivity, vehicleNo , object : RequestListener<CheckCardCodeBean>{

            override fun success(driverInfoBean: CheckCardCodeBean?) {
                hideDialog()
                if (driverInfoBean!=null){
                    // Only a non-null result whose licenseStatus equals 30 reveals the vehicle
                    // tag; failures and other statuses leave it as laid out.
                    if (driverInfoBean.licenseStatus == 30)findView<TextView>(R.id.tv_vehicle_tag).visibility = View.VISIBLE
                }
            }

            override fun failed(errorInfo: ErrorInfo) {
                hideDialog()
            }

        })
    }

    /**
     * No presenter is created, matching the Nothing type argument of the base activity.
     */
    override fun createPresenter(): Nothing? = null

}
