/*
 * Shows each menu item as a grid cell whose height is half the screen height minus a 16dp margin.
 * Each bind first hides every media view, then shows either a looping local video or a
 * Glide-loaded gif or jpg. All media comes from files named by the item id under
 * Constants.IMAGE_PATH, and a failed image load reveals the empty-menu layout instead. After that
 * it sets the badges, the sold-out overlay, the limit row and the prices, and applies the heavy
 * font last. Stable ids are simply adapter positions.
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
import com.pelribex.menu_tv.databinding.ItemStyleSixLayoutBinding
import com.pelribex.menu_tv.page.home.HomeItemBean
import com.pelribex.menu_tv.util.Constants
import com.pelribex.menu_tv.util.FontCache
import com.pelribex.menu_tv.util.FormatUtil
import com.pelribex.menu_tv.util.ScreenUtils
import com.pelribex.menu_tv.views.JzViewOutlineProvider
import java.io.File

class StyleSixAdapter : BaseQuickAdapter<HomeItemBean, BaseViewHolder>(R.layout.item_style_six_layout) {

    /**
     * Inflates through data binding and sets the root height to half of the screen height minus
     * 16dp, so two rows fill the screen; for example, a 1080 px screen where 16dp is 24 px gives
     * cells of (1080 - 24) / 2 = 528 px.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ItemStyleSixLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context)
            ,R.layout.item_style_six_layout, parent, false)
        val root = binding.root
        val contentHeight = ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(16f)
        root.layoutParams.height = contentHeight / 2
        return ItemHolderStyle(binding)
    }

    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        // Badge images are reloaded on every bind, before the item decides which badge, if any,
        // stays visible.
        dealZXJS(holder)
        val item_iv = holder.getView<ImageView>(R.id.item_iv)
        val item_video = holder.getView<StandardGSYVideoPlayer>(R.id.item_video)
        val item_menu_empty_ll = holder.getView<LinearLayout>(R.id.item_menu_empty_ll)
        // Holders are recycled, so all three media views start hidden and at most one is shown
        // again below; otherwise the previous item's media could remain on screen.
        item_iv.visibility = View.GONE
        item_video.visibility = View.GONE
        item_menu_empty_ll.visibility = View.GONE
        if (item.isHasVideo) {
            item_video.visibility = View.VISIBLE
            // getFileVideo returns null when no mp4 exists, and then the player stays visible but
            // is never set up or started.
            val filePathString = getFileVideo(item.id)
            item_video.playTag = filePathString
            item_video.outlineProvider = JzViewOutlineProvider(4f)
            if (!TextUtils.isEmpty(filePathString)) {
                // The tag stores the adapter position at bind time, and the player is set to loop
                // and start at once, so every visible video cell plays on its own.
                item_video.tag = holder.position
                item_video.playTag = filePathString
                item_video.setUp(item_video.playTag, false, "视频")
                item_video.setLooping(true)
                item_video.startPlayLogic()
            }
        } else {
            val has_gif_pic = item.isHasGifPic
            item_iv.visibility = View.VISIBLE
            // isHasGifPic picks the .gif or .jpg file. The picModifyTime signature is part of
            // Glide's cache key, so a file with a newer modify time is reloaded instead of being
            // served from the cache.
            var glide = if (has_gif_pic) {
                Glide.with(MenuTvApplication.instance).load(getFileGif(item.id))
                    .signature(ObjectKey(item.picModifyTime))
            } else {
                Glide.with(MenuTvApplication.instance).load(getFileJpg(item.id))
                    .signature(ObjectKey(item.picModifyTime))
            }
            var otherglideListener: RequestListener<Drawable?> =
                object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The empty layout is shown only on a failed load; returning false leaves
                        // Glide's normal failure handling in place.
                        item_menu_empty_ll.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable on item_iv itself.
                        return false
                    }
                }
            glide.listener(otherglideListener).apply(ScreenUtils.roundOptions(context, 4)).into(item_iv)
        }
        // All three badges are hidden first and zxjType re-shows at most one; any value other than
        // 1, 2 or 3, such as 0, leaves them all hidden.
        holder.setGone(R.id.item_tuijian_iv, true)
        holder.setGone(R.id.item_xinpin_iv, true)
        holder.setGone(R.id.item_zhao_pai_iv, true)
        when (item.zxjType) {
            1 -> holder.setGone(R.id.item_zhao_pai_iv, false)
            2 -> holder.setGone(R.id.item_xinpin_iv, false)
            3 ->  holder.setGone(R.id.item_tuijian_iv, false)
        }
        if (item.isItemTimePrice) {
            holder.setGone(R.id.item_shi_jia_iv, false)
        } else {
            holder.setGone(R.id.item_shi_jia_iv, true)
        }
        val unitName = item.unitName
        // The unit name is cut to at most four characters; a shorter name, even an empty one, is
        // used as is.
        val unit = if (unitName.length >= 4) {
            unitName.substring(0, 4)
        } else if (unitName.length >= 3) {
            unitName.substring(0, 3)
        } else {
            if (unitName.length >= 2) {
                unitName.substring(0, 2)
            } else {
                unitName
            }
        }
        // The limit row appears only for a positive quantity on an item that is not sold out,
        // showing pointZZ's formatting of the quantity followed by the truncated unit.
        // setVisible(false) makes a view INVISIBLE, so it keeps its layout space, unlike setGone.
        if (item.limitQuantity>0 && item.selloutFlg==0){
            holder.setVisible(R.id.item_xl_ll,true)
            holder.setText(R.id.item_xl_tv,FormatUtil.pointZZ((item.limitQuantity))+unit)
        }else{
            holder.setVisible(R.id.item_xl_ll,false)
        }
        // Only selloutFlg 1 shows the sold-out icon and background; every other value hides both.
        if (item.selloutFlg==1){
            holder.setVisible(R.id.item_shouqing_iv,true)
            holder.setVisible(R.id.item_shouqing_bg,true)
        }else{
            holder.setVisible(R.id.item_shouqing_iv,false)
            holder.setVisible(R.id.item_shouqing_bg,false)
        }
        holder.setText(R.id.item_name,item.name)
        holder.setText(R.id.item_price,"¥"+FormatUtil.pointZZ(item.stdPrice))
        // The same truncated unit is used here and in the limit row, so both labels match.
        holder.setText(R.id.item_unit,"元/"+unit)
        // TextUtils.isEmpty treats a null memberPrice as empty too, and in that case the whole
        // member-price row is removed.
        if (!TextUtils.isEmpty(item.memberPrice)){
            holder.setGone(R.id.item_vip_price_ll,false)
            holder.setText(R.id.item_vip_price,FormatUtil.pointZZ(item.memberPrice))
        }else{
            holder.setGone(R.id.item_vip_price_ll,true)
        }
        dealTextStyle(holder)
    }

    /**
     * Sets the same heavy typeface and fake bold on name, price and unit each time, since a
     * recycled view keeps whatever style it was last given.
     */
    private fun dealTextStyle(holder: BaseViewHolder) {
        val name_tv = holder.getView<TextView>(R.id.item_name)
        val price_tv = holder.getView<TextView>(R.id.item_price)
        val unit_tv = holder.getView<TextView>(R.id.item_unit)
        name_tv.typeface = FontCache.getHanCansHeavy()
        price_tv.typeface = FontCache.getHanCansHeavy()
        unit_tv.typeface = FontCache.getHanCansHeavy()
        name_tv.paint.isFakeBoldText=true
        price_tv.paint.isFakeBoldText=true
        unit_tv.paint.isFakeBoldText=true
    }

    /**
     * Loads all four badge images from fixed files in IMAGE_PATH, whether or not they will be
     * visible. Each Constants MD5 value serves as the Glide signature, so changing it invalidates
     * the cached badge. The bundled mipmap is shown while loading and whenever the file is missing
     * or fails to load.
     */
    private fun  dealZXJS(holder: BaseViewHolder) {
        //推荐
        val item_tuijian_iv = holder.getView<ImageView>(R.id.item_tuijian_iv)
        Glide.with(MenuTvApplication.instance).load(getFileBadge("recommendUrl"))
            .signature(ObjectKey(Constants.RECOMMEND_MD5))
            .placeholder(R.mipmap.tui_jian)
            .error(R.mipmap.tui_jian).into(item_tuijian_iv)
        //新品
        val item_xinpin_iv = holder.getView<ImageView>(R.id.item_xinpin_iv)
        Glide.with(MenuTvApplication.instance).load(getFileBadge("newUrl"))
            .signature(ObjectKey(Constants.NEW_MD5))
            .placeholder(R.mipmap.xin_pin)
            .error(R.mipmap.xin_pin).into(item_xinpin_iv)
        //招牌
        val item_zhao_pai_iv = holder.getView<ImageView>(R.id.item_zhao_pai_iv)
        Glide.with(MenuTvApplication.instance).load(getFileBadge("signboardUrl"))
            .signature(ObjectKey(Constants.SIGNBOARD_MD5))
            .placeholder(R.mipmap.zhao_pai)
            .error(R.mipmap.zhao_pai).into(item_zhao_pai_iv)
        //时价
        val item_shi_jia_iv = holder.getView<ImageView>(R.id.item_shi_jia_iv)
        Glide.with(MenuTvApplication.instance).load(getFileBadge("currentPriceUrl"))
            .signature(ObjectKey(Constants.CURRENT_PRICEURL_MD5))
            .placeholder(R.mipmap.shijia)
            .error(R.mipmap.shijia).into(item_shi_jia_iv)
    }

    private fun getFileGif(id: Long): String {
        return  "file://" + Constants.IMAGE_PATH + File.separator + "$id.gif"
    }
    private fun getFileJpg(id: Long): String {
        return  "file://" + Constants.IMAGE_PATH + File.separator + "$id.jpg"
    }
    /**
     * Badge files are named by the key passed in, such as "recommendUrl", and always use the .jpg
     * extension.
     */
    private fun getFileBadge(id: String): String {
        return  "file://" + Constants.IMAGE_PATH + File.separator + "$id.jpg"
    }
    /**
     * Unlike the image helpers, this checks that the file exists and returns the path part of its
     * URI without a scheme, or null when the file is absent.
     */
    private fun getFileVideo(id: Long): String? {
        val filePathString = Constants.IMAGE_PATH + File.separator + "$id.mp4"
        val file = File(filePathString)
        if (file.exists()) {
            return file.toURI().path
        } else {
            return null
        }
    }
    /**
     * The id equals the position, so with the stable ids turned on by the fragment, every position
     * counts as the same item across full refreshes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
