/*
 * Serializable data holder for one card in the driver's card bag. Most fields are strings, but it
 * also has a numeric total balance, an int active flag and a local selection flag.
 */
package com.vellaro.tms.driver.modules.mine.bean;

import java.io.Serializable;

public class MineCardBagInfoBean implements Serializable {
    public String amsCardCode;
    public String maxConsumeCashBackAmount;
    public String lossStatus;
    public String lossTime;//挂失时间
    public int id;
    public String platformMerchantId;
    public String amsCardNo;
    public String rechargeCashBackAmount;
    /**
     * Unlike the other amount fields, this one is a double and can be used in arithmetic without
     * parsing.
     */
    public double sumBalance; // 总余额
    public String platformCode;
    public String isHddPlatform;
    public String accountNo;
    public String accountType;//积分账户类型
    public String driverCode;
    public String platformName;
    public int isActive;//卡是否有效

    public String createdTime;//创建时间
    public String updatedTime;//更新时间
    public String createdUserName;//创建人
    public String updatedUserName;//更新人


    public String bindCardTime;//绑定卡时间


    /**
     * A local selection flag that starts as false; it is serialized along with the server fields.
     */
    public boolean isChecked = false; // 是否选中
}
