/*
 * Displays one income or expense record handed over in the intent. It fills the amount, type,
 * time, counterparty and transaction number from the bean, with no network request.
 */
package com.vellaro.tms.driver.modules.mine.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.vellaro.driver.R;
import com.vellaro.tms.driver.app.HDDBaseActivity;
import com.vellaro.tms.driver.modules.mine.adapter.BillToOwner;
import com.vellaro.tms.driver.modules.mine.bean.MyBillBean;
import com.vellaro.tms.lib_common.base.mvpBase.BasePresenter;
import com.vellaro.tms.lib_common.util.StringUtils;

/*
    收支明细
 */
public class IncomeAndExpenditureDetailActivity extends HDDBaseActivity {
    MyBillBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_detail;
    }

    @Override
    protected void initView() {
        setTitleText("收支明细");

        // With no bean, only the title is set and the detail views keep their layout defaults.
        if (bean == null)
            return;

        ImageView ivTransactionIcon = findView(R.id.iv_transaction_details_transaction_type);
        ivTransactionIcon.setImageResource(R.drawable.ic_mine_bill);

        String amount;

        //收支类型01: (支出)  02: (收入)
        switch (bean.getFundFlowRecord()) {
            // "01" (expense) prefixes "-" with no space, "02" (income) prefixes "+ " with a space,
            // and any other code shows the formatted amount unsigned.
            case "01":
                amount = "-" + StringUtils.doubleto2(bean.getTradeAmountRecord());
                break;
            case "02":
                amount = "+ " + StringUtils.doubleto2(bean.getTradeAmountRecord());
                break;
            default:
                amount = "" + StringUtils.doubleto2(bean.getTradeAmountRecord());
                break;

        }
        //(金额)
        ((TextView) findView(R.id.tv_transaction_details_amount)).setText(amount);

        // The converted trade-type text fills both the name row and the business-type row.
        String title = BillToOwner.billToOwnerString(bean.getTradeTypeDescRecord());
        //(名称) 交易类型
        ((TextView) findView(R.id.tv_transaction_details_transaction_type)).setText(title);
        //(业务类型)
        ((TextView) findView(R.id.tv_transaction_details_type)).setText(title);

        //(交易时间)
        ((TextView) findView(R.id.tv_transaction_details_created_time)).setText(bean.getTradeTimeRecordStr());
        //(业务对象名称)
        ((TextView) findView(R.id.tv_transaction_details_business_target_name)).setText(bean.getTradeObjectDescRecord());
        //(交易编号)
        ((TextView) findView(R.id.tv_transaction_details_code)).setText(bean.getPayNumRecord());

    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * No clickable views are wired on this screen.
     */
    @Override
    protected void initOnClick() {

    }
}
