/*
 * Screen for the activity_bind_ali layout that implements BindAliView with empty callbacks, so
 * success or failure changes nothing.
 */
package com.dorderia.app.account

import com.dorderia.app.R
import com.dorderia.app.account.di.bind.BindAliView
import com.brasabex.lib_common.base.BaseActivity

class BindAliActivity : BaseActivity() ,BindAliView{

    override fun getContentView(): Int {
        return R.layout.activity_bind_ali
    }

    override fun onSuccess() {

    }

    override fun onFailed(code: Int, errorMsg: String?) {

    }
}
