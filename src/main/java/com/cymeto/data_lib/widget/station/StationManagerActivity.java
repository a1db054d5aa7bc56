/*
 * Hosts a web page that needs the device's position and the current user. Location fixes delivered
 * as AMapLocationEvent are handled on the main thread and sent to the page as a JSON object. The
 * page's requests for the user are queued along with their reply functions, and all of them are
 * answered together when the view model's user LiveData changes. If location permission is missing
 * at start it is requested, and a grant restarts locating through the view model.
 */
package com.cymeto.data_lib.widget.station;

import android.Manifest;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.db.tab.UserInfo;
import com.cymeto.data_lib.event.AMapLocationEvent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zensanor.base.BaseH5Activity;
import com.zensanor.base.utils.GsonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Station collection / management and clock-in page (route /station/StationManagerActivity). The
 * view model locates while the page is open; each fix goes to the page's handler js_setLocation,
 * and the page asks native_getUserInfo for the dispatch user.
 */
public class StationManagerActivity extends BaseH5Activity<StationViewModel> {
    /**
     * Fine and coarse location are asked for together, and EasyPermissions.hasPermissions is true
     * only when every listed permission is granted.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The same code is checked in onRequestPermissionsResult, so results from other requests are
     * ignored.
     */
    private static final int LOCATION_REQUEST_CODE = 1087;
    /**
     * Reply functions still waiting for the user. If the page asks several times before the answer
     * arrives, every waiting function gets the same JSON.
     */
    private final List<CallBackFunction> userCallBacks = new ArrayList<>();

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_station;
    }

    @Override
    protected void initView() {
        progressBar = (ProgressBar) findViewById(R.id.ds_main_progress);
        jsBridgeWebView = (BridgeWebView) findViewById(R.id.ds_webview_main);
        // The view model starts locating without asking; once granted, it starts again.
        if (!EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // With the activity as owner, the observer is called only while the activity is started
        // and is removed at destroy. LiveData also hands a value it already holds to a new
        // observer, but with an empty queue that call answers no one.
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                String json = GsonUtil.toJson(userInfo);
                for (CallBackFunction function : userCallBacks) {
                    function.onCallBack(json);
                }
                // Clearing after the loop means each reply function answers once. A later change
                // finds the queue empty unless the page has asked again.
                userCallBacks.clear();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This checks the current permission state rather than grantResults, so locating restarts
        // only when both permissions are held.
        if (requestCode == LOCATION_REQUEST_CODE && EasyPermissions.hasPermissions(this, LOCATION_PERMISSIONS)) {
            viewModel.restartLocation();
        }
    }

    @Override
    public String getWebViewUrl() {
        // getBundleExtra gives null when the extra is absent, and the chained getString then
        // throws.
        return getIntent().getBundleExtra("bundle").getString("WEBVIEW_URL");
    }

    @Override
    public void initCallHandler() {

    }

    @Override
    public void initRegisterHandler() {
        addRegisterHandler("native_getUserInfo");
        addRegisterHandler("native_goBack");
    }

    @Override
    public void handleCallBack(String methodName, String data, CallBackFunction function) {
        if ("native_getUserInfo".equals(methodName)) {
            // The function is queued before the request so that a value set during getUserInfo
            // still finds it in the list.
            userCallBacks.add(function);
            viewModel.getUserInfo();
        } else if ("native_goBack".equals(methodName)) {
            finish();
        }
    }

    /**
     * Hands each fix to the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(AMapLocationEvent event) {
        AMapLocation location = event.getaMapLocation();
        JSONObject json = new JSONObject();
        // JSONObject.put throws JSONException for a NaN or infinite number. The catch then lets
        // the fields added before that point be sent on their own.
        try {
            json.put("latitude", location.getLatitude());
            json.put("longitude", location.getLongitude());
            json.put("bearing", location.getBearing());
            json.put("accuracy", location.getAccuracy());
            json.put("speed", location.getSpeed());
            json.put("time", location.getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page receives a JSON object string with the keys latitude, longitude, bearing,
        // accuracy, speed and time.
        addCallHandler("js_setLocation", json.toString());
    }

    @Override
    public boolean isUseBack() {
        return false;
    }

    @Override
    public boolean isHideHead() {
        return true;
    }
}
