/*
 * Fragment counterpart of BaseActivity. onCreateView optionally registers with EventBus (off by
 * default), inflates the layout and creates the view model from the generic argument. It then runs
 * initView, initData and addListener, builds the loading dialog and observes dialogVM. A true
 * value shows the dialog with a single restartable 5-second auto-dismiss; false cancels that timer
 * and hides it. loadResult, when run, opens ErrorPagerActivity if isLoadSuccess is false, and
 * onDestroy removes both runnables from the shared handler.
 */
package com.zensanor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zensanor.base.widget.ErrorPagerActivity;
import com.zensanor.base.widget.NetLoadingDialog;
import com.zensanor.base.widget.OnClickHelper;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract  class BaseFragment<VM extends BaseViewModel> extends Fragment implements View.OnClickListener {
    //ViewModel
    protected VM viewModel = null;

    //弹框设置
    NetLoadingDialog netLoadingDialog = null;

    //根布局
    public View mRootView = null;

    public boolean isLoadUrl = false;
    //检测加载
    public boolean isLoadSuccess = false;

    public Runnable loadResult = new Runnable() {
        @Override
        public void run() {
            // The outer field is read when the runnable runs, so a value set after posting decides
            // the result.
            boolean isLoadSuccess = BaseFragment.this.isLoadSuccess;
            if (!isLoadSuccess) {
                startError();
            }
        }
    };

    /**
     * Kept as one instance so removeCallbacks can cancel the earlier dismiss each time the dialog
     * is shown again.
     */
    private final Runnable dismissLoading = new Runnable() {
        @Override
        public void run() {
            if (netLoadingDialog != null){
                netLoadingDialog.dismiss();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try{
            // The isRegistered check avoids a second registration when the view is recreated for
            // the same fragment instance.
            if (useEventBus() && !EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
            // With a null parent, layout params declared on the root in XML are not applied.
            mRootView = inflater.inflate(getLayoutId(),null);
            viewModel = new ViewModelProvider(this).get(getTClass());
            initView();
            initData();
            addListener();
            initLoading();
            ARouter.getInstance().inject(this);
            // Bound to the view lifecycle, so each recreated view adds a fresh observer and the
            // old one is dropped.
            viewModel.dialogVM.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isShow) {
                    if(isShow){
                        netLoadingDialog.show();
                        // Removing before posting keeps one pending dismiss, so the 5000 ms count
                        // restarts on each true.
                        BaseApplication.getHandler().removeCallbacks(dismissLoading);
                        BaseApplication.getHandler().postDelayed(dismissLoading,5000);
                    }else{
                        BaseApplication.getHandler().removeCallbacks(dismissLoading);
                        netLoadingDialog.dismiss();
                    }
                }
            });
            getLifecycle().addObserver(viewModel); // 注册 ViewModel
        }catch (Exception ex){
            // Errors are only printed, and mRootView is returned in whatever state setup reached.
            ex.printStackTrace();
        }

        return mRootView;
    }
    /**
     * 初始化加载弹框
     * */
    private void initLoading() {
        netLoadingDialog = new NetLoadingDialog(getActivity());
        netLoadingDialog.setCancelable(false);
        netLoadingDialog.setCanceledOnTouchOutside(false);
        netLoadingDialog.setContent("正在加载...");
    }
    /**
     * 是否注册eventBus
     * */
    public  Boolean useEventBus(){
        // Checked in onCreateView and onDestroy, so an override must answer the same both times.
        return false;
    }

    /**
     * 获取viewModel
     * */
    private Class<VM> getTClass(){
        // Needs a subclass that extends BaseFragment directly with a concrete view model type.
        return (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }


    @Override
    public void onDestroy() {
        if (useEventBus()){
            EventBus.getDefault().unregister(this);
        }
        BaseApplication.getHandler().removeCallbacks(loadResult);
        BaseApplication.getHandler().removeCallbacks(dismissLoading);
        getLifecycle().removeObserver(viewModel); // 注销 ViewModel
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Unlike BaseActivity, exceptions from onViewClick are not caught here.
        if(OnClickHelper.isFastClick()){
            return;
        }
        onViewClick(v);
    }

    protected abstract void onViewClick(View v);
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void addListener();
    protected abstract Integer getLayoutId();

    public void loadH5(){
    }

    public void startError(){
        viewModel.dialogVM.setValue(false);
        Intent intent = new Intent();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        intent.setClass(requireActivity(), ErrorPagerActivity.class);
        startActivity(intent);
        BaseApplication.getHandler().removeCallbacks(loadResult);
    }

}
