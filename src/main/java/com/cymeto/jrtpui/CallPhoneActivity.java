/*
 * Runs a two-way voice call over the native session. Once microphone and storage permissions are
 * held, the view model publishes a random session number, and a background thread opens the
 * session with it. Frames arriving through the callback either steer the call or are played as
 * audio. After the start frame, a send thread streams microphone reads to the native layer, while
 * a one-second timer shows the elapsed time and ends the call if no audio has arrived.
 * mIsStartTalking is shared by the UI, callback and send threads, and onDestroy clears it before
 * releasing the audio objects.
 */
package com.cymeto.jrtpui;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.cymeto.jrtplib.WalkTalkHandler;
import com.cymeto.jrtplib.WallTalkCallBack;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.ToastUtils;
import com.cymeto.data_lib.config.HttpConfig;

import java.io.DataOutputStream;
import java.net.URI;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

// 加入了多权限的管理策略
// 就这个页面需要用到语音的播放和录制功能

public class CallPhoneActivity extends BaseActivity<CallPhoneViewModel> implements EasyPermissions.PermissionCallbacks {

    /**
     * Set in initView and cleared in onDestroy; the click handlers use it, and listeners exist
     * only when initView has run.
     */
    private WalkTalkHandler mWalkTalkHandler;

    String TAG = "CallPhoneActivity";
    /**
     * true : start Talking
     * false : stop Talking
     */
    volatile boolean mIsStartTalking = false;
    /**
     * Microphone source read by the send thread; built in initView with a 960-byte buffer.
     */
    private AudioRecord mRecorder;
    /**
     * Playback sink for received audio; built in initView and rebuilt whenever the speaker toggle
     * is clicked.
     */
    private AudioTrack mAudioTrack;


    final static int mAudioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    final static int mChannelConfiguration = 1;
    private static int mAudioRate = 8000;
    private static int mAudioChannel = 1;
    /**
     * Computed from the platform minimum when the class loads, and used to size mNoteArray until
     * initView overwrites both with 960. Because the field is static, the overwritten value
     * carries over to later instances in the same process.
     */
    private static int mBufferSize =
            AudioRecord.getMinBufferSize(mAudioRate, mChannelConfiguration, mAudioEncoding);

    /* 注册地址 */
    final String IP = URI.create(HttpConfig.server("http://203.0.113.10:37000")).getHost();
    /**
     * IP above and PORT are parsed from the configured server URI. java.net.URI gives -1 as the
     * port when the URI has none, and that value goes straight to requestConnect.
     */
    final int PORT = URI.create(HttpConfig.server("http://203.0.113.10:37000")).getPort();

    /**
     * Written on the UI thread before requestThread is started, so the new thread reads the value
     * just received.
     */
    long random;
    /**
     * Elapsed seconds of the call; only mTimeThread advances it.
     */
    int mTimeCount = 0;
    Thread mRegisterCallThread, mSendDataThread;
    DataOutputStream dos;
    Bundle mBundle;

    /**
     * Filled by the send thread on each read; only the filled count is passed to sendData.
     */
    private byte[] mNoteArray = new byte[mBufferSize];
    private int mPlyBufSize;
    private TextView carNumberTv;
    private TextView mTimeTipsTv;
    private View mSpeakerView;
    private View mMuteView;
    String[] mPermission = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Set only by initView. addListener and initData return early while it is false, so without
     * permission there are no listeners and no connection.
     */
    boolean mIsHavePermission;
    private AudioManager mAudioManager;
    private TextView mPhoneStateTipsTv;
    private NotificationManager mNotificationManager;

