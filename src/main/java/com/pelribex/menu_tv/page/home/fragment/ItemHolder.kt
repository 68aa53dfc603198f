package com.pelribex.menu_tv.page.home.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelribex.menu_tv.databinding.ItemMenuLayoutBinding

/**
 * Holder of one nice-style item, over the root of its binding.
 */
class ItemHolder(val binding: ItemMenuLayoutBinding) : BaseViewHolder(binding.root)
