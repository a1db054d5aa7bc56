/*
 * Supplies the call screen's data. On creation it reads the first stored user, then posts a
 * talk-back record carrying the server host, port and a random session number. It publishes that
 * number through randomDataLiveData whether the post succeeds or fails. It also saves and restores
 * the ringer mode for the mute toggle, formats elapsed seconds and recognises command frames. It
 * takes the vehicle from the screen's bundle and stores its id in the preferences file that the
 * record reads.
 */
package com.cymeto.jrtpui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.config.HttpConfig;
import com.cymeto.data_lib.db.DBCore;
import com.cymeto.data_lib.db.dao.UserDao;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.db.tab.VehicleInfo;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.http.HttpCallBack;
import com.zensanor.base.http.HttpEngine;
import com.zensanor.base.http.RxManager;
import com.zensanor.base.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class CallPhoneViewModel extends BaseViewModel {
    private String TAG = "CallPhoneViewModel";

    /**
     * 请求参数
     */
    private JSONObject paramContent = null;
    private UserDao userDao;
    private int userId = 0;
    /**
     * Chosen once per instance, in the range 100000000 to 999999999. The same value goes into the
     * record and, through the LiveData, to requestConnect, so both name the same session.
     */
    private long randomNumber = WalkTalkConfig.randomNumber();
    private AudioManager myAudioManager = null;
    /**
     * Mode saved by openRingerMute and restored by closeRingerMute.
     */
    private int ringerMode;
    private MutableLiveData<Long> randomDataLiveData = new MutableLiveData<>();

    public MutableLiveData<Long> getRandomDataLiveData() {
        return randomDataLiveData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context mContext = BaseApplication.getBaseApplication();
        // Must be set before initParamContent reads the stored vehicle id from it.
        mSp = mContext.getSharedPreferences("DisPatch_System", Context.MODE_PRIVATE);
        myAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        // 获取用户数据表
        userDao = DBCore.getInstance(mContext).getUserDao();

        RxManager.getInstance().subscribe(
                new Observable<UserInfo>() {
                    @Override
                    protected void subscribeActual(Observer<? super UserInfo> observer) {
                        // Only the first user is used. With none, nothing is emitted, the consumer
                        // never runs, and no number is published, so the screen never connects.
                        List<UserInfo> userInfoList = userDao.findAll();

                        if (!Utils.isListEmpty(userInfoList)) {
                            observer.onNext(userInfoList.get(0));
                        }
                        observer.onComplete();
                    }
                },
                new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        userId = userInfo.getUser_id();
                        // 上报对讲请求
                        initPhoneInfo();
                    }
                });
    }


    private void initPhoneInfo() {
        paramContent = new JSONObject();
        initParamContent();
        String url = HttpConfig.WALK_TALK_BASE_URL + HttpConfig.getJsonParam("send_msg_record", paramContent);
        HttpEngine.getInstance().request(1, url, null, new HttpCallBack<String>() {
            @Override
            public void success(String response) {
                // Both outcomes publish the number, so the call proceeds even when the record was
                // not saved.
                randomDataLiveData.setValue(randomNumber);
                Log.e(TAG, "success: "+response);
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                randomDataLiveData.setValue(randomNumber);
                Log.e(TAG, "fail: "+errorMsg);
            }
        });
    }

    private void initParamContent() {

        try {
            String mSata;
            URI call = URI.create(HttpConfig.server("http://203.0.113.10:37000"));
            // For example, host h, port 37000 and number 123456789 give "h;37000;123456789".
            mSata = call.getHost() + ";" + call.getPort() + ";" + randomNumber;

            String carMessage = mSp.getString("call_phone_car_id", "");
            // Falls back to a fixed vehicle id when setBundle stored none.
            if (TextUtils.isEmpty(carMessage)) {
                paramContent.put("I_SMSSRVehID", "100687886");
            } else {
                paramContent.put("I_SMSSRVehID", carMessage);

            }

            paramContent.put("I_SMSSRType", "1");
            paramContent.put("C_SMSSRNR", mSata);
            paramContent.put("i_creator", String.valueOf(userId));
            paramContent.put("itype", "34");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void openRingerMute() {

        // The current mode is saved before silencing, so closeRingerMute can restore it. A second
        // call without closeRingerMute in between saves the silent mode itself.
        ringerMode = myAudioManager.getRingerMode();
        myAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }


    public void closeRingerMute() {
        myAudioManager.setRingerMode(ringerMode);
    }

    SharedPreferences mSp = null;

    StringBuffer stringBuffer = null;

    /**
     * Splits the seconds into hours, minutes and seconds, and pads each part to two digits; a zero
     * part becomes "00" by appending "0". For example, 3725 gives 1, 2 and 5, printed as
     * "01:02:05".
     */
    public String secToTime(int time) {

        stringBuffer = new StringBuffer();
        int hour = time / 3600;
        int minute = (time - hour * 3600) / 60;
        int sec = time - hour * 3600 - minute * 60;
        if (hour > 0)
            if (hour >= 10) {
                stringBuffer.append(hour + ":");
            } else {
                stringBuffer.append("0" + hour + ":");
            }
        else
            stringBuffer.append(hour + "0" + ":");

        if (minute > 0)
            if (minute >= 10) {
                stringBuffer.append(minute + ":");
            } else {
                stringBuffer.append("0" + minute + ":");
            }
        else
            stringBuffer.append(minute + "0" + ":");

        if (sec > 0)
            if (sec >= 10) {
                stringBuffer.append("" + sec);
            } else {
                stringBuffer.append("0" + sec);
            }
        // 显示时间
        if (sec == 0)
            stringBuffer.append("00");

        return stringBuffer.toString();
    }


    /**
     * A command frame has 0xA5 in its first three bytes and in the last three of its first length
     * bytes; length must not exceed the array size. For example, a 15-byte frame checks indices
     * 0–2 and 12–14.
     */
    public boolean isCommonCommand(byte[] bytes, int length) {

        if (bytes != null && bytes.length > 4) {
            if (bytes[0] == (byte) 0xA5 && bytes[1] == (byte) 0xA5 && bytes[2] == (byte) 0xA5
                    && bytes[length - 1] == (byte) 0xA5 && bytes[length - 2] == (byte) 0xA5
                    && bytes[length - 3] == (byte) 0xA5) {

                return true;
            }
        }
        return false;

    }


    /**
     * Builds a hex dump for logging over the whole array, whatever the frame length. Each byte
     * becomes "0X", two lowercase hex digits and two spaces. Formatter prints a negative byte as
     * unsigned, so (byte) 0xA5 gives "0Xa5  ".
     */
    public String bytes_String16(byte[] byte_1) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < byte_1.length; i++) {
            stringBuilder.append(String.format("0X%02x", byte_1[i]) + "  ");
        }
        return stringBuilder.toString();
    }

    private MapCarInfo mapCarInfo;
    public String vehNumber = "";
    public void setBundle(Bundle bundle) {

        // The bundle must not be null. A missing MapCarInfo leaves vehNumber empty and keeps
        // whatever id was stored earlier.
        mapCarInfo = (MapCarInfo) bundle.getSerializable("call_phone_bundle");
        // The plate number, or the vehicle code when there is none. The vehicle id is kept for the
        // talk-back record (initParamContent), which is sent after this.
        if (mapCarInfo != null) {
            VehicleInfo parameter = mapCarInfo.getParameter();
            if (TextUtils.isEmpty(parameter.getVehnumber())) {
                vehNumber = parameter.getVehicle_code();
            } else {
                vehNumber = parameter.getVehnumber();
            }
            // Written to the same "DisPatch_System" file that onCreate opens. apply updates the
            // in-memory copy at once, so initParamContent sees the id even before the disk write
            // finishes.
            BaseApplication.getBaseApplication().getSharedPreferences("DisPatch_System", Context.MODE_PRIVATE).edit()
                    .putString("call_phone_car_id", parameter.getVehicle_id()).apply();
        }
    }
}
