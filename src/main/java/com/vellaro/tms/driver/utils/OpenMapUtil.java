/*
 * Offers a driving route in whichever of three map apps is installed. openMapStartAndEnd checks
 * the apps, builds an action sheet with one item per app found and shows it; each item calls the
 * matching open method, which checks the install again and fires that app's URI-scheme intent.
 * Coordinates come in as BD09LL. Baidu receives them unchanged, while the Gaode and Tencent routes
 * first pass both points through coordinateTransformation. Names are URI-encoded, and a message is
 * shown when no app or the chosen app is missing.
 */
package com.vellaro.tms.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.vellaro.tms.lib_common.R;
import com.vellaro.tms.lib_common.util.dialog.ActionSheetDialog;
import com.vellaro.tms.lib_common.util.AndroidUtil;

public class OpenMapUtil {

    public static final String BAIDU_MAP_NAME = "com.baidu.BaiduMap";//百度地图包名
    public static final String GAODE_MAP_NAME = "com.autonavi.minimap"; //高德地图包名
    public static final String TENCENT_MAP_NAME = "com.tencent.map";//腾讯地图包名

    /**
     * Static; holds the dialog only while openMapStartAndEnd builds it and is cleared once it is
     * shown.
     */
    private static ActionSheetDialog mGoMapDialog;
    /**
     * 打开地图
     * @param startLat 起点纬度
     * @param startLng 起点经度
     * @param endLat 终点纬度
     * @param endLNg 终点经度
     */
    public static void openMapStartAndEnd(Context context,double startLat, double startLng, String startName, double endLat, double endLNg,String endName) {
        // These checks use AndroidUtil's helper, while the open methods re-check with this class's
        // own checkMapAppsIsExist.
        boolean baiduMap = AndroidUtil.checkMapAppsIsExist(context, "com.baidu.BaiduMap");
        boolean tencentMap = AndroidUtil.checkMapAppsIsExist(context, "com.tencent.map");
        boolean gaodeMap = AndroidUtil.checkMapAppsIsExist(context, "com.autonavi.minimap");

        // A dialog is built only when at least one app is present, with items added in the order
        // Baidu, Tencent, Gaode.
        if (baiduMap || tencentMap || gaodeMap) {
            mGoMapDialog= new ActionSheetDialog(context).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            if (baiduMap) {
                mGoMapDialog.addSheetItem("百度地图", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            openBaiduMap(context,startLat, startLng, startName, endLat, endLNg,endName);
                        });
            }
            if (tencentMap) {
                mGoMapDialog.addSheetItem("腾讯地图", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            openTencent(context,startLat, startLng, startName, endLat, endLNg,endName);
                        });
            }
            if (gaodeMap) {
                mGoMapDialog.addSheetItem("高德地图", ActionSheetDialog.SheetItemColor.Blue,
                        which -> {
                            openGaoDeMap(context,startLat, startLng, startName, endLat, endLNg,endName);
                        });
            }

            // Lays out the items after every addSheetItem call and before show.
            mGoMapDialog.setSheetItems();
            mGoMapDialog.show();
            mGoMapDialog = null;
        } else {
            AndroidUtil.showMessage(context,"无可用地图");
        }
    }

  
    public static void openBaiduMap(Context context,double startLat, double startLng, String startName, double endLat, double endLNg,String endName) {
        boolean baiduMap = checkMapAppsIsExist(context, "com.baidu.BaiduMap");
        if (baiduMap) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Baidu takes the BD09LL input unconverted. Names are encoded so that '&', '|' or '='
            // in a name cannot change the query.
            intent.setData(Uri.parse("baidumap://map/direction?origin=name:"+Uri.encode(startName)+"|latlng:" + startLat + "," + startLng + "&destination=name:"+Uri.encode(endName)+"|latlng:" + endLat + "," + endLNg + "&mode=driving&sy=3&index=0&target=1"));
            context.startActivity(intent);
        } else {
            AndroidUtil.showMessage(context,"百度地图未安装");
        }
    }

   
    /**
     * Passes both points through coordinateTransformation with BD09LL as the source type before
     * checking the install, then builds the androidamap route URI from the returned values.
     */
    public static void openGaoDeMap(Context context, double startLat, double startLng, String startName, double endLat, double endLNg,String endName) {
        //坐标转换 百度-高德
        LatLng startPoi = coordinateTransformation(startLat, startLng, CoordinateConverter.CoordType.BD09LL);
        LatLng endPoi = coordinateTransformation(endLat, endLNg, CoordinateConverter.CoordType.BD09LL);

        boolean gaodeMap = checkMapAppsIsExist(context, GAODE_MAP_NAME);
        if (gaodeMap) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Restricts the intent to the Gaode package; the app name for sourceApplication is
            // encoded like the place names.
            intent.setPackage("com.autonavi.minimap");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // 将功能Scheme以URI的方式传入data
            Uri uri = Uri.parse("androidamap://route?sourceApplication=" + Uri.encode(context.getString(R.string.app_name)) + "" +
                    "&slat=" + startPoi.latitude + "&slon=" + startPoi.longitude + "&sname="+Uri.encode(startName)+"&dlat=" + endPoi.latitude + "&dlon=" + endPoi.longitude + "&dname="+Uri.encode(endName)+"&dev=0&m=0&t=0");
            intent.setData(uri);
            context.startActivity(intent);
        } else {
            AndroidUtil.showMessage(context,"高德地图未安装");
        }
    }

  
    /**
     * Converts both points the same way as the Gaode route; with no package set, any app that
     * handles the qqmap scheme can take the intent.
     */
    public static void openTencent(Context context, double startLat, double startLng, String startName, double endLat, double endLNg,String endName) {
        LatLng startPoi = coordinateTransformation(startLat, startLng, CoordinateConverter.CoordType.BD09LL);
        LatLng endPoi = coordinateTransformation(endLat, endLNg, CoordinateConverter.CoordType.BD09LL);

        boolean tencentMap = checkMapAppsIsExist(context, TENCENT_MAP_NAME);
        if (tencentMap) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive" + "&from=" +Uri.encode(startName) +
                    "&fromcoord=" + startPoi.latitude + "," + startPoi.longitude + "&to=" + Uri.encode(endName) + "&tocoord=" + endPoi.latitude + "," + endPoi.longitude + "" +
                    "&policy=0&referer=myapp"));
            context.startActivity(intent);
        } else {
            AndroidUtil.showMessage(context,"腾讯地图未安装");
        }
    }

    /**
     * 检测地图应用是否安装
     * @param packageName
     *          boolean
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        // Flags 0 asks only for basic package info; NameNotFoundException means the package is not
        // installed, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /** 纬度经度转换	 */
    private static LatLng coordinateTransformation(double latitude, double longitude, CoordinateConverter.CoordType coordType){
        LatLng latLng = new LatLng(latitude, longitude);
        CoordinateConverter converter = new CoordinateConverter().from(coordType);
        converter.coord(latLng);
        return converter.convert();
    }
}
