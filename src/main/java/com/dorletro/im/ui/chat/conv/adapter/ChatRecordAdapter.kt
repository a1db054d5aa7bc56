/*
 * Shows chat messages from the JPush IM SDK in a RecyclerView, with one row layout per content
 * type and direction. getItemViewType maps each message to a code, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder fills the row based on the holder's class. Text
 * rows set TextViews directly, while image and file rows feed data-binding variables. The adapter
 * mutates the very list passed to its constructor, so caller and adapter share it. MessageOnClick,
 * bound into image and file rows, posts a ShowImageEvent on the default EventBus.
 */
package com.dorletro.im.ui.chat.conv.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.content.FileContent
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.enums.ContentType
import cn.jpush.im.android.api.enums.MessageDirect
import cn.jpush.im.android.api.model.Message

import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.event.ShowImageEvent
import com.dorletro.im.ui.chat.conv.holder.MessageFileHolder
import com.dorletro.im.ui.chat.conv.holder.ReceiverMessageImgHolder
import com.dorletro.im.ui.chat.conv.holder.ReceiverMessageTextHolder
import com.dorletro.im.ui.chat.conv.holder.SendMessageImgHolder
import com.dorletro.im.ui.chat.conv.holder.SendMessageTextHolder

import org.greenrobot.eventbus.EventBus

