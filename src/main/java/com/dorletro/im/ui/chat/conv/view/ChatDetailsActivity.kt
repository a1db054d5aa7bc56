/*
 * Shows a one-to-one chat with the user named in the TARGET_ID extra and lists its messages in a
 * RecyclerView. The view model's message LiveData replaces the whole list, and incoming messages
 * from JMessage and EventBus are appended one at a time through addMessage. Once camera and
 * storage permissions are held, the attachment button opens a chooser for gallery, camera or file.
 * Picked or captured images return through onActivityResult, are decoded and scaled, and go to the
 * view model to be sent, while files arrive as a FileChoiceEvent. A ShowImageEvent downloads the
 * original image and opens a viewer, and the JMessage receiver registered in initView is
 * unregistered in onDestroy.
 */
package com.dorletro.im.ui.chat.conv.view

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.event.MessageEvent
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException
import cn.jpush.im.android.api.model.Message

import com.cymeto.data_lib.db.tab.UserCompanyInfo
import com.cymeto.data_lib.event.RefreshConversationEvent
import com.dorletro.im.BR
import com.dorletro.im.R
import com.dorletro.im.common.SelectListener
import com.dorletro.im.common.event.FileChoiceEvent
import com.dorletro.im.common.event.ImgsBean
import com.dorletro.im.common.event.ShowImageEvent
import com.dorletro.im.common.event.TrMessageEvent
import com.dorletro.im.common.widget.CommonUtils
import com.dorletro.im.common.widget.SelectFileDialog
import com.dorletro.im.common.widget.SpaceItemDecoration
import com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter
import com.dorletro.im.ui.chat.conv.model.ChatDetailsModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zensanor.base.BaseActivity
import com.zensanor.base.BaseApplication
import com.zensanor.base.http.RxManager
import com.zensanor.base.utils.GsonUtil
import com.zensanor.base.utils.SPUtils
import com.zensanor.base.utils.ToastUtils
import com.zensanor.base.utils.Utils

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * @ClassName ChatDetailsActivity
 * @Description 聊天详情页面
 */
class ChatDetailsActivity : BaseActivity<ChatDetailsModel>(), EasyPermissions.PermissionCallbacks {

    var chatHistoryRv: RecyclerView? = null
    var editText: EditText? = null
    var smart_layout: SmartRefreshLayout? = null
    /**
     * Holds the shown messages; addMessage reads its dataLists both to skip a repeat of the last
     * message and to find the position to scroll to.
     */
    var mChatHistoryAdapter: ChatRecordAdapter? = null
    /**
     * Built on the first showSelectDialog call and reused afterwards, so its listener is attached
     * only once.
     */
    var mSelectFileDialog: SelectFileDialog? = null


    /**
     * Overwritten on every openCamera call, even with null; onActivityResult reads it only on
     * Android 10 and up.
     */
    private var mCameraUri: Uri? = null // 调用照相机返回图片文件
    /**
     * Path of the file the camera writes to before Android 10; it is saved and restored with the
     * instance state, so the result can still be found if the activity is recreated while the
     * camera app is open.
     */
    private var mCameraImagePath //图片存储路径
            : String? = null
    /**
     * Computed once per instance; both openCamera and onActivityResult branch on it, so the two
     * always pick the same storage path.
     */
    private val isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q


    private var outputImage: File? = null
    private var photoUri: Uri? = null

    private var uri: Uri? = null


    /**
     * 成功回调-请求码
     */
    private val REQUEST_CODE_TAKE_PICTURE = 15820




