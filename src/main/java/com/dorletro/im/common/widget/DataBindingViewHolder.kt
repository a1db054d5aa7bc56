/*
 * Adapter view holder that binds its item view with data binding once, at construction.
 * getDataBinding returns that binding and throws if the bind call yielded null.
 */
package com.dorletro.im.common.widget

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DataBindingViewHolder : BaseViewHolder {

	constructor(view: View) : super(view) {
		mbinding = DataBindingUtil.bind(itemView)
	}

	var mbinding: ViewDataBinding? = null

	fun getDataBinding(): ViewDataBinding {
		return mbinding!!
	}
}