class ChatRecordAdapter(var dataLists: MutableList<Message>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Codes returned by getItemViewType and switched on in onCreateViewHolder; the two must agree,
	 * since an unmatched code leaves convertView null and the !! throws.
	 */
	private var TYPE_SEND_TXT = 0
	private val TYPE_RECEIVE_TXT = 1
	private val TYPE_SEND_IMAGE = 2
	private val TYPE_RECEIVER_IMAGE = 3
	private val TYPE_SEND_FILE = 4
	private val TYPE_RECEIVE_FILE = 5

	private val TYPE_SEND_VOICE = 6
	private val TYPE_RECEIVER_VOICE = 7
	private val TYPE_CUSTOM_TXT = 13
	private val TYPE_SEND_VIDEO = 11
	private val TYPE_RECEIVE_VIDEO = 12

	/**
	 * Sent and received files share MessageFileHolder and differ only in the inflated layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		var convertView: RecyclerView.ViewHolder? = null
		when (viewType) {
			TYPE_SEND_TXT -> {
				val inflate = View.inflate(parent.context, R.layout.item_send_txt, null);
				convertView = SendMessageTextHolder(inflate)
			}
			TYPE_RECEIVE_TXT -> {
				val inflate = View.inflate(parent.context, R.layout.item_receiver_txt, null);
				convertView = ReceiverMessageTextHolder(inflate)
			}
			TYPE_SEND_IMAGE -> {
				val inflate = View.inflate(parent.context, R.layout.item_send_image, null);
				convertView = SendMessageImgHolder(inflate)
			}
			TYPE_RECEIVER_IMAGE -> {
				val inflate = View.inflate(parent.context, R.layout.item_receiver_image, null);
				convertView = ReceiverMessageImgHolder(inflate);
			}
			TYPE_SEND_FILE -> {
				val inflate = View.inflate(parent.context, R.layout.item_send_file, null);
				convertView = MessageFileHolder(inflate)
			}
			TYPE_RECEIVE_FILE -> {
				val inflate = View.inflate(parent.context, R.layout.item_receiver_file, null);
				convertView = MessageFileHolder(inflate)
			}
		}
		return convertView!!;
	}

	/**
	 * Dispatch is on the holder's class, not the view type, and each content cast assumes
	 * getItemViewType matched the message's content type.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder) {
			is SendMessageTextHolder -> {
				initSendTextMessage(holder, dataLists[position]);
			}
			is ReceiverMessageTextHolder -> {
				initReceiverTextMessage(holder, dataLists[position])
			}
			is SendMessageImgHolder -> {
				// Sets sender nickname, image content, a fresh click handler and the message, then
				// executePendingBindings applies them now rather than on the next frame, so a
				// recycled row never shows old values.
				val dataBinding = holder.getDataBinding()
				dataBinding.setVariable(BR.userName, dataLists[position].fromUser.nickname)
				dataBinding.setVariable(BR.imgContent, dataLists[position].content as ImageContent)
				dataBinding.setVariable(BR.showImage, MessageOnClick())
				dataBinding.setVariable(BR.message, dataLists[position])
				dataBinding.executePendingBindings()
			}
			is ReceiverMessageImgHolder -> {
				val dataBinding = holder.getDataBinding()
				dataBinding.setVariable(BR.userName, dataLists[position].fromUser.nickname)
				dataBinding.setVariable(BR.imgContent, dataLists[position].content as ImageContent)
				dataBinding.setVariable(BR.showImage,MessageOnClick())
				dataBinding.setVariable(BR.message, dataLists[position])
				dataBinding.executePendingBindings()
			}
			is MessageFileHolder -> {
				// Serves both file directions; the click handler goes into the same showImage
				// variable used by image rows.
				val dataBinding = holder.getDataBinding()
				dataBinding.setVariable(BR.userName, dataLists[position].fromUser.nickname)
				dataBinding.setVariable(BR.fileContent, dataLists[position].content as FileContent)
				dataBinding.setVariable(BR.showImage,MessageOnClick())
				dataBinding.setVariable(BR.message, dataLists[position])
				dataBinding.executePendingBindings()
			}
		}
	}

	/**
	 * Unlike the send version there is no try block, so null content or a non-text message throws
	 * out of onBindViewHolder.
	 */
	private fun initReceiverTextMessage(holder: ReceiverMessageTextHolder, messageContent: Message) {
		val content = messageContent.content as TextContent?
		holder.messageContent.text = content!!.text
		var nickName: String = messageContent.fromUser.nickname
		// Keeps the last two characters of nicknames of three or more characters, e.g. "abcde"
		// becomes "de", while "ab" stays as is.
		if (nickName.length >= 3) {
			nickName = nickName.substring(nickName.length - 2, nickName.length)
		}
		holder.userHeaderTv.text = nickName
	}

	private fun initSendTextMessage(holder: SendMessageTextHolder, messageContent: Message) {
		// Any failure, such as null content or a failed cast, is logged and leaves the views
		// empty, or as far as they were filled.
		holder.messageContent.text = ""
		holder.userHeaderTv.text = ""
		try {
			val content = messageContent.content as TextContent?
			holder.messageContent.text = content!!.text
			var nickName: String = messageContent.fromUser.nickname
			if (nickName.length >= 3) {
				nickName = nickName.substring(nickName.length - 2, nickName.length)
			}
			holder.userHeaderTv.text = nickName
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Any other content type, such as voice, falls back to TYPE_SEND_TXT; initSendTextMessage then
	 * fails its TextContent cast, catches it and leaves the row blank.
	 */
	override fun getItemViewType(position: Int): Int {
		val message = dataLists[position]
		if (message.contentType == ContentType.text) {
			if (message.direct == MessageDirect.send) {
				return TYPE_SEND_TXT
			} else {
				return TYPE_RECEIVE_TXT
			}
		} else if (message.contentType == ContentType.image) {
			if (message.direct == MessageDirect.send) {
				return TYPE_SEND_IMAGE
			} else {
				return TYPE_RECEIVER_IMAGE
			}
		} else if (message.contentType == ContentType.file) {
			if (message.direct == MessageDirect.send) {
				return TYPE_SEND_FILE
			} else {
				return TYPE_RECEIVE_FILE
			}
		}
		return TYPE_SEND_TXT
	}

	override fun getItemCount(): Int {
		return dataLists.size
	}

	/**
	 * Replaces the shared list's contents in place; passing dataLists itself would leave it empty,
	 * because clear runs before addAll.
	 */
	fun setData(t: List<Message>) {
		dataLists.clear()
		dataLists.addAll(t)
		notifyDataSetChanged()
	}

	fun addData(t: List<Message>) {
		dataLists.addAll(t);
		notifyDataSetChanged();
	}

	/**
	 * Appends without notifying the adapter, so the caller must notify it for the new row to
	 * appear.
	 */
	fun addData(t: Message) {
		dataLists.add(t)
	}

	/**
	 * Handler object bound into image and file rows. Only the content and message are posted, as a
	 * ShowImageEvent, and the view and type arguments are not used.
	 */
	public class MessageOnClick {
		fun showMessageDetails(view: View, type: Int, path:ImageContent, message: Message) {
			val context = view.context
			EventBus.getDefault().post(ShowImageEvent(path,message))
		}
	}

}