    /**
     * The back icon finishes the screen. The attachment button opens the chooser at once if
     * permissions are held; otherwise it requests them, and onPermissionsGranted opens the chooser
     * after a grant.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.come_back_iv -> finish()

            R.id.btn_voice_or_text -> {
                if (EasyPermissions.hasPermissions(
                        this,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                        showSelectDialog(view)
                } else {
                    requestPicPermissons()
                }

            }
        }
    }



    override fun addListener() {

        findViewById<View>(R.id.come_back_iv).setOnClickListener(this)
        findViewById<View>(R.id.btn_voice_or_text).setOnClickListener(this)


        editText?.addTextChangedListener(viewModel.textWatcher)


    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * 收到消息后加入列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: TrMessageEvent) {
        // Unlike onEvent, this path checks no sender, so any message carried by the event is
        // appended.
        val message = event.message
        addMessage(message)

    }

    override fun getLayoutId(): Int {
        return R.layout.chat_details_activity
    }


    override fun initView() {
        progress = 100
        try {
            // Lets onEvent(MessageEvent) receive incoming JMessage messages; onDestroy balances
            // this with unRegisterEventReceiver.
            JMessageClient.registerEventReceiver(this)
            editText = findViewById<EditText>(R.id.input_et)
            smart_layout = findViewById<SmartRefreshLayout>(R.id.smart_layout)
            smart_layout?.setEnableRefresh(false)
            smart_layout?.setEnableLoadMore(false)

            val userName: String? = intent.getStringExtra("TARGET_ID")
            // Stored name of the logged-in JMessage user, with an empty default; if it equals the
            // target, the chat would be with oneself.
            val jguser: String? = SPUtils.get(this, "JG_USER_NAME", "") as String
            if (jguser == userName) {
                ToastUtils.showShort(this, "您无法和自己创建会话")
                // finish() does not return, so the rest of initView still runs for this instance
                // before it closes.
                finish()
            }


            chatHistoryRv = findViewById<RecyclerView>(R.id.chat_history_rv)
            chatHistoryRv?.addItemDecoration(SpaceItemDecoration(24))
            chatHistoryRv?.setLayoutManager(LinearLayoutManager(this))
            // Starts empty; the LiveData observer below replaces its content and addMessage
            // appends to it.
            mChatHistoryAdapter = ChatRecordAdapter(ArrayList<Message>())
            chatHistoryRv?.adapter = mChatHistoryAdapter


            // Each emission replaces the whole list, clears the input field and, for a non-empty
            // list, scrolls to the last item; for example, 5 messages scroll to position 4.
            viewModel.mMessageListLiveData?.observe(this,object : Observer<List<Message>>{
                override fun onChanged(t: List<Message>?) {
                    mChatHistoryAdapter?.setData(t!!)
                    editText?.setText("")
                    if (!Utils.isListEmpty(t)) {
                        chatHistoryRv?.smoothScrollToPosition(t?.size!! - 1)

                    }
                }

            })


            // When the target's company info arrives, binds the intent's user name, the info and
            // the view model into the layout, then runs the bindings immediately instead of on the
            // next frame.
            viewModel.mUserCompanyInfoLiveData?.observe(this, object : Observer<UserCompanyInfo> {
                override fun onChanged(t: UserCompanyInfo?) {
                    activityMain2Binding.setVariable(BR.userName, userName)
                    activityMain2Binding.setVariable(BR.userCompanyInfo, t)
                    activityMain2Binding.setVariable(BR.viewModel, viewModel)
                    activityMain2Binding.executePendingBindings()

                }

            })

            viewModel.initFriend(userName)


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 来消息了
     * @param event
     */
    fun onEvent(event: MessageEvent) {
        val msg: Message  = event.message
        // Messages from anyone other than the TARGET_ID user are ignored, so only this
        // conversation grows.
        if (msg.fromUser?.userName != intent.getStringExtra("TARGET_ID")) return
        addMessage(msg)

    }





