/*
 * Pages a list of waybills in a ViewPager, inflating one view per page that shows the shipper,
 * dispatch status and time, route, price text, order type, payable amount and a
 * weighing-completion entry. instantiateItem adds each page view to the container and returns that
 * same view as the page key. destroyItem removes the view, and isViewFromObject matches a view to
 * its key by identity. Tapping a page opens that waybill, and tapping the completion entry opens
 * its completion screen, both through FlutterNativeUtil with the activity. setData swaps the
 * backing list without notifying the pager.
 */
package com.vellaro.tms.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.bean.HomeDriveBean;
import com.vellaro.tms.driver.utility.FlutterNativeUtil;
import com.vellaro.tms.lib_common.util.AndroidUtil;
import com.vellaro.tms.lib_common.util.StringUtils;

import java.util.List;
import java.util.Objects;

public class WaybillAdapter extends PagerAdapter {
    Context mContext;
    List<HomeDriveBean> list;
    /**
     * mActivity is used for dialing and Flutter navigation, and mContext for inflation and
     * resources.
     */
    Activity mActivity;

    public WaybillAdapter(Activity activity, Context context, List<HomeDriveBean> data) {
        mContext = context;
        list = data;
        mActivity = activity;
    }

    /**
     * The old list object is emptied in place before the field points at data, so any other holder
     * of that object sees it empty.
     */
    public void setData(List<HomeDriveBean> data) {
        list.clear();
        list=data;
    }

    @Override
    public int getCount() {
        // The page count follows the current list, and the pager only sees a new size after it has
        // been notified of the change.
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; the view is attached to the container just before it is
        // returned.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_home_waybill, null);

        // 完善入口
        TextView tvPerfectInto = mView.findViewById(R.id.tv_perfect_into);
        // 电话图标
        ImageView ivPhone = mView.findViewById(R.id.iv_phone);
        // 货主
        TextView tvInformation = mView.findViewById(R.id.tv_information);
        // 调度状态
        TextView tvOrderTip = mView.findViewById(R.id.tv_order_tip);
        // 下单时间
        TextView tvOrderTime = mView.findViewById(R.id.tv_order_time);
        // 起运站
        TextView tvWaybillStartPoint = mView.findViewById(R.id.tv_waybill_start_point);
        // 起运地
        TextView tvWaybillStartPointArea = mView.findViewById(R.id.tv_waybill_start_point_area);
        // 目的站
        TextView tvWaybillEndOf = mView.findViewById(R.id.tv_waybill_end_of);
        // 目的地
        TextView tvWaybillEndOfArea = mView.findViewById(R.id.tv_waybill_end_of_area);
        // 车牌+运输单价+商品
        TextView tvWaybillUnitPrice = mView.findViewById(R.id.tv_waybill_unit_price);
        // 运费(结算金额)
        TextView tvWaybillTotalMoney = mView.findViewById(R.id.order_money);
        // 接单类型
        TextView tvType = mView.findViewById(R.id.tv_type);

        // An exception in this block is caught and ignored, so texts set before it stay and the
        // rest keep the layout's values, while the weighing entry and click handlers below are
        // still set.
        try {
            tvInformation.setText(list.get(position).getGoodsCreateOrg());
            tvOrderTip.setText(list.get(position).getDispatchStatusStr());
            tvOrderTime.setText(mContext.getResources().getString(R.string.home_time_order) + list.get(position).getDispatchTimeStr());


            tvWaybillStartPoint.setText(list.get(position).getLoadStationName());
            tvWaybillStartPointArea.setText("(" + list.get(position).getSenderCityName() + list.get(position).getSenderCountyName() + ")");
            tvWaybillEndOfArea.setText("(" + list.get(position).getReceiverCityName() + list.get(position).getReceiverCountyName() + ")");
            tvWaybillEndOf.setText(list.get(position).getUnloadStationName());

            // 运输单价为0，或者设置了运输单价面议，运价显示为运价面议
            if (list.get(position).getBalanceObject() == 2 || StringUtils.isDoubleEmpty(list.get(position).getTransportPrice())) {
                // For example, balance object 2 gives "plate | 运价面议 | product", and the product
                // part is dropped when its name is empty.
                tvWaybillUnitPrice.setText(list.get(position).getVehicleNo() + " | " + "运价面议" + (TextUtils.isEmpty(list.get(position).getProductName()) ? "" : " | " + list.get(position).getProductName()));
            } else {
                // 运输单价
                tvWaybillUnitPrice.setText(list.get(position).getVehicleNo() + " | " + StringUtils.stringTo2(String.valueOf(list.get(position).getTransportPrice())) + "元/吨" + (TextUtils.isEmpty(list.get(position).getProductName()) ? "" : " | " + list.get(position).getProductName()));
            }

            // 接单类型
            if (list.get(position).getDispatchCreateType() == 1) {
                // Type 1 shows "接" on its badge, and type 2 shows only the send icon; any other
                // value leaves the layout's default badge.
                tvType.setText("接");
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_home_waill_status));
            } else if (list.get(position).getDispatchCreateType() == 2) {
                tvType.setText("");
                tvType.setBackground(mContext.getResources().getDrawable(R.drawable.ic_send_single));
            }


            // 运费金额，面议时不显示
            if (list.get(position).getBalanceObject() == 2) {
                // GONE hides the amount for balance object 2 without keeping its space; otherwise
                // it shows ￥ followed by the doubleto2 amount.
                tvWaybillTotalMoney.setVisibility(View.GONE);
            } else {
                tvWaybillTotalMoney.setVisibility(View.VISIBLE);
                tvWaybillTotalMoney.setText("￥" + StringUtils.doubleto2(list.get(position).getPayableAmount()));
            }


            // The number is dialed only when the icon is tapped, and requireNonNull makes a null
            // activity fail with NullPointerException at that moment.
            ivPhone.setOnClickListener(v -> AndroidUtil.callDialPhone(Objects.requireNonNull(mActivity), "tel:4000000000"));
        } catch (Exception e) {

        }

        // 没有任何过磅信息时隐藏完善入口
        if (!list.get(position).isLoadingPound() && !list.get(position).isUnloadingPound() && !list.get(position).isLoadingPoundDriver() && !list.get(position).isUnloadPoundDriver()) {
            // INVISIBLE keeps the entry's space in the layout; any one of the four pound flags
            // makes it visible.
            tvPerfectInto.setVisibility(View.INVISIBLE);
        } else {
            tvPerfectInto.setVisibility(View.VISIBLE);
        }


        // These lambdas use the waybill bound to this page, so setData does not change the id.
        final HomeDriveBean bean = list.get(position);
        // Passes the bound waybill's id with a false flag to the Flutter completion screen.
        tvPerfectInto.setOnClickListener(view -> FlutterNativeUtil.gotoFlutterWayBillComplete(mActivity, bean.getId(), false));
        mView.setOnClickListener(view -> {
            FlutterNativeUtil.gotoFlutterWayBill(mActivity, bean.getId(), false);
        });

        // The page must be in the container before it is returned, because the pager removes it
        // again through destroyItem.
        container.addView(mView);

        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because each page's key is its own view.
        return view == object;
    }


}
