/*
 * Drives a group chat screen: it loads the group named by the GROUP_ID extra, lists its messages
 * and sends text, images and files through the view model. Incoming messages arrive two ways, from
 * JMessageClient's onEvent and from the TrMessageEvent subscriber, and both go through addMessage,
 * which appends, adjusts the sender nickname and then redraws and scrolls. The attach button first
 * checks camera and storage permissions, then opens a dialog leading to the gallery, camera or
 * file list. Launched screens report back through onActivityResult, matched by request code, while
 * file choices, exit requests and image previews arrive as EventBus events.
 */
package com.dorletro.im.ui.chat.group.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException
import cn.jpush.im.android.api.model.Message

import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.SelectListener
import com.dorletro.im.common.event.FileChoiceEvent
import com.dorletro.im.common.event.ImgsBean
import com.dorletro.im.common.event.ShowImageEvent
import com.dorletro.im.common.event.TrMessageEvent
import com.dorletro.im.common.otber.bean.ExitGroupChatEvent
import com.dorletro.im.common.widget.CommonUtils
import com.dorletro.im.common.widget.SelectFileDialog
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter
import com.dorletro.im.ui.chat.conv.view.FileListActivity
import com.dorletro.im.ui.chat.conv.view.ImageViewShowActivity
import com.dorletro.im.ui.chat.group.model.GroupChatDetailsModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.BaseActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.Utils