    /**
     * 加入消息
     * @param msg
     */
    private fun addMessage(msg: Message) {
        // The work runs in subscribeActual of a custom Observable given to RxManager: it adds the
        // message, looks up the nickname and pauses, then emits once so the consumer can remove
        // the notice, refresh the adapter and scroll.
        RxManager.getInstance().subscribe(object : Observable<String>() {
            override fun subscribeActual(observer: io.reactivex.Observer<in String>?) {
                val dataLists: List<Message>? = mChatHistoryAdapter?.dataLists
                if (Utils.isListEmpty(dataLists)) {
                    mChatHistoryAdapter?.addData(msg)
                } else {
                    // 与最后一条消息相同则不重复添加
                    val lastmsg = if (dataLists != null) dataLists[dataLists.size - 1] else null
                    // Only the last item's id is compared; with ids [7, 9], an incoming 9 is
                    // skipped and an incoming 7 is added.
                    if (lastmsg!!.id != msg.id) {
                        mChatHistoryAdapter?.addData(msg)
                    }
                }

                // Replaces the sender's nickname with the first matching company record's name.
                // This runs after the message is added but before the adapter refresh, so the
                // refreshed row shows the new name.
                val list: List<UserCompanyInfo>? = viewModel.mUserCompanyInfoDao?.findUserCompanyByJgId(msg.getFromName())
                if (!Utils.isListEmpty(list)) {
                 var info: UserCompanyInfo? = if (list != null) list[0] else null
                    msg.fromUser.nickname = (if (info != null) info.name else null)
                }

                // Delays the emission, and so the refresh, by 100 ms on whatever thread is running
                // subscribeActual.
                SystemClock.sleep(100)
                observer?.onNext("")
                observer?.onComplete()
            }
        }, object : Consumer<String> {
            override fun accept(t: String?) {
                viewModel.removeNotice()
                mChatHistoryAdapter?.notifyDataSetChanged()
                // Scrolls to size minus 1; after the first message the size is 1, so the position
                // is 0.
                chatHistoryRv?.scrollToPosition((mChatHistoryAdapter?.dataLists?.size?.minus(1))!!)

            }
        })


    }

    override fun initData() {

    }



    override fun onDestroy() {
        JMessageClient.unRegisterEventReceiver(this)
        super.onDestroy()
    }

    fun showSelectDialog(view: View?) {
        val context = view?.context
        if (mSelectFileDialog == null) {
            mSelectFileDialog = SelectFileDialog(context)
            mSelectFileDialog!!.setSelectListener(object : SelectListener {
                override fun selectPosition(function: String) {

                    // Options are matched on these exact labels, so the dialog must report the
                    // same strings; any other label does nothing.
                    if ("图片".equals(function)) {
                        showSelectImg()
                    } else if ("相机".equals(function)) {
                        openCamera()
                    } else if ("文件".equals(function)) {
                        showFileSelect()
                    }
                }
            })
        }
        mSelectFileDialog?.show()
    }


    fun showSelectImg() {
        val intent: Intent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // onActivityResult handles 15821 as a gallery pick.
        startActivityForResult(intent, 15821)

    }


    fun showFileSelect(){
        val intent = Intent()
        intent.setClass(this,FileListActivity::class.java)
        // onActivityResult has no branch for 15822; the FileChoiceEvent handler below is the one
        // that sends files.
        startActivityForResult(intent, 15822)
    }


    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing if no installed app handles image capture.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            var imageUri: Uri? = null
            // Android 10 and up reserve a MediaStore entry. Earlier versions create an
            // app-specific file and keep its path for onActivityResult.
            if (isAndroidQ) { // Android 10 使用图片uri加载
                imageUri = createImageUri()
            } else { // 使用file路径加载
                var imageFile: File? = null
                try {
                    imageFile = createImageFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                if (imageFile != null) {
                    mCameraImagePath = imageFile.absolutePath
                    imageUri =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
                            FileProvider.getUriForFile(
                                this,
                                packageName + ".fileprovider",
                                imageFile
                            )
                        } else {
                            Uri.fromFile(imageFile)
                        }
                }
            }

