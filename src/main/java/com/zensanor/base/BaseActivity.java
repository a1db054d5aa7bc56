/*
 * Base for data-bound activities, each paired with the BaseViewModel subclass named as its generic
 * argument. onCreate runs a fixed order: EventBus registration, status bar styling, layout
 * binding, view model creation, the loading dialog and its dialogVM observer, lifecycle
 * registration, then the subclass hooks initView, addListener and initData. dialogVM on the view
 * model drives the loading dialog. When isShowDialog is true, the dialog is shown after setup and
 * each onResume posts loadResult, which opens ErrorPagerActivity if progress is still under 100
 * after 15 seconds. onDestroy reverses the registrations and the pending callback, and an
 * ErrorFinish event finishes the activity.
 */
package com.zensanor.base;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zensanor.base.widget.ErrorPagerActivity;
import com.zensanor.base.widget.NetLoadingDialog;
import com.zensanor.base.widget.OnClickHelper;
import com.zensanor.base.widget.StatusBarUtil;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity implements View.OnClickListener {
    //ViewModel
    public VM viewModel = null;



    //弹框设置
    NetLoadingDialog netLoadingDialog = null;
    /**
     * Overwritten with the simple class name in every onCreate, so being static it holds the most
     * recently created activity's name.
     */
    public static String TAG = "";

    //ViewDataBinding
    protected ViewDataBinding activityMain2Binding = null;
    protected BridgeWebView mDsWebView;
    //检测加载
    public int progress = 0;
    public boolean isLoadSuccess = true;
    /**
     * Nothing in this class raises progress, so unless a subclass sets it to 100 within 15 s of
     * resume, the error page opens.
     */
    public Runnable loadResult = new Runnable() {
        @Override
        public void run() {
            if (progress < 100) {
                Log.e("ba1", "error");
                startError();
            }
        }
    };
    public boolean isError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            TAG =getClass().getSimpleName();
            ARouter.getInstance().inject(this);
            if (useEventBus()){
                EventBus.getDefault().register(this);
            }
            StatusBarUtil.setColor(this, getStatusBarColor(), 0);
            if (getLight()){
                StatusBarUtil.setDarkMode(this);//状态栏深色
            } else {
                StatusBarUtil.setLightMode(this);//状态栏浅色
            }
            // Binding happens before the hooks so initView can reach the bound views through
            // activityMain2Binding.
            activityMain2Binding = DataBindingUtil.setContentView(this,getLayoutId());
            viewModel = new ViewModelProvider(this).get(getTClass());
            // initLoading must precede the observer, which dereferences netLoadingDialog.
            initLoading();
            viewModel.dialogVM.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isShow) {
                    if(isShow){
                        // A true value shows the dialog and posts a 2000 ms dismiss, so it closes
                        // even if false is never posted.
                        BaseApplication.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (netLoadingDialog != null){
                                    netLoadingDialog.dismiss();
                                }
                            }
                        },2000);
                        netLoadingDialog.show();
                    }else{
                        netLoadingDialog.dismiss();
                    }
                }
            });
            // The view model receives this activity's lifecycle events until onDestroy removes it.
            getLifecycle().addObserver(viewModel); // 注册 ViewModel
            initView();
            addListener();
            initData();
            if(isShowDialog()){
                viewModel.dialogVM.setValue(true);
            }

            //关闭WebView调试
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                BridgeWebView.setWebContentsDebuggingEnabled(false);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 初始化加载弹框
     * */
    private void initLoading() {
        netLoadingDialog = new NetLoadingDialog(this);
        netLoadingDialog.setCancelable(false);
        netLoadingDialog.setCanceledOnTouchOutside(false);
        netLoadingDialog.setContent("正在加载...");
    }

    /**
     * 是否注册eventBus
     * */
    public  Boolean useEventBus(){
        // Read in both onCreate and onDestroy, so an override must return the same value each time
        // for register and unregister to pair.
        return true;
    }

    /**
     * 获取viewModel
     * */
    private Class<VM> getTClass(){
        // Reads the type argument of the direct superclass, so a subclass must extend BaseActivity
        // with a concrete view model class; otherwise the cast throws inside onCreate's try.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 销毁
     * */
    @Override
    protected void onDestroy() {
        if (useEventBus()){
            EventBus.getDefault().unregister(this);
        }
        // Removes a pending load check so it cannot open the error page after this activity is
        // destroyed.
        BaseApplication.getHandler().removeCallbacks(loadResult);
        if (netLoadingDialog != null) {
            netLoadingDialog.dismiss();
        }
        getLifecycle().removeObserver(viewModel); // 注销 ViewModel
        super.onDestroy();
    }
    /**
     * 收到ErrorFinish事件,关闭该页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ErrorFinish errorFinish) {
        finish();
    }
    @Override
    public void onClick(View v) {
        try{
            // Taps flagged by isFastClick are dropped, and exceptions from onViewClick are printed
            // instead of thrown.
            if(OnClickHelper.isFastClick()){
                return;
            }
            onViewClick(v);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    protected abstract void addListener();

    public Integer getStatusBarColor(){
        return Color.parseColor("#3399ff");
    }

    /**
     * 跳转到当前应用的设置界面
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /// 调用setActivity静态方法设置当前Activity
        BaseApplication.setActivity(this);
        if (isShowDialog()){
            BaseApplication.getHandler().postDelayed(loadResult, 15000);
        }
    }

    protected abstract void onViewClick(View v);
    public abstract boolean isShowDialog();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract Integer getLayoutId();

    /**
     * desc:是否白底黑字
     * @return true 是白底黑字,false是黑底白字
     **/
    public boolean getLight(){
        return true;
    }

    public void startError(){
        viewModel.dialogVM.setValue(false);
        Intent intent = new Intent();
        intent.setClass(this, ErrorPagerActivity.class);
        startActivity(intent);
        // Cancelling loadResult here keeps a still-pending check from opening the error page a
        // second time.
        BaseApplication.getHandler().removeCallbacks(loadResult);
    }
}
