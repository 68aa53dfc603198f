/*
 * Shows a settings page with three rows (upload, version check, clear local cache) whose focus and
 * click events go through per-row listener objects tagged 0, 1 and 2. The companion's static
 * handlers reach into the fragment with `with(fragment)` and either call the view model or open
 * dialogs. observe() turns each checkAppInfo result into a confirm dialog. Confirming an offered
 * update opens a download dialog, and its success callback installs the APK through an ACTION_VIEW
 * intent. The view model's disposables are cleared when the view is destroyed.
 */
package com.pelribex.menu_tv.page.setting.exception

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import app.setting.exception.SettingExceptionClickListener
import app.setting.exception.SettingExceptionFocusListener
import com.bumptech.glide.Glide
import com.pelribex.menu_tv.MenuTvApplication
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseVMFragment
import com.pelribex.menu_tv.databinding.FragmentSettingExceptionBinding
import com.pelribex.menu_tv.network.BaseStateObserver
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.FileUtil
import com.pelribex.menu_tv.util.KVUtil
import com.pelribex.menu_tv.util.LogWriter
import com.pelribex.menu_tv.util.ProtocalVersion
import com.pelribex.menu_tv.views.ConfirmCancelDialog
import com.pelribex.menu_tv.views.down.DownListener
import com.pelribex.menu_tv.views.down.DownLoadDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import com.pelribex.menu_tv.util.ToastUtil

/**
 * The layout id is a constructor parameter with a default, so getLayoutId() returns whatever
 * layout the caller chose, normally fragment_setting_exception.
 */
