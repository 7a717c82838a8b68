/*
 * A single shared click listener whose onClick ignores every click.
 */
package com.vellaro.tms.driver.modules.sog.view

import android.view.View

internal object DriverDialogClickListener : View.OnClickListener {
    override fun onClick(v: View?) {

    }

}
