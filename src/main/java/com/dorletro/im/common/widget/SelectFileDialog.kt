/*
 * Cancelable dialog offering image, camera and file choices; a null context throws at construction
 * because of the !! on it. After onCreate inflates the layout, each choice button passes a fixed
 * label string to the optional SelectListener and then dismisses the dialog, while cancel only
 * dismisses. The listener is read at click time, so it may be set before or after showing, and
 * with none set a choice just closes the dialog.
 */
package com.dorletro.im.common.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.dorletro.im.R
import com.dorletro.im.common.SelectListener

/**
 * 选择文件对话框
 */
class SelectFileDialog(context: Context?) : Dialog(context!!, R.style.dialog_novel) {

	var mSelectListener:SelectListener ?= null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.dialog_select_file)
		setCanceledOnTouchOutside(true)
		setCancelable(true)

		findViewById<View>(R.id.cancel_dialog_tv).setOnClickListener {
			dismiss()
		}

		//图片事件
		findViewById<View>(R.id.select_img).setOnClickListener {
			mSelectListener?.selectPosition("图片")
			dismiss()
		}

		//相机事件
		findViewById<View>(R.id.select_camera).setOnClickListener {
			mSelectListener?.selectPosition("相机")
			dismiss()
		}

		//文件事件
		findViewById<View>(R.id.select_file).setOnClickListener {
			mSelectListener?.selectPosition("文件")
			dismiss()
		}
	}

	fun setSelectListener(listener: SelectListener) {
		mSelectListener = listener
	}
}