class SettingExceptionFragment(@LayoutRes private val layoutResId: Int = R.layout.fragment_setting_exception) :
    BaseVMFragment<FragmentSettingExceptionBinding>() {

    /**
     * Resolved lazily through Koin; the companion handlers can use it because a companion may read
     * its class's private members.
     */
    private val settingViewModel: SettingExceptionViewModel by viewModel()


    /**
     * Each row gets its own listener instance, and the same index is used for that row's focus
     * listener in initFocusListener().
     */
    private fun initClickListener() {
        mBind.apply {
            exceptionSettingUploadLl.setOnClickListener(SettingExceptionClickListener(this@SettingExceptionFragment, 0))
            exceptionSettingDownloadLl.setOnClickListener(SettingExceptionClickListener(this@SettingExceptionFragment, 1))
            exceptionSettingClearStorageLl.setOnClickListener(SettingExceptionClickListener(this@SettingExceptionFragment, 2))
        }

    }

    private fun initFocusListener() {
        mBind.apply {
            exceptionSettingUploadLl.onFocusChangeListener = SettingExceptionFocusListener(this@SettingExceptionFragment, 0)
            exceptionSettingDownloadLl.onFocusChangeListener = SettingExceptionFocusListener(this@SettingExceptionFragment, 1)
            exceptionSettingClearStorageLl.onFocusChangeListener = SettingExceptionFocusListener(this@SettingExceptionFragment, 2)
        }

    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Focus listeners are attached before click listeners; both need mBind to be ready.
     */
    override fun init() {
        initFocusListener()
        initClickListener()
    }

    override fun observe() {
        // Only the first list element is used; an empty list falls back to the up-to-date toast.
        settingViewModel.checkAppInfo.observe(this, object : BaseStateObserver<List<CheckCy7AppData>>(false) {
            override fun getRespDataStart() {
                LogWriter.log("开始检查更新")
            }

            override fun getRespDataSuccess(data: List<CheckCy7AppData>) {
                LogWriter.log("开始检查更新结束")
                if (data.isNotEmpty()) {
                    val appData = data[0]
                    var msg = "当前已是最新版本了"
                    // Drops every "V" after upper-casing, e.g. "v1.3.0" becomes "V1.3.0" and then
                    // "1.3.0", before the trimmed value is compared with "1.2.0".
                    val currentVer: String =
                        appData.versionCode.uppercase().replace("V", "")
                    // The message switches to the update offer only when appCheckVersion returns
                    // true; otherwise the up-to-date text is kept.
                    msg = if (ProtocalVersion.appCheckVersion(
                                currentVer.trim(), "1.2.0"
                            )
                        ) "检测到有更高版本,是否更新。" else msg
                    // The visibility is derived from the message text, so the update-offer wording
                    // and this substring check must stay in step.
                    val crossType = if (msg.contains("检测到有更高版本")) View.VISIBLE else View.GONE
                    val confirmCancelDialog =
                        ConfirmCancelDialog.newInstance(msg, crossType)
                    confirmCancelDialog.show(
                        childFragmentManager,
                        "ConfirmCancelDialog"
                    )
                    // The listener is set after show(); it is only read when the user confirms, so
                    // the order works for a click-driven callback.
                    confirmCancelDialog.confirmCancelDialogListener =
                        object : ConfirmCancelDialog.ConfirmCancelDialogListener {
                            override fun confirm() {
                                // Only an offered update is downloaded.
                                if (crossType == View.VISIBLE) showDown(appData.downloadUrl)
                                confirmCancelDialog.dismiss()
                            }
                        }
                } else {
                    ToastUtil.showMsg("当前已是最新版本了")
                }
            }

            override fun getRespSuccess() {
                // Gives the same up-to-date toast as the empty-list branch.
                ToastUtil.showMsg("当前已是最新版本了")
            }

        })
    }

    /**
     * Internal so the confirm callback above, and code elsewhere in the module, can start a
     * download for a given URL.
     */
    internal fun showDown(apkUrl: String) {
        val dialog = DownLoadDialog.newInstance(apkUrl)

        dialog.setmListener(object : DownListener {
            // On failure the dialog is just closed; the message is not shown or logged.
            override fun failed(msg: String) {
                dialog.dismiss()
            }

            override fun success(file: File) {
                // The download dialog is not dismissed here, so it stays open while the installer
                // starts.
                installApk(file)
            }

        })
        dialog.show(childFragmentManager, "DownLoadDialog")
    }

    /**
     * Picks a content URI on API 24 and above and a file URI below that, because file URIs cannot
     * be passed to other apps from API 24 on.
     */
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //临时授予读取权限
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The authority must match the FileProvider declared in the manifest as packageName +
            // ".fileProvider", or getUriForFile throws.
            val contentUri =
                FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".fileProvider",
                    file
                )
            intent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
            // This flag is set only on the older branch; on API 24+ the flags hold only the read
            // grant, since assigning flags replaces earlier ones.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending view-model work once the views it would update are gone.
        settingViewModel.clearDisposable()
    }

    companion object {
        @JvmStatic
        fun onUploadClicked(fragment: SettingExceptionFragment, view: View) = with(fragment) {
            settingViewModel.uploadRecord()
        }

        @JvmStatic
        fun onCheckVersionClicked(fragment: SettingExceptionFragment, view: View) = with(fragment) {
            settingViewModel.checkAppVersion()
        }

        @JvmStatic
        fun onClearStorageClicked(fragment: SettingExceptionFragment, view: View) = with(fragment) {
            val confirmCancelDialog =
                ConfirmCancelDialog.newInstance("确认清除本地缓存吗", View.VISIBLE)
            confirmCancelDialog.show(
                childFragmentManager,
                "ConfirmCancelDialog"
            )
            confirmCancelDialog.confirmCancelDialogListener =
                object : ConfirmCancelDialog.ConfirmCancelDialogListener {
                    override fun confirm() {
                        // Setting the cached digests to "empty" means the next comparison against
                        // fresh data will not match, so content is treated as changed.
                        Constants.NEW_MD5 = "empty"
                        Constants.SIGNBOARD_MD5 = "empty"
                        Constants.CURRENT_PRICEURL_MD5 = "empty"
                        Constants.RECOMMEND_MD5 = "empty"
                        KVUtil.remove("local_image")
                        KVUtil.remove("ITEM_MD5")
                        // The device id is cleared together with the image list, so both are
                        // rebuilt later.
                        Constants.constCyDevId = ""
                        Constants.localImage.clear()
                        // 磁盘缓存需在子线程清除
                        Thread {
                            Glide.get(MenuTvApplication.instance).clearDiskCache()
                        }.start()
                        // Clearing the memory cache stays on the calling thread, because Glide
                        // requires clearMemory on the main thread, unlike clearDiskCache.
                        Glide.get(MenuTvApplication.instance).clearMemory()
                        // Deletes the image directory; the boolean result is logged either way.
                        val deleteFile = FileUtil.deleteFile(File(Constants.IMAGE_PATH))
                        LogWriter.log("清除本地缓存：【$deleteFile】")
                        // When deleteFile returns false there is no toast, but the keys and caches
                        // above have already been reset.
                        if (deleteFile) {
                            ToastUtil.showMsg("本地缓存清除成功")
                        }
                        // Closes the dialog whether or not the delete succeeded.
                        confirmCancelDialog.dismiss()
                    }
                }
        }

        /**
         * A focused row shows color_F3B92E text and the yellow icon; an unfocused row goes back to
         * white text and the plain icon.
         */
        @JvmStatic
        fun onUploadFocusChanged(fragment: SettingExceptionFragment, view: View, hasFocus: Boolean) = with(fragment) {
            if (hasFocus) {
                mBind.exceptionSettingUploadTv.setTextColor(resources.getColor(R.color.color_F3B92E))
                mBind.exceptionSettingUploadIv.setBackgroundResource(R.mipmap.upload_yellow)
            } else {
                mBind.exceptionSettingUploadTv.setTextColor(resources.getColor(R.color.white))
                mBind.exceptionSettingUploadIv.setBackgroundResource(R.mipmap.upload)
        }
        }

        /**
         * Same focus styling as the upload row, applied to the download row's text and icon.
         */
        @JvmStatic
        fun onDownloadFocusChanged(fragment: SettingExceptionFragment, view: View, hasFocus: Boolean) = with(fragment) {
            if (hasFocus) {
                mBind.exceptionSettingDownloadTv.setTextColor(resources.getColor(R.color.color_F3B92E))
                mBind.exceptionSettingDownloadIv.setBackgroundResource(R.mipmap.download_select)
            } else {
                mBind.exceptionSettingDownloadTv.setTextColor(resources.getColor(R.color.white))
                mBind.exceptionSettingDownloadIv.setBackgroundResource(R.mipmap.download)
        }
        }

        /**
         * Same focus styling, applied to the clear-storage row.
         */
        @JvmStatic
        fun onClearStorageFocusChanged(fragment: SettingExceptionFragment, view: View, hasFocus: Boolean) = with(fragment) {
            if (hasFocus) {
                mBind.exceptionSettingClearStorageTv.setTextColor(resources.getColor(R.color.color_F3B92E))
                mBind.exceptionSettingClearStorageIv.setBackgroundResource(R.mipmap.clear_yellow)
            } else {
                mBind.exceptionSettingClearStorageTv.setTextColor(resources.getColor(R.color.white))
                mBind.exceptionSettingClearStorageIv.setBackgroundResource(R.mipmap.clear)
        }
        }
    }
}