    @Override
    protected void onViewClick(View v) {
        // Leaving is refused while audio is flowing. Otherwise the dialog flag is raised, the
        // session closed and the screen finished.
        if (v.getId() == R.id.come_back_iv) {
            // 提示用户是否需要结束通话
            if (mIsStartTalking) {
                ToastUtils.showShort(CallPhoneActivity.this, "请先停止通话");
                return;
            }
            viewModel.dialogVM.setValue(true);
            mWalkTalkHandler.stopConnect();
            finish();
        } else if (v.getId() == R.id.phone_state_ll) {
        } else if (v.getId() == R.id.stop_on_call) {
            mWalkTalkHandler.stopConnect();
            finish();
        } else if (v.getId() == R.id.speaker_state_ll) {
            // The old track is released before its replacement is built. When the view is not
            // selected, the new track uses the voice-call stream, otherwise the system stream. It
            // starts playing at once, and the selection flips afterwards.
            if (mAudioTrack != null) {
                mAudioTrack.release();
            }
            if (mSpeakerView.isSelected()) {
                mAudioTrack = new AudioTrack(AudioManager.STREAM_SYSTEM, 8000, mChannelConfiguration, AudioFormat.ENCODING_DEFAULT, 960, AudioTrack.MODE_STREAM);

            } else {
                mAudioTrack = new AudioTrack(AudioManager.STREAM_VOICE_CALL, 8000, mChannelConfiguration, AudioFormat.ENCODING_DEFAULT, 960, AudioTrack.MODE_STREAM);
            }
            mAudioTrack.play();
            mSpeakerView.setSelected(!mSpeakerView.isSelected());
        } else if (v.getId() == R.id.mute_ll) {
            // android 7.0兼容处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果 Android 版本是7.0及以上的，"Do Not Disturb"权限就要必须申请的
                if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                    // Without policy access the toggle is not applied: the settings screen opens
                    // and the view keeps its state.
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                    startActivity(intent);
                    return;
                }
                //否则就直接操作
            }

