/*
 * Base screen that wires a data-binding layout to a view model whose class is read from the
 * subclass's generic argument. onCreate sets up the status bar, inflates getLayoutId through
 * DataBindingUtil, fetches the view model and builds a loading dialog. It then calls initView,
 * addListener and initData in that order before observing the view model's dialogVM flag. A true
 * flag shows the dialog and schedules a reset to false after 2000 ms; false dismisses it.
 */
package com.dorletro.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zensanor.base.BaseApplication;
import com.zensanor.base.BaseViewModel;
import com.zensanor.base.CheckPermissionsActivity;
import com.zensanor.base.widget.NetLoadingDialog;
import com.zensanor.base.widget.OnClickHelper;
import com.zensanor.base.widget.StatusBarUtil;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract class DataBindingBaseActivity<VM extends BaseViewModel> extends CheckPermissionsActivity implements View.OnClickListener {

    /**
     * Holds the runtime subclass's simple name, not this base class's.
     */
    public String TAG = getClass().getSimpleName();

    //数据绑定类型
    protected VM viewModel = null;

    //状态栏是否使用深色模式
    public boolean getLight() {
        return true;
    }

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //注册监听
    protected abstract void addListener();

    //设置 layout
    protected abstract Integer getLayoutId();

    //监听点击
    protected abstract void onViewClick(View v);


    /**
     * 是否开启loading
     *
     * @return
     */
    public abstract boolean isShowDialog();

    //子类使用 override 设置颜色
    public Integer getStatusBarColor() {

        return Color.parseColor("#f5f5f5");
    }
    /**
     * Shown and dismissed only through the dialogVM observer, and dismissed again in onDestroy if
     * still showing.
     */
    NetLoadingDialog netLoadingDialog = null;
    protected ViewDataBinding activityMain2Binding=null;
    //初始化内容
    private void initLoading() {

        netLoadingDialog = new NetLoadingDialog(this);
        netLoadingDialog.setCancelable(false);
        netLoadingDialog.setCanceledOnTouchOutside(false);
        netLoadingDialog.setContent("请稍后...");

    }
    public Boolean useEventBus() {
        return false;
    }



    public String[] saveData = new String[]{"android.permission.READ_PHONE_STATE",
            "android.permission.READ_PRECISE_PHONE_STATE"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Exceptions during setup are printed and not rethrown; the isShowDialog step below runs
        // outside this block.
        try {

            if (useEventBus()) {
                EventBus.getDefault().register(this);
            }
            StatusBarUtil.setColor(this,getStatusBarColor(),0);
            if (getLight()) {
                StatusBarUtil.setDarkMode(this);
            } else {
                StatusBarUtil.setLightMode(this);
            }
            // The content view is set before initView so subclasses can reach their views through
            // activityMain2Binding.
            activityMain2Binding = DataBindingUtil.setContentView(this, getLayoutId());
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            viewModel = viewModelProvider.get(getTClass());
            initLoading();

            // Lets the view model follow this activity's lifecycle; onDestroy removes it again.
            getLifecycle().addObserver(viewModel);

            initView();
            addListener();
            initData();
                // Registered after initData, yet a value set during initData still arrives,
                // because LiveData hands the latest value to an observer once the activity is
                // started.
                viewModel.dialogVM.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean b) {
                        if (b) {
                            netLoadingDialog.show();
                            //2 秒后自动关闭 loading
                            BaseApplication.getHandler().postDelayed(runnable, 2000);
                        } else {
                            netLoadingDialog.dismiss();
                        }

                    }
                });

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isShowDialog()) {
            viewModel.dialogVM.setValue(true);
        }

    }





    /**
     * Resets dialogVM to false, which the observer turns into a dismiss; posted 2000 ms after each
     * show.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            viewModel.dialogVM.setValue(false);
        }
    };

    @Override
    public void showMissingPermissionDialog() {
    }

    /**
     * Reads VM from the direct superclass's type arguments. The concrete activity must therefore
     * extend this class with a concrete view-model type; otherwise the casts fail.
     */
    private Class<VM> getTClass() {//通过反射获取泛型参数 VM 的类型
        ParameterizedType vm = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) vm.getActualTypeArguments()[0];
    }


    @Override
    protected void onDestroy() {
        if(useEventBus()){
            EventBus.getDefault().unregister(this);
        }
        getLifecycle().removeObserver(viewModel);
        // A dialog still showing is dismissed before super.onDestroy so it does not outlive the
        // activity window.
        if (netLoadingDialog != null && netLoadingDialog.isShowing()) {
            netLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (!OnClickHelper.isFastClick()) {
            onViewClick(v);
        }
    }


    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the system app-details screen at this app.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // Does nothing when no view holds focus.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hands this activity to BaseApplication each time it returns to the foreground.
        BaseApplication.setActivity(this);
    }
}
