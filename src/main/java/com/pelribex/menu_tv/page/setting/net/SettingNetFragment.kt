/*
 * Settings screen where the user enters a server address and a device identifier, then registers
 * with that server. Each edit to the device field is written straight to key-value storage. The
 * address is filled through a popup number keyboard and saved when the keyboard finishes or on
 * connect. Connecting stores the address, points the shared host interceptor at it and calls
 * regdev on the view model. A success on cyVersion resets stored version keys, starts the home
 * activity and posts a finish message on RxBus.
 */
package com.pelribex.menu_tv.page.setting.net

import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.setting.net.SettingNetClickListener
import app.setting.net.SettingNetFocusListener
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseVMFragment
import com.pelribex.menu_tv.cy_push.RxBus
import com.pelribex.menu_tv.databinding.FragmentSettingNetBinding
import com.pelribex.menu_tv.network.BaseStateObserver
import com.pelribex.menu_tv.network.RetrofitManager
import com.pelribex.menu_tv.page.home.HomeActivity
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.NumberKeyboardUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pelribex.menu_tv.util.ToastUtil

class SettingNetFragment(private val layoutId: Int = R.layout.fragment_setting_net) :
    BaseVMFragment<FragmentSettingNetBinding>() {

    /**
     * Resolved through Koin, where settingNetModel builds SettingNetViewModel from a repo over the
     * Retrofit service.
     */
    private val mode: SettingNetViewModel by viewModel()

    override fun getLayoutId(): Int = layoutId

    /**
     * 收起键盘
     */
    private fun closeKey() {
        // Uses etInput's window token; onInputClick calls this before opening the number popup, so
        // the system keyboard is closed before the popup shows.
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBind.etInput.windowToken, 0)
    }

    /**
     * 添加点击
     */
    private fun initClick() {
        mBind.netFragmentEt.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each keystroke saves the whole current text under dev_cy_id, so storage
                    // matches the field without a save step; init reads the same key back.
                    KVUtil.put("dev_cy_id", s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }

        )

        // The second argument is 0 for the input row and 1 for the connect button, here and in the
        // focus listeners below.
        mBind.etInputLl.setOnClickListener(SettingNetClickListener(this, 0))
        mBind.btnConnect.setOnClickListener(SettingNetClickListener(this, 1))

        mBind.btnConnect.onFocusChangeListener = SettingNetFocusListener(this, 1)

        mBind.netFragmentEt.onFocusChangeListener = SettingNetFocusListener(this, 0)
    }


    override fun init() {
        mBind.netFragmentDeviceIdTv.text = KVUtil.getDevId()
        mBind.etInput.setText(
            if (KVUtil.getIpAddress() != "127.0.0.1") KVUtil.getIpAddress() else ""
        )
        mBind.netFragmentEt.setText(KVUtil.getString("dev_cy_id"))
        initClick()


    }

    override fun observe() {
        // Only the success callback is overridden, so any other state is left to
        // BaseStateObserver.
        mode.cyVersion.observe(this, object : BaseStateObserver<SettingNetResponseBean>(false) {
            override fun getRespDataSuccess(it: SettingNetResponseBean) {
                // ITEM_MD5 is blanked, cy_version is taken from the response and protocol_version
                // is fixed at 1.0.0, all before the home screen starts.
                KVUtil.put("ITEM_MD5", "")
                KVUtil.put("cy_version", it.cyVersion)
                KVUtil.put("protocol_version", "1.0.0")
                startActivity(Intent(context, HomeActivity::class.java))
                RxBus.getInstance().send("setting_activity_finish")
            }

        })
    }

    /**
     * 根据主机地址选择
     */
    fun baseUrlChanged(baseUrl: String) {
        // This sets a field on RetrofitManager's shared interceptor, so the change applies
        // app-wide, not just to this fragment.
        RetrofitManager.hostSelectionInterceptor.host = baseUrl
    }


    private fun showNumberBoard(etInput: EditText) {
        // A new keyboard helper, bound to the given EditText, is created on every call.
        val mNumberKeyboardUtil = NumberKeyboardUtil(activity, etInput)
        mNumberKeyboardUtil.setNumberKeyboardUtilListener(object :
            NumberKeyboardUtil.NumberKeyboardUtilListener {
            override fun finishClick(data: String?) {

                // A null or empty result moves focus to the connect button but leaves the stored
                // ip_address unchanged.
                mBind.btnConnect.requestFocus()
                if (!data.isNullOrEmpty()) {
                    KVUtil.put("ip_address", data)
                }
            }

            override fun popWindowDismiss() {
                mBind.etInputLl.requestFocus()
            }

        })
        val str = etInput.text.toString()
        // The caret goes to the end of any existing text; an empty field is skipped.
        if (str.isNotEmpty()) {
            etInput.setSelection(str.length)
        }
        // An empty BitmapDrawable background is set, then the popup opens directly under etInput
        // with zero offset.
        mNumberKeyboardUtil.numberWindows?.setBackgroundDrawable(BitmapDrawable())
        mNumberKeyboardUtil.numberWindows?.showAsDropDown(etInput, 0, 0)

    }

    /**
     * The static handlers take the fragment explicitly and use with(fragment) to reach its private
     * members such as mBind, closeKey and mode.
     */
    companion object {
        @JvmStatic
        fun onInputClick(fragment: SettingNetFragment, view: View) = with(fragment) {
            mBind.etInput.requestFocus()
            closeKey()
            showNumberBoard(mBind.etInput)
        }

        @JvmStatic
        fun onConnectClick(fragment: SettingNetFragment, view: View) = with(fragment) {
            val url = mBind.etInput.text.toString()
            // An empty address stops here with a toast, and nothing is stored or sent; any
            // non-empty text goes through unchecked.
            if (url.isEmpty()) {
                ToastUtil.showMsg("请输入链接地址")
                return@with
            }
            // The address is saved and applied to the host interceptor before the request, so
            // regdev goes to the newly entered host.
            KVUtil.put("ip_address", url)
            baseUrlChanged(url)
            // The device code sent is the current text of netFragmentEt, the same value already
            // saved under dev_cy_id.
            mode.regdev(mBind.netFragmentEt.text.toString())
        }

        @JvmStatic
        fun onEtFocusChange(fragment: SettingNetFragment, view: View, hasFocus: Boolean) = with(fragment) {
            if (hasFocus) {
                // Gaining focus puts the caret at the end of the text; losing focus does nothing.
                mBind.netFragmentEt.setSelection(mBind.netFragmentEt.text.length)
            }
        }

        @JvmStatic
        fun onConnectFocusChange(fragment: SettingNetFragment, view: View, hasFocus: Boolean) = with(fragment) {
            // The text turns color_F3B92E while the button is focused and white otherwise.
            mBind.btnConnect.setTextColor(
                resources.getColor(
                    if (hasFocus) R.color.color_F3B92E else R.color.white
                )
            )
        }
    }
}
