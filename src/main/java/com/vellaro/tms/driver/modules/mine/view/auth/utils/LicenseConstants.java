/*
 * Defines int codes for the certificate screens. There are six date-field codes, from 1 to 6, for
 * the start and end dates of three certificates. There are ten document codes, from 1001 to 1010:
 * eight in the vehicle-owner group and two in the driver group.
 */
package com.vellaro.tms.driver.modules.mine.view.auth.utils;

/**
 * All sixteen values are distinct, and the two ranges do not overlap, so a single int tells which
 * date field or which document is meant.
 */
public class LicenseConstants {
    /**
     * 道路运输证开始时间
     */
    public static final int ROAD_TRANSPORT_CERTIFICATE_START_DATE = 0x01;
    /**
     * 道路运输证结束时间
     */
    public static final int ROAD_TRANSPORT_CERTIFICATE_END_DATE = 0x02;
    /**
     * 道路运输经营证开始时间
     */
    public static final int ROAD_TRANSPORT_OPERATION_CERTIFICATE_START_DATE = 0x03;
    /**
     * 道路运输经营证结束时间
     */
    public static final int ROAD_TRANSPORT_OPERATION_CERTIFICATE_END_DATE = 0x04;
    /**
     * 从业资格证开始时间
     */
    public static final int QUALIFICATION_CERTIFICATE_START_DATE = 0x05;
    /**
     * 从业资格证结束时间
     */
    public static final int QUALIFICATION_CERTIFICATE_END_DATE = 0x06;

    /*************************车主**********************************/
    /**
     * 道路运输证
     */
    public static final int TRANSPORT_LICENSE = 0x3E9;
    /**
     * 行驶证
     */
    public static final int OWNER_LICENSE = 0x3EA;
    /**
     * 道路经营许可证
     */
    public static final int TRANSPORT_OPERATION_LICENSE = 0x3EB;
    /**
     * 从业资格证
     */
    public static final int QUALIFICATION_CERTIFICATE = 0x3EC;
    /**
     * 身份证正面
     */
    public static final int ID_CARD_FRONT = 0x3ED;
    /**
     * 身份证反面
     */
    public static final int ID_CARD_BACK = 0x3EE;
    /**
     * 行驶证正面
     */
    public static final int VEHICLE_LICENSE_FRONT = 0x3EF;
    /**
     * 行驶证反面
     */
    public static final int VEHICLE_LICENSE_BACK = 0x3F0;


    /**************************司机*******************************/
    /**
     * 司机驾驶证正面
     */
    public static final int DRIVER_VEHICLE_LICENSE_FRONT = 0x3F1;
    /**
     * 司机驾驶证反面
     */
    public static final int DRIVER_VEHICLE_LICENSE_BACK = 0x3F2;
}
