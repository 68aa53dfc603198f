/*
 * Binds each HomeItemBean into one grid cell, which shows either a looping video or a still or
 * animated picture, plus badges, sold-out and limit overlays, name, price, unit and an optional
 * member price. The media files are named after the item id under Constants.IMAGE_PATH. convert
 * runs on every bind and first loads the four badge images through dealZXJS. It then resets each
 * view it toggles, because holders are recycled and would otherwise keep the previous item's
 * state. onCreateViewHolder fixes every cell's height to a third of the screen, so three rows fill
 * it.
 */
package com.pelribex.menu_tv.page.home.fragment

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.pelribex.menu_tv.MenuTvApplication
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.databinding.ItemMenuLayoutBinding
import com.pelribex.menu_tv.page.home.HomeItemBean
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.FontCache
import com.pelribex.menu_tv.util.FormatUtil
import com.pelribex.menu_tv.util.ScreenUtils
import com.pelribex.menu_tv.views.JzViewOutlineProvider

import java.io.File

class StyleNiceAdapter :
    BaseQuickAdapter<HomeItemBean, BaseViewHolder>(R.layout.item_menu_layout) {

    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        dealZXJS(holder)

        val itemIV = holder.getView<ImageView>(R.id.item_iv)
        val itemVideo = holder.getView<StandardGSYVideoPlayer>(R.id.item_video)
        val itemMenuEmpty = holder.getView<LinearLayout>(R.id.item_menu_empty_ll)

        // Reset every media view, since a recycled holder may still show the previous item's
        // video, picture or empty placeholder.
        itemIV.visibility = View.GONE
        itemVideo.visibility = View.GONE
        itemMenuEmpty.visibility = View.GONE

        if (item.isHasVideo) {
            itemVideo.visibility = View.VISIBLE
            // This is null when the .mp4 file for this id is missing; the player is then shown,
            // but setUp and playback are skipped.
            val videoPath = getFileVideo(item.id)
            itemVideo.setPlayTag(videoPath)
            itemVideo.outlineProvider = JzViewOutlineProvider(4f)
            if (!TextUtils.isEmpty(videoPath)) {
                // The adapter position is stored as the player's tag, and playback loops until the
                // view is reused.
                itemVideo.setTag(holder.position)
                itemVideo.setPlayTag(videoPath)
                itemVideo.setUp(itemVideo.playTag, false, "视频")
                itemVideo.setLooping(true)
                itemVideo.startPlayLogic()
            }
        } else {
            val hasGif = item.isHasGifPic
            itemIV.visibility = View.VISIBLE
            // Both branches build the same request apart from the file extension, .gif or .jpg.
            val glideRequest =
                if (hasGif) {
                    // Using picModifyTime as the signature makes Glide treat a changed timestamp
                    // as a new cache entry, so a file replaced at the same path is reloaded rather
                    // than served from cache.
                    Glide.with(MenuTvApplication.instance)
                        .load(getFileGif(item.id))
                        .signature(ObjectKey(item.picModifyTime)) // 签名
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Shows the empty-menu layout when the file is missing or
                                // unreadable; returning false lets Glide carry on with its normal
                                // failure handling.
                                itemMenuEmpty.visibility = View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the target to display the loaded drawable
                                // as usual.
                                return false
                            }
                        })
                } else {
                    Glide.with(MenuTvApplication.instance)
                        .load(getFileJpg(item.id))
                        .signature(ObjectKey(item.picModifyTime)) // 签名
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                itemMenuEmpty.visibility = View.VISIBLE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                }
            // The corner radius 4 is the same value given to the video player's outline provider.
            glideRequest.apply(ScreenUtils.roundOptions(context, 4)).into(itemIV)
        }

        // All three badge marks start hidden, and zxjType picks at most one of them to show.
        holder.setGone(R.id.item_tuijian_iv, true)
        holder.setGone(R.id.item_xinpin_iv, true)
        holder.setGone(R.id.item_zhao_pai_iv, true)

        // 1 shows the signboard badge, 2 the new-item badge and 3 the recommended badge; any other
        // value keeps all three hidden.
        when (item.zxjType) {
            1 -> {
                holder.setGone(R.id.item_zhao_pai_iv, false)
            }
            2 -> {
                holder.setGone(R.id.item_xinpin_iv, false)
            }
            3 -> {
                holder.setGone(R.id.item_tuijian_iv, false)
            }
        }

        // The market-price badge does not depend on zxjType and can show alongside one of the
        // other badges.
        if (item.isItemTimePrice) {//时价
            holder.setGone(R.id.item_shi_jia_iv, false)
        } else {
            holder.setGone(R.id.item_shi_jia_iv, true)
        }

        // Cuts the unit name to at most four characters; a shorter name, even an empty one, is
        // used as is.
        val unitName = if (item.unitName.length >= 4) {
            // For example "ABCDEF" becomes "ABCD", while a three-character name keeps all three
            // characters through the next branch.
            item.unitName.substring(0, 4)
        } else if (item.unitName.length >= 3) {
            item.unitName.substring(0, 3)
        } else {
            if (item.unitName.length >= 2) {
                item.unitName.substring(0, 2)
            } else {
                item.unitName
            }
        }

        // The limit line shows only while the item is not sold out; limitQuantity 5 shows
        // pointZZ's text for 5 followed by the truncated unit name.
        if (item.limitQuantity > 0 && item.selloutFlg == 0) { //限售 //1 已售罄 0 还有剩余
            // setVisible hides the view but keeps its layout space, unlike setGone, which the
            // badges use.
            holder.setVisible(R.id.item_xl_ll, true)
            holder.setText(R.id.item_xl_tv, FormatUtil.pointZZ(item.limitQuantity) + unitName)
        } else {
            holder.setVisible(R.id.item_xl_ll, false)
        }

        // Any selloutFlg other than 1 counts as in stock for the overlay.
        if (item.selloutFlg == 1) {
            holder.setVisible(R.id.item_shouqing_iv, true)
            holder.setVisible(R.id.item_shouqing_bg, true)

        } else { //1 已售罄 0 还有剩余
            holder.setVisible(R.id.item_shouqing_iv, false)
            holder.setVisible(R.id.item_shouqing_bg, false)
        }

        holder.setText(R.id.item_name, item.name)
        holder.setText(R.id.item_price, FormatUtil.pointZZ(item.stdPrice))
        // The unit label uses the truncated name, for example "元/ABCD".
        holder.setText(R.id.item_unit, "元/$unitName")

        // An empty or null memberPrice removes the member price row entirely.
        if (!TextUtils.isEmpty(item.memberPrice)) {
            holder.setGone(R.id.item_vip_price_ll, false)
            holder.setText(R.id.item_vip_price, FormatUtil.pointZZ(item.memberPrice))
        } else {
            holder.setGone(R.id.item_vip_price_ll, true)
        }

        dealTextStyle(holder)
    }

    /**
     * Sets the same heavy typeface and synthetic bold on name, price and unit; the style does not
     * depend on the item and is applied on every bind.
     */
    private fun dealTextStyle(holder: BaseViewHolder) {
        val name = holder.getView<TextView>(R.id.item_name)
        val price = holder.getView<TextView>(R.id.item_price)
        val unit = holder.getView<TextView>(R.id.item_unit)
        name.typeface = FontCache.getHanCansHeavy()
        price.typeface = FontCache.getHanCansHeavy()
        unit.typeface = FontCache.getHanCansHeavy()
        name.paint.isFakeBoldText = true
        price.paint.isFakeBoldText = true
        unit.paint.isFakeBoldText = true
    }

    /**
     * Loads the four badge images from files named after the ZxjImageItemBean URL fields. Each
     * Constants MD5 is the cache signature, so a new value forces a reload. The bundled mipmap
     * shows while the file loads or when it is missing.
     */
    private fun dealZXJS(holder: BaseViewHolder) {
        val itemTuiJian = holder.getView<ImageView>(R.id.item_tuijian_iv)
        Glide.with(MenuTvApplication.instance)
            .load(getFileBadge("recommendUrl"))
            .signature(ObjectKey(Constants.RECOMMEND_MD5))
            .placeholder(R.mipmap.tui_jian)
            .error(R.mipmap.tui_jian)
            .into(itemTuiJian)

        val itemXinPin = holder.getView<ImageView>(R.id.item_xinpin_iv)
        Glide.with(MenuTvApplication.instance)
            .load(getFileBadge("newUrl"))
            .signature(ObjectKey(Constants.NEW_MD5))
            .placeholder(R.mipmap.xin_pin)
            .error(R.mipmap.xin_pin)
            .into(itemXinPin)

        val itemZhaoPai = holder.getView<ImageView>(R.id.item_zhao_pai_iv)
        Glide.with(MenuTvApplication.instance)
            .load(getFileBadge("signboardUrl"))
            .signature(ObjectKey(Constants.SIGNBOARD_MD5))
            .placeholder(R.mipmap.zhao_pai)
            .error(R.mipmap.zhao_pai)
            .into(itemZhaoPai)

        val itemShiJia = holder.getView<ImageView>(R.id.item_shi_jia_iv)
        Glide.with(MenuTvApplication.instance)
            .load(getFileBadge("currentPriceUrl"))
            .signature(ObjectKey(Constants.CURRENT_PRICEURL_MD5))
            .placeholder(R.mipmap.shijia)
            .error(R.mipmap.shijia)
            .into(itemShiJia)
    }

    private fun getFileGif(id: Long): String {
        return "file://" + Constants.IMAGE_PATH + File.separator + "$id" + ".gif"
    }

    private fun getFileJpg(id: Long): String {
        return "file://" + Constants.IMAGE_PATH + File.separator + "$id" + ".jpg"
    }

    /**
     * Badge files are saved under their field name with the ".jpg" extension.
     */
    private fun getFileBadge(name: String): String {
        return "file://" + Constants.IMAGE_PATH + File.separator + "$name" + ".jpg"
    }

    private fun getFileVideo(id: Long): String? {
        val fileName = Constants.IMAGE_PATH + File.separator + id + ".mp4"
        val file = File(fileName)
        return if (file.exists()) {
            file.toURI().path
        } else {
            null
        }
    }

    /**
     * Ids equal the adapter position, so with stable ids enabled each position keeps the same id
     * whatever item sits there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemMenuLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_menu_layout,
            parent, false
        )
        // Each cell gets a third of the screen height after 16dp is taken off; a 1080 px screen
        // where dip2px(16f) gives 24 yields (1080 - 24) / 3 = 352 px.
        val height = (ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(16f)) / 3
        binding.root.layoutParams.height = height
        return ItemHolder(binding)
    }
}
