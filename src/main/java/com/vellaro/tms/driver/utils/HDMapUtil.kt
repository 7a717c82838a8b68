/*
 * Location helpers used by screens. mapDialog lists the installed navigation apps and opens the
 * chosen one with a start and a destination. showSettingDialog checks that fine-location
 * permission is granted and the GPS is on before it reports location as usable. When a check
 * fails, it opens one of two non-cancelable prompts, which lead to the app's permission page or
 * the system location settings. The functions keep no state, so each call reads the current
 * permission and GPS status again.
 */
package com.vellaro.tms.driver.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.vellaro.tms.driver.widget.dialog.HDAlertDialog
import com.vellaro.tms.driver.widget.dialog.MenuDialog
import com.vellaro.tms.lib_common.util.AndroidUtil
import com.vellaro.tms.lib_common.util.GpsUtil
import com.vellaro.tms.lib_common.util.ToastUtils
import com.vellaro.tms.lib_common.util.dialog.BaseDialog

/**
 * 地图弹窗列表选择框
 */
fun mapDialog(
    context: Activity,
    sdlat: Double,
    sdlon: Double,
    sdname: String,
    dlat: Double,
    dlon: Double,
    dname: String
) {
    // A null or empty list from getMapList stops here with a toast, so the menu is never shown
    // without entries.
    val mapList = AndroidUtil.getMapList(context)
    if (mapList == null || mapList.isEmpty()) {
        ToastUtils.showShort("无可用地图")
        return
    }
    MenuDialog.Builder(context)
        .setList(mapList)
        // 监听器
        .setListener(object : MenuDialog.OnListener<Any?> {
            override fun onSelected(dialog: BaseDialog, position: Int, any: Any?) {
                // The selected item is compared by its label text against the three map names. An
                // item matching none of them is ignored. Every branch forwards the same start and
                // destination coordinates and names.
                if (any == "百度地图") {
                    OpenMapUtil.openBaiduMap(
                        context,
                        sdlat,
                        sdlon,
                        sdname,
                        dlat,
                        dlon,
                        dname
                    )
                } else if (any == "腾讯地图") {
                    OpenMapUtil.openTencent(
                        context,
                        sdlat,
                        sdlon,
                        sdname,
                        dlat,
                        dlon,
                        dname
                    )
                } else if (any == "高德地图") {
                    OpenMapUtil.openGaoDeMap(
                        context,
                        sdlat,
                        sdlon,
                        sdname,
                        dlat,
                        dlon,
                        dname
                    )
                }
            }
        })
        .show()
}

/**
 * 显示设置弹窗
 */
fun showSettingDialog(context: Activity):Boolean {
    var isLocation = false
    val inSpot = XXPermissions.isGranted(
        context,
        Permission.ACCESS_FINE_LOCATION
    )
    // The function returns true only when permission is granted and GPS is open. Otherwise it
    // shows a dialog and returns false at once, without waiting for the user, so callers must
    // check again after the user comes back.
    if (inSpot) {
        if (GpsUtil.isOPen(context)) {
            isLocation = true
        } else {
            showGpsDialog(context)
        }
    } else {
        showAddressDialog(context)
    }
    return isLocation
}

fun showAddressDialog(context: Activity) {
    HDAlertDialog(context).builder()
        .setTitle("温馨提示").setMsg("当前位置获取失败，请开启位置信息设置！").setCancelable(false)
        .setNegativeButton(
            "取消"
        ) { }.setPositiveButton(
            "确认"
        ) {
            // Confirming opens the app's permission page through XXPermissions; cancel only closes
            // the dialog.
            XXPermissions.startPermissionActivity(context)
        }.show()
}

fun showGpsDialog(context: Activity) {
    HDAlertDialog(context).builder()
        .setTitle("温馨提示").setMsg("为了获取精准的位置信息，请打开系统定位服务！").setCancelable(false)
        .setNegativeButton(
            "取消"
        ) { }.setPositiveButton(
            "确认"
        ) {
            //跳转GPS设置界面
            val intent1 =
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Request code 1000 marks the return from the location settings in this activity's
            // onActivityResult.
            context.startActivityForResult(intent1, 1000)
        }.show()
}
