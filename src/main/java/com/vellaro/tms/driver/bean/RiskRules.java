package com.vellaro.tms.driver.bean;

/**
 * 风控规则开关
 * S_10018 装货量
 * S_10019 卸货量
 * S_10015 面积
 * S_10012 吨位
 * S_10009 运输时间
 * S_10011 运输时间上限
 * S_10010 运输时间下限
 * S_10017 面积上限
 * S_10016 面积下限
 * S_10014 吨位上限
 * S_10013 吨位下限
 * S_40011 装卸车人员照片
 */
public class RiskRules {

    /**
     * Every rule value is a String that nothing here parses, so an unset rule reads null rather
     * than off.
     */
    public String loadAmount_S_10018;
    public String unloadAmount_S_10019;
    public String squareRange_S_10015;
    public String tonRange_S_10012;
    public String loadUnloadTimeRange_S_10009;
    public String loadUnloadTimeRangeMax_S_10011;
    public String loadUnloadTimeRangeMin_S_10010; // 时间下限
    public String squareMax_S_10017;
    public String squareMin_S_10016; //面积下限
    public String tonMax_S_10014; // 货物吨上限
    public String tonMin_S_10013;
    public String loadVehiclePeoplePics_S_40011;
    public String riskRulesSwitch; //风控总开关
    public String isPayeeIdCardNo; //收款卡与身份证验证
}
