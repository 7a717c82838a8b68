package com.vellaro.tms.lib_common.constants;

/**
 * App-wide constants. loginIsShowSelect and oldMsg are mutable state shared between screens.
 */
public class Constants {

    /** Customer-service number, dialled with "tel:" and shown in hints. */
    public static final String serviceTel = "400-000-0000";

    /** Credentials of the freight-location SDK (placeholders, not shipped with the source). */
    public static final String APP_ID = "YOUR_LOCATION_APP_ID";
    public static final String APP_SECURITY = "YOUR_LOCATION_APP_SECURITY";
    public static final String ENTERPRISE_SENDER_CODE = "YOUR_ENTERPRISE_SENDER_CODE";

    /** Account type of a diesel fuel card; any other type is LNG. */
    public static final String DIESEL_OIL = "dieselOilToUser";

    /** The platform's own fuel-card issuer: code, merchant id and name sent with card requests. */
    public static final String TEMP_PLATFORMCODE = "SELF_PLATFORM";
    public static final String TEMP_PLATFORM_MERCHANTID = "SELF_MERCHANT";
    public static final String TEMP_ORG_NAME = "自有平台";

    /** "from" value of the transaction list when it is opened from a payment result. */
    public static final int FROM_PAY_RESULT = 1;

    /** Whether the login screen shows its environment switch; set by the hidden gesture. */
    public static boolean loginIsShowSelect = false;

    /** Last error message toasted, so the same "session expired" toast is not repeated. */
    public static String oldMsg = "";
}