import io.reactivex.Observable
import io.reactivex.Observer

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class GroupChatDetailsActivity : BaseActivity<GroupChatDetailsModel>(),
    EasyPermissions.PermissionCallbacks {


    /**
     * Views are looked up in initView, so these stay null until it runs and every use goes through
     * safe calls.
     */
    var chatHistoryRv: RecyclerView? = null
    var editText: EditText? = null
    var smart_layout: SmartRefreshLayout? = null
    var mChatHistoryAdapter: ChatRecordAdapter? = null
    var mSelectFileDialog: SelectFileDialog? = null
    /**
     * Holds the URI returned by the gallery picker, kept only for the next decode.
     */
    private var uri: Uri? = null

    /**
     * Set by openCamera before the camera launches and read back on Android 10 and up, where the
     * photo is a MediaStore row rather than a plain file.
     */
    private var mCameraUri: Uri? = null // 调用照相机返回图片文件
    /**
     * Used in place of mCameraUri below Android 10, where the camera writes to a file whose
     * absolute path is known ahead of time.
     */
    private var mCameraImagePath: String? = null // 照相机拍照得到的图片的路径
    /**
     * API level 29 is Android 10, where openCamera switches from app files to a MediaStore entry.
     */
    private var isAndroidQ = Build.VERSION.SDK_INT >= 29

    override fun onViewClick(v: View?) {
        when (v!!.id) {
            R.id.come_back_iv -> {
                finish()
            }
            R.id.btn_voice_or_text -> {
                // Both permissions must already be held to open the chooser; otherwise the system
                // request runs, and a grant opens the camera directly (see onPermissionsGranted).
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)){
                    showSelectDialog(v)
                }else{
                    requestPicPermissons()
                }
            }
        }
    }

    override fun getLayoutId(): Int? {
        return R.layout.group_chat_details_activity
    }

    override fun addListener() {
        findViewById<View>(R.id.come_back_iv).setOnClickListener(this)
        findViewById<View>(R.id.btn_voice_or_text).setOnClickListener(this)
        // Attaches only if editText was already found, so this relies on initView running before
        // addListener.
        editText?.addTextChangedListener(viewModel.textWatcher)
    }

    override fun useEventBus(): Boolean? {
        return true
    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    fun onMainThread(event: TrMessageEvent) {
        val message: Message = event.message
        addMessage(message)

    }

    override fun initData() {

    }

    override fun initView() {
        progress = 100
        try {
            JMessageClient.registerEventReceiver(this)
            editText = findViewById(R.id.input_et)
            smart_layout = findViewById(R.id.smart_layout)
            smart_layout?.setEnableRefresh(false)
            smart_layout?.setEnableLoadMore(false)
            chatHistoryRv = findViewById(R.id.chat_history_rv)
            chatHistoryRv?.addItemDecoration(SpaceItemDecoration(24))
            var linearLayoutManager = LinearLayoutManager(this@GroupChatDetailsActivity)
            chatHistoryRv?.layoutManager = linearLayoutManager
            mChatHistoryAdapter = ChatRecordAdapter(ArrayList())
            chatHistoryRv?.adapter = mChatHistoryAdapter

            // Every emission replaces the whole adapter list, clears the input box and scrolls to
            // the last item; an empty list skips the scroll, which would otherwise target position
            // -1.
            viewModel.mMessageListLiveData?.observe(this) {
                mChatHistoryAdapter?.setData(it!!)
                editText?.setText("")
                if (!Utils.isListEmpty(it)) {
                    chatHistoryRv?.smoothScrollToPosition(it?.size!! - 1)
                }
            }


            // Rebinds the user info and view model into the layout and flushes the binding at once
            // so the header shows the new values.
            viewModel.mUserCompanyInfoLiveData?.observe(this) {
                activityMain2Binding.setVariable(BR.userName, it)
                activityMain2Binding.setVariable(BR.viewModel, viewModel)
                activityMain2Binding.executePendingBindings()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // Drops any pending loadResult callback on the shared handler before group info is
        // reloaded.
        BaseApplication.getHandler().removeCallbacks(loadResult)
        // The group is reloaded on every resume; a missing extra falls back to 0L.
        val long: Long = intent.getLongExtra("GROUP_ID", 0L)
        viewModel.initGroupInfo(long)

    }

    /**
     * JMessageClient calls this after registerEventReceiver in initView, until onDestroy
     * unregisters it. Both this (with the messages of this group) and the TrMessageEvent subscriber
     * feed addMessage.
     */
    fun onEvent(event: MessageEvent) {
        val message = event.message

        // Only messages for this screen's group pass; targetID is a string, so the id is
        // converted, and a missing extra compares against "0".
        if (message.targetID == intent.getLongExtra("GROUP_ID", 0L).toString()) addMessage(message)
    }

    @SuppressLint("CheckResult")
    private fun addMessage(message: Message){

        // The work is wrapped in a hand-built Observable that emits a single empty string and
        // completes, and the second lambda runs on that emission.
        RxManager.getInstance().subscribe(object : Observable<String?>() {
            override fun subscribeActual(observer: Observer<in String?>?) {
                // Messages with an empty sender name are never added, yet the emission still
                // fires, so the notice count is cleared and the list redrawn anyway.
                if (!TextUtils.isEmpty(message.fromName)) {
                    mChatHistoryAdapter?.addData(message)
                    val company =
                        viewModel.mUserCompanyInfoDao?.findUserCompanyByJgId(message.fromName)
                    if (!Utils.isListEmpty(company)) {
                        val user = message.fromUser
                        user.nickname = company?.get(0)?.name
                    }
                }
                // Waits 100 ms before emitting, so the redraw and scroll in the callback run after
                // that delay.
                SystemClock.sleep(100)
                observer?.onNext("")
                observer?.onComplete()
            }
        }, {
            viewModel.clearNoticeNum()
            mChatHistoryAdapter?.notifyDataSetChanged()
            // Scrolls to the last adapter item, for example position 9 when the list holds 10
            // messages.
            chatHistoryRv?.scrollToPosition(mChatHistoryAdapter?.dataLists?.size!! - 1)
        })
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, ending the onEvent deliveries begun in initView.
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroy()
    }

    fun showSelectDialog(view: View?) {
        var context = view?.context
        // The dialog and its listener are created on the first call only and reused afterwards.
        if (mSelectFileDialog == null) {
            val dialog = SelectFileDialog(context)
            mSelectFileDialog = dialog
            dialog.setSelectListener(object : SelectListener {
                override fun selectPosition(function: String) {
                    // Each label string picks one action: gallery picker, camera or file list; any
                    // other label does nothing.
                    if ("图片" == function) {
                        showSelectImg()

                    } else if ("相机" == function) {
                        openCamera()
                    } else if ("文件" == function) {
                        showFileSelect()

                    }
                }
            })
        }
        mSelectFileDialog?.show()
    }

    fun showSelectImg() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // This request code is matched in onActivityResult to decode the picked image.
        startActivityForResult(intent, 15821)
    }

    fun showFileSelect() {
        val intent = Intent()
        intent.setClass(this@GroupChatDetailsActivity, FileListActivity::class.java)
        // No branch in onActivityResult handles this code; the chosen file is sent from the
        // FileChoiceEvent handler.
        startActivityForResult(intent, 15822)
    }

    private fun openCamera() {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Without an app that can take pictures, nothing happens and mCameraUri stays unchanged.
        if (captureIntent.resolveActivity(this.packageManager) != null) {
            var tempUri: Uri? = null
            if (isAndroidQ) {
                // 适配android 10
                tempUri = createImageUri()
            } else {
                val photoFile: File? = try {
                    createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.absolutePath
                    tempUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        FileProvider.getUriForFile(this, "$packageName.fileprovider", photoFile)
                    } else {
                        Uri.fromFile(photoFile)
                    }
                }
            }
            // Stored even when null; the camera is launched only when a target URI exists.
            mCameraUri = tempUri
            if (tempUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri)
                // Lets the camera app write into the URI it was handed.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(captureIntent, 15820)
            }

        }
    }

    /**
     * Inserts an empty image row and returns its URI, or null if the insert fails; the camera then
     * fills in the image data.
     */
    private fun createImageUri(): Uri? {
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
        } else {
            contentResolver.insert(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                ContentValues()
            )
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name is the 15-character yyyyMMdd_HHmmss timestamp with no extension.
        val mImageFileName = timeStamp
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (!storageDir!!.exists()) {
            storageDir.mkdir()
        }
        val tempFile = File(storageDir, mImageFileName)
        // Returns null when the storage holding the file is not mounted, so openCamera does not
        // launch the camera.
        return if (Environment.MEDIA_MOUNTED != EnvironmentCompat.getStorageState(tempFile)) {
            null
        } else tempFile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                15820 -> {
                    // On Android 10 and up the MediaStore URI is turned into a file path; below
                    // that the path saved before launch is used.
                    val cameraFile: String? = if (isAndroidQ) {
                        CommonUtils.getRealFilePath(
                            this,
                            mCameraUri
                        )
                    } else {
                        mCameraImagePath
                    }
                    try {
                        // Camera photos are scaled down before sending; any decode or send failure
                        // is only printed.
                        val bitmap = CommonUtils.compressScale(BitmapFactory.decodeFile(cameraFile))
                        viewModel.sendImgMessage(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                15821 -> {
                    uri = data?.data
                    // Gallery images are decoded at full size with no scaling and no catch around
                    // the decode or send.
                    val filePath: String = CommonUtils.getRealFilePath(this, uri)
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    viewModel.sendImgMessage(bitmap)
                }
                else -> {}
            }
        }

    }


    /**
     * Asks for both permissions under request code 1087, showing the rationale and button texts if
     * the user has to be asked again.
     */
    private fun requestPicPermissons() {
        EasyPermissions.requestPermissions(
            PermissionRequest.Builder(
                this,
                1087,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
                .setRationale("拍照功能需要用到相机/相册功能，您确定要打开吗？")
                .setPositiveButtonText("确定")
                .setNegativeButtonText("取消")
                .setTheme(R.style.EasyPermissions_theme)
                .build()
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Rechecked because this callback may fire when only some of the requested permissions
        // were granted.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            openCamera()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only code 1117 gets the gentler message and keeps the screen open; any other code,
        // including the 1087 request above, shows a toast and closes the screen.
        if (requestCode == 1117) {
            Toast.makeText(this, "你拒绝了应用打开相册保存图片权限，无法保存，抱歉", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * With no threadMode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    @Throws(JMFileSizeExceedException::class, FileNotFoundException::class)
    fun onMainThread(fileChoiceEvent: FileChoiceEvent) {
        val path = fileChoiceEvent.path
        viewModel.sendFileMessage(path)

    }

    @Subscribe
    fun onMainThread(fileChoiceEvent: ExitGroupChatEvent) {
        finish()

    }

    @Subscribe
    fun onMainThread(event: ShowImageEvent) {
        // The loading flag is raised before the download and lowered in onComplete whatever the
        // outcome.
        viewModel.dialogVM.setValue(true)
        event.imageContent.downloadOriginImage(
            event.message,
            object : DownloadCompletionCallback() {
                override fun onComplete(i: Int, s: String?, file: File?) {
                    viewModel.dialogVM.setValue(false)
                    // A null file ends the handler, so the preview opens only when a downloaded
                    // file exists.
                    if (file == null) return
                    val imgsBean = ImgsBean()
                    imgsBean.paths = arrayListOf(file.absolutePath)
                    val intent = Intent()
                    intent.setClass(this@GroupChatDetailsActivity, ImageViewShowActivity::class.java)
                    // The viewer receives a JSON ImgsBean holding a single path, the downloaded
                    // original.
                    intent.putExtra("Image_Paths", GsonUtil.toJson(imgsBean))
                    startActivity(intent)
                }
            })

    }


    override fun isShowDialog(): Boolean {
        return false
    }
}
