/*
 * Shows exception photos as thumbnails that Glide loads from each item's tempUrl, sizing every
 * image view so four fit across the screen.
 */
package com.vellaro.tms.driver.modules.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellaro.driver.R
import com.vellaro.tms.driver.modules.mine.bean.ExceptionPicTempDto
import com.vellaro.tms.lib_common.util.ScreenUtils
import kotlin.math.roundToInt

class ExceptionPicAdapter(
        context: Context?,
        layoutResId: Int,
        data: List<ExceptionPicTempDto>?
) : BaseQuickAdapter<ExceptionPicTempDto, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHoler: BaseViewHolder, pic: ExceptionPicTempDto?) {
        val imageView = viewHoler.getView<ImageView>(R.id.iv_exception_pic)
        // Takes 63dp off the screen width and splits the rest four ways; on a 1080px screen at
        // density 3, (1080 − 189) / 4 gives about 222.
        val width = ((ScreenUtils.getScreenWidth(imageView.context) - ScreenUtils.dp2px(imageView.context, 63f))
                / 4).toFloat()
        var params = imageView.layoutParams
        params.width = width.roundToInt()
        // Keeps a 78:72 width-to-height ratio, so 222 wide gives about 205 tall.
        params.height = (width * 72 / 78).roundToInt()
        Glide.with(imageView.context)
                .load(pic?.tempUrl)
                .into(imageView)
    }
}
