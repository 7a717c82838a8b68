/*
 * Binds bank cards to rows and shows the card number masked by SensitiveInfoUtils.bankCard. It
 * registers the set-default and edit buttons as child click targets for the adapter's child click
 * listener. isSelectBank, set before binding, hides the set-default button on non-default cards
 * when true.
 */
package com.vellaro.tms.driver.modules.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.mine.bean.BankListBean
import com.vellaro.tms.lib_common.util.SensitiveInfoUtils

open class MyBankListAdapter : BaseQuickAdapter<BankListBean, BaseViewHolder> {
    var isSelectBank: Boolean = false

    constructor(
        context: Context?,
        layoutResId: Int,
        data: List<BankListBean>?
    ) : super(layoutResId, data)

    override fun convert(viewHolder: BaseViewHolder, bean: BankListBean?) {
        viewHolder.addOnClickListener(R.id.stv_bank_set_default, R.id.stv_edit)
        bean?.run {
            viewHolder.setText(R.id.item_bank_name, bankNameSc)
            viewHolder.setText(R.id.item_bank_type, ownerName)
            viewHolder.setText(R.id.item_bank_no, SensitiveInfoUtils.bankCard(cardId))
            // A default card (isDefault == 1) shows the default mark and never the set-default
            // button, whatever isSelectBank is.
            if (isDefault == 1) {
                viewHolder.setVisible(R.id.iv_default, true)
                viewHolder.setVisible(R.id.stv_bank_set_default, false)
            } else {
                viewHolder.setVisible(R.id.iv_default, false)
                viewHolder.setVisible(R.id.stv_bank_set_default, !isSelectBank)
            }
            // Edit is offered only when the card has no owner ID card number, null or empty.
            if (ownerIdCardNo.isNullOrEmpty()) {
                viewHolder.setVisible(R.id.stv_edit, true)
            } else {
                viewHolder.setVisible(R.id.stv_edit, false)
            }
        }
    }

    fun setIsSelectBank(isSelectBank: Boolean) {
        this.isSelectBank = isSelectBank
    }
}