            // Selected means silence is on. A click then restores the saved ringer mode; otherwise
            // the current mode is saved and silence applied.
            if (mMuteView.isSelected()) {
                viewModel.closeRingerMute();
            } else {
                viewModel.openRingerMute();
            }
            mMuteView.setSelected(!mMuteView.isSelected());

        }
    }

    @Override
    protected void addListener() {
        // Without permission no listener is set; onPermissionsGranted calls this again once
        // permission arrives.
        if (!mIsHavePermission) {
            return;
        }

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // mPhoneStateLl is found in initView, so this must run after it.
        mPhoneStateLl.setOnClickListener(this);
        findViewById(R.id.stop_on_call).setOnClickListener(this);
        findViewById(R.id.speaker_state_ll).setOnClickListener(this);
        findViewById(R.id.mute_ll).setOnClickListener(this);
        findViewById(R.id.come_back_iv).setOnClickListener(this);
    }

    private View mPhoneStateLl;

    @Override
    protected void initView() {
        progress = 100;
        viewModel.setBundle(mBundle);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Setup continues only when both permissions are held. Otherwise the request dialog is
        // shown, and the fields below stay null until onPermissionsGranted reruns this method.
        if (EasyPermissions.hasPermissions(this, mPermission)) {
            Log.e(TAG, "initView: ");
            mIsHavePermission = true;
        } else {
            mIsHavePermission = false;
            requestPermissons();
            return;
        }
        /** 采样率为8000 采样大小16bit */
        /** 缓冲区大小 */
        mBufferSize = 960;
        // Reallocated to the same 960 bytes given to AudioRecord below, so a read never asks for
        // more than the array holds.
        mNoteArray = new byte[mBufferSize];
        //设置沉浸式状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init();
        // 创建AudioRecord对象
        mRecorder = new AudioRecord(MediaRecorder.AudioSource.MIC, mAudioRate,
                mChannelConfiguration, mAudioEncoding, mBufferSize);
        mPlyBufSize = AudioTrack.getMinBufferSize(mAudioRate, mAudioChannel, mAudioEncoding);
        // 创建AudioTrack 用于播放接收到的语音数据
        mAudioTrack = new AudioTrack(AudioManager.STREAM_SYSTEM, 8000, mChannelConfiguration, AudioFormat.ENCODING_DEFAULT, 960, AudioTrack.MODE_STREAM);

        mPhoneStateLl = findViewById(R.id.phone_state_ll);
        carNumberTv = (TextView) findViewById(R.id.car_number_tv);
        carNumberTv.setText(viewModel.vehNumber);
        mTimeTipsTv = (TextView) findViewById(R.id.time_tips_tv);
        mMuteView = findViewById(R.id.mute_ll);
        mSpeakerView = findViewById(R.id.speaker_state_ll);
        mPhoneStateTipsTv = (TextView) findViewById(R.id.phone_state_tips_tv);
        mWalkTalkHandler = WalkTalkHandler.getInstance();
    }

    private void requestPermissons() {
        // The result returns through onRequestPermissionsResult, which hands it to
        // onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, 1086, mPermission)
                .setRationale("通话功能需要使用到您的麦克风功能，您确定要打开吗？")
                .setPositiveButtonText("确定")
                .setNegativeButtonText("取消")
                .setTheme(R.style.EasyPermissions_theme)
                .build()
        );

    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        if (!mIsHavePermission) {
            return;
        }
        startCallPhone();
    }

    private void startCallPhone() {
        /* 注册对讲随机数 */
        viewModel.getRandomDataLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                random = aLong;
                // Each published number starts a fresh thread that opens the session with it,
                // keeping the native connect off the main thread. The observer is tied to this
                // activity's lifecycle.
                mRegisterCallThread = new Thread(requestThread);
                mRegisterCallThread.start();
            }
        });
    }

    private void startRecordNow() {
        // Keeps a repeated start frame from launching a second timer, recording and send thread.
        if (mIsStartTalking) {
            return;
        }
        // First tick comes after one second; mTimeThread then reposts itself.
        mPhoneStateLl.postDelayed(mTimeThread, 1000);
        mRecorder.startRecording();
        mAudioTrack.play();
        mPhoneStateTipsTv.setVisibility(View.GONE);
        // Set before the send thread starts, so its while loop does not exit at once.
        mIsStartTalking = true;
        mSendDataThread = new Thread(sendThread);
        mSendDataThread.start();
    }

    /**
     * 请求的线程
     */
    Runnable requestThread = new Runnable() {

        @Override
        public void run() {
            // Passes the callback that will receive every frame of this session.
            mWalkTalkHandler.requestConnect(IP, PORT, mWallTalkCallBack, random);
        }
    };

    /**
     * Becomes true on the first audio frame; mTimeThread ends the call if it is still false after
     * ten seconds.
     */
    boolean mIsStartPlay = false;
    WallTalkCallBack mWallTalkCallBack = new WallTalkCallBack() {
        @Override
        public void receiverData(byte[] bytes, int length) {
            // Frames framed by three 0xA5 bytes at each end are commands, with the opcode at index
            // 5; anything else is treated as audio.
            if (viewModel.isCommonCommand(bytes, length)) {
                Log.e(TAG, "receiverData:  " + viewModel.bytes_String16(bytes));
                // 0xB2 ends the call, and 0xC1 starts talking unless it has already started. Every
                // other opcode is only logged.
                if (bytes[5] == (byte) 0xB2) {
                    // startOrStop moves the work to the UI thread, since this callback may arrive
                    // on another thread.
                    startOrStop(false);
                } else if (bytes[5] == (byte) 0xC1) {
                    if (!mIsStartTalking) {
                        startOrStop(true);
                    } else {
                        Log.e(TAG, "receiverData: 通话成功指令");
                    }
                } else if (bytes[5] == (byte) 0xC6) {
                    Log.e(TAG, "receiverData: 通话异常" + bytes[5]);
                } else {
                    Log.e(TAG, "receiverData: 通话异常" + bytes[5]);
                }
            } else {
                /* 控制播放*/
                mIsStartPlay = true;
                // Audio that arrives before talking starts counts as received for the timer check,
                // but it is not played.
                if (mIsStartTalking) {
                    mAudioTrack.write(bytes, 0, bytes.length);
                }
            }
        }

        @Override
        public void receiverCharData(char[] chars, int i) {
            Log.e(TAG, "receiverCharData: " + i);
        }
    };

    Runnable sendThread = new Runnable() {

        @Override
        public void run() {
            // The loop ends when mIsStartTalking is cleared. onDestroy clears it and then joins
            // this thread before releasing mRecorder.
            while (mIsStartTalking) {
                int numberRead;
                // Reads up to mBufferSize bytes. Zero, or a negative error code from AudioRecord,
                // is skipped rather than sent.
                numberRead = mRecorder.read(mNoteArray, 0, mBufferSize);
                if (numberRead > 0) {
                    if (mWalkTalkHandler != null && mNoteArray != null) {
                        mWalkTalkHandler.sendData(mNoteArray, numberRead);
                    }
                }
            }
        }
    };

    Runnable mTimeThread = new Runnable() {

        @Override
        public void run() {
            // Removing before reposting keeps only one pending tick, even if this runnable was
            // posted twice.
            mPhoneStateLl.removeCallbacks(mTimeThread);
            mTimeCount++;
            // 显示时间
            mTimeTipsTv.setText(viewModel.secToTime(mTimeCount));
            mPhoneStateLl.postDelayed(this, 1000);

            // 超过10秒仍未收到语音数据则结束通话
            if (!mIsStartPlay && mTimeCount > 10) {

                // The check first fails on the eleventh tick. The tick already reposted above is
                // cancelled by onDestroy.
                ToastUtils.showShort(getApplicationContext(), "通话异常");
                mWalkTalkHandler.stopConnect();
                finish();
            }
            System.gc();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so the call can only be left through the on-screen buttons or a
        // command frame.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.e("onKeyDown", "onKeyDown: " + keyCode);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Reruns the setup that was skipped while permission was missing, in the same order as the
        // first pass: views, listeners, then the connection.
        initView();
        addListener();
        initData();
        Log.e(TAG, "onPermissionsGranted: 获得权限");
        ToastUtils.showShort(CallPhoneActivity.this, "继续使用");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Any refused permission ends the screen.
        ToastUtils.showShort(CallPhoneActivity.this, "权限被拒绝");
        finish();
    }

    @Override
    protected void onDestroy() {

        // Clearing the flag first lets the send loop finish. The join then waits, so the recorder
        // below is not released while it is being read.
        mIsStartTalking = false;
        if (mSendDataThread != null) {
            try {
                mSendDataThread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt status instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        /* 播放*/
        if (mAudioTrack != null) {
            mAudioTrack.stop();
            mAudioTrack.release();
        }
        /* 录音*/
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
        }

        // The send loop has ended above; removing mTimeThread stops ticks after finish.
        mIsStartPlay = false;
        if (mRegisterCallThread != null) {
            mRegisterCallThread.interrupt();
        }
        mRegisterCallThread = null;
        if (mSendDataThread != null) {
            mSendDataThread.interrupt();
        }
        if (mPhoneStateLl != null) {
            // Removes any pending tick, so mTimeThread cannot run after the screen is gone.
            mPhoneStateLl.removeCallbacks(mTimeThread);
        }
        mWalkTalkHandler = null;
        mAudioTrack = null;
        mRecorder = null;
        mNoteArray = null;
        super.onDestroy();
    }

    /**
     * Called from the callback. runOnUiThread queues the body on the main thread, or runs it at
     * once if already there.
     */
    public void startOrStop(boolean isStart) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isStart) {
                    startRecordNow();
                } else {
                    mWalkTalkHandler.stopConnect();
                    finish();
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to the permission library, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        Log.i("PermissionLog", "1.3.2重写onRequestPermissionsResult，用于接受请求结果");
        //这里并没有帮我们重写 Activity里的这个方法 添加这个方法 ，主要用于接受请求的回调结果的
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancels the loadResult callback still pending on the shared application handler.
        BaseApplication.getHandler().removeCallbacks(loadResult);
    }

    @Override
    public boolean isShowDialog() {
        return false;
    }
}