            // The camera launches only when a target uri exists, and write permission on that uri
            // is granted to the camera app.
            mCameraUri = imageUri;
            if (imageUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivityForResult(takePictureIntent, 15820)
            }
        }
    }

    /**
     * 创建一个图片地址uri,用于保存拍照后的照片 Android 10以后使用这种方法
     * @return 图片的uri
     */
    private fun createImageUri(): Uri? {
        // Inserts an empty MediaStore row and returns its uri, or null if the insert fails; the
        // camera app writes the photo into that row.
        val status =
            Environment.getExternalStorageState() // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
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

    /**
     * 创建保存图片的文件 Android 10以前使用这种方法
     * @return 创建的图片
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Names the file by local time to the second, so two captures within the same second share
        // a name.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // App-specific external pictures directory, which needs no storage permission to write.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (!storageDir!!.exists()) { // 判断路径是否存在
            storageDir.mkdir() // 不存在则创建路径
        }

        val file = File(storageDir, timeStamp)
        // Returns null unless the storage holding the file is mounted for reading and writing, in
        // which case openCamera launches nothing.
        val state = EnvironmentCompat.getStorageState(file)
        return if (Environment.MEDIA_MOUNTED != state) {
            null // 状态处于不可读,不可写的状态创建图片将会失败
        } else file
    }




    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the file path used before Android 10 is kept across recreation.
        outState.putString("camera_image_path", mCameraImagePath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mCameraImagePath = savedInstanceState.getString("camera_image_path")
    }

    /**
     * Cancelled or failed results are ignored. Both image branches resolve a file path, decode it,
     * scale it with CommonUtils.compressScale and pass the bitmap to the view model to send.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TAKE_PICTURE -> {
                    val realFilePath : String
                    if (isAndroidQ) { // Android 10 使用图片uri加载
                        // On Android 10 and up, the MediaStore uri from openCamera is converted
                        // into a file path.
                        realFilePath = CommonUtils.getRealFilePath(this, mCameraUri)
                    }else{ // 使用file路径加载
                        realFilePath = mCameraImagePath!!
                    }
                    try {
                        // A decoding or sending error is printed and the photo is dropped.
                        val bitmap: Bitmap =  CommonUtils.compressScale(BitmapFactory.decodeFile(realFilePath))
                        viewModel.sendImgMessage(bitmap)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }


                }

                15821 -> {
                    // The picked image's content uri is stored in the uri field and resolved to a
                    // file path the same way the camera branch does it on Android 10.
                    uri = data?.getData();
                    val realFilePath: String = CommonUtils.getRealFilePath(this, uri)
                    val bitmap: Bitmap =  CommonUtils.compressScale(BitmapFactory.decodeFile(realFilePath))
                    viewModel.sendImgMessage(bitmap)

                }
            }
        }

    }



    /**
     * 检查拍照适配权限
     */
    private fun requestPicPermissons() {
        // Request code 1087 routes a denial to the toast-only branch of onPermissionsDenied; the
        // rationale dialog uses the given texts and theme.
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
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Opens the selection dialog, and only when both camera and
     * storage permissions are held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.hasPermissions(
                this, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // 存储和相机权限都已打开
           showSelectDialog(findViewById<View>(R.id.btn_voice_or_text))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Requests from requestPicPermissons use code 1087, so denying them shows a toast and
        // keeps the chat open.
        if (requestCode == 1087) {
            Toast.makeText(this, "你拒绝了应用打开相册保存图片权限，无法保存，抱歉", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show()
            finish()
        }
    }



    /**
     * With the default EventBus thread mode, the file is sent on the thread that posted the event.
     */
    @org.greenrobot.eventbus.Subscribe
    @Throws(JMFileSizeExceedException::class, FileNotFoundException::class)
    fun onMainThread(fileChoiceEvent: FileChoiceEvent) {
        viewModel.sendFileMessage(fileChoiceEvent.path)
    }

    /**
     * Shows the loading dialog through dialogVM and downloads the tapped message's original image.
     * On completion it hides the dialog, then either toasts on a non-zero code or missing file, or
     * opens ImageViewShowActivity with the single path wrapped in ImgsBean as JSON.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onMainThread(event: ShowImageEvent) {
        viewModel.dialogVM.value = true
        event.imageContent
            .downloadOriginImage(event.message, object : DownloadCompletionCallback() {
                override fun onComplete(responseCode: Int, responseMessage: String?, file: File?) {
                    viewModel.dialogVM.value = false
                    if (responseCode != 0 || file == null) {
                        ToastUtils.showShort(this@ChatDetailsActivity, "图片加载失败")
                        return
                    }

                    val bean = ImgsBean()
                    bean.paths = arrayListOf(file!!.absolutePath)
                    val intent = Intent()
                    intent.setClass(this@ChatDetailsActivity, ImageViewShowActivity::class.java)
                    intent.putExtra("Image_Paths", GsonUtil.toJson(bean))
                    startActivity(intent)
                }
            })
    }

    override fun isShowDialog(): Boolean {
        return false
    }


    override fun onResume() {
        super.onResume()
        // Removes any pending loadResult callback from the app-wide handler whenever the screen
        // returns to the foreground.
        BaseApplication.getHandler().removeCallbacks(loadResult)
    }

    /**
     * 会话列表发生变化监听
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThread(event: RefreshConversationEvent) {
    }




}
