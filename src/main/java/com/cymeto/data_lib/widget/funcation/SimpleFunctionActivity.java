/*
 * Hosts a web page in a BridgeWebView and links it to native code. initView reads the launching
 * intent's "bundle" extra, and bundle stays null until then, although getWebViewUrl and isHideHead
 * both read it. Names listed in initRegisterHandler arrive in handleCallBack, which parses the
 * payload with Gson and passes it to the view model, stores it, or closes the page. The channels
 * list is state shared between the two directions: native_setVideoChannel fills it, and the
 * header's switch button shows it in a popup whose pick goes back to the page as JSON.
 */
package com.cymeto.data_lib.widget.funcation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cymeto.data_lib.R;
import com.cymeto.data_lib.bean.BeanJumpContent;
import com.cymeto.data_lib.bean.MapCarInfo;
import com.cymeto.data_lib.bean.VideoChannel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.zensanor.base.BaseH5Activity;
import com.zensanor.base.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic function page (route /simple/SimpleFunctionActivity): shows bundle.WEBVIEW_URL.
 * The page opens a message's detail with native_pushNextVC and the abnormal shift page with
 * native_gotoAbnormalShift. With isShowHeader (video) the header shows carNo and a channel switch:
 * the page lists its channels with native_setVideoChannel and gets the chosen one in
 * js_changeChannel.
 */
public class SimpleFunctionActivity extends BaseH5Activity<FuncationViewModel> {
    /**
     * Read once in initView and kept for getWebViewUrl and isHideHead, which need it after the
     * views are built.
     */
    private Bundle bundle;
    /**
     * Final so that the clear-and-fill in handleCallBack and the adapter built in showChannels
     * work on the same list object. Until the page calls native_setVideoChannel, the popup opens
     * with no rows.
     */
    private final List<VideoChannel> channels = new ArrayList<>();

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_simple;
    }

    @Override
    protected void initView() {
        // The header text is the bundle's carNo. If that key is missing, getString gives null and
        // the TextView shows nothing.
        bundle = getIntent().getBundleExtra("bundle");
        progressBar = (ProgressBar) findViewById(R.id.ds_main_progress);
        jsBridgeWebView = (BridgeWebView) findViewById(R.id.ds_webview_main);
        ((TextView) findViewById(R.id.header_content)).setText(bundle.getString("carNo"));
    }

    @Override
    protected void addListener() {
        findViewById(R.id.header_back).setOnClickListener(this);
        findViewById(R.id.chang_channel_id).setOnClickListener(this);
    }

    @Override
    protected void onViewClick(View v) {
        if (v.getId() == R.id.header_back) {
            finish();
        } else if (v.getId() == R.id.chang_channel_id) {
            showChannels(v);
        }
    }

    /**
     * Drops the page's channels under the switch; a tap hands the channel to the page.
     */
    private void showChannels(View anchor) {
        View content = LayoutInflater.from(this).inflate(R.layout.pop_video, null);
        // The last argument makes the popup focusable, so it takes key input such as Back while it
        // is shown.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView channelRv = content.findViewById(R.id.channel_rv);
        channelRv.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built on each open over the shared list, so a reopened popup shows the
        // latest channels.
        ChannelAdapter adapter = new ChannelAdapter(channels);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes channels directly because the adapter was built on that same
                // list. For example, tapping the second row sends channels.get(1), serialised to
                // JSON, to the page's js_changeChannel.
                addCallHandler("js_changeChannel", GsonUtil.toJson(channels.get(position)));
                popupWindow.dismiss();
            }
        });
        channelRv.setAdapter(adapter);
        popupWindow.showAsDropDown(anchor);
    }

    @Override
    public String getWebViewUrl() {
        return bundle.getString("WEBVIEW_URL");
    }

    @Override
    public void initCallHandler() {

    }

    @Override
    public void initRegisterHandler() {
        addRegisterHandler("native_pushNextVC");
        addRegisterHandler("native_gotoAbnormalShift");
        addRegisterHandler("native_setVideoChannel");
        addRegisterHandler("native_goBack");
    }

    @Override
    public void handleCallBack(String methodName, String data, CallBackFunction function) {
        if ("native_pushNextVC".equals(methodName)) {
            viewModel.send(this, GsonUtil.gsonToBean(data, BeanJumpContent.class), function);
        } else if ("native_gotoAbnormalShift".equals(methodName)) {
            viewModel.gotoAbnormalShift(GsonUtil.gsonToBean(data, MapCarInfo.class));
        } else if ("native_setVideoChannel".equals(methodName)) {
            // The anonymous TypeToken subclass keeps the List<VideoChannel> element type, which a
            // plain Class argument would lose to erasure.
            List<VideoChannel> list = new Gson().fromJson(data, new TypeToken<List<VideoChannel>>() {
            }.getType());
            // Replacing the contents in place, rather than assigning a new list, keeps the field
            // final, and the next popup picks up the new entries.
            channels.clear();
            channels.addAll(list);
        } else if ("native_goBack".equals(methodName)) {
            finish();
        }
    }

    @Override
    public boolean isUseBack() {
        return false;
    }

    @Override
    public boolean isHideHead() {
        // getBoolean gives false when isShowHeader is absent, so the header is hidden unless the
        // bundle asks for it.
        return !bundle.getBoolean("isShowHeader");
    }
}
