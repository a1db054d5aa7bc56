/*
 * Open, empty RecyclerView holder base that only wraps its item view.
 */
package com.dorletro.im.ui.chat.conv.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
