/*
 * Fragment counterpart of the base activity. onCreateView inflates getLayoutId with data binding,
 * gets a fragment-scoped view model from the generic argument, and runs initView, initData and
 * addListener. It then builds a loading dialog driven by dialogVM. Unlike the activity, a shown
 * dialog has no timed dismiss; it stays until dialogVM becomes false.
 */
package com.dorletro.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zensanor.base.BaseViewModel;
import com.zensanor.base.widget.NetLoadingDialog;
import com.zensanor.base.widget.OnClickHelper;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;

public abstract class DataBindingFragment<VM extends BaseViewModel> extends Fragment implements View.OnClickListener {
    //数据绑定类型
    public ViewDataBinding binding;



    //初始化View
    abstract protected void initView();

    //加载H5
    public void loadH5(){

    }
    //初始化数据
    abstract protected void initData();

    //注册监听
    abstract protected void addListener();

    //设置 layout
    abstract protected Integer getLayoutId();

    //监听点击
    abstract protected void onViewClick(View v);

    /**
     * Attached to the hosting activity, so getActivity must be non-null when initLoading runs.
     */
    NetLoadingDialog netLoadingDialog = null;
    //初始化内容
    private void initLoading() {

        netLoadingDialog = new NetLoadingDialog(getActivity());
        netLoadingDialog.setCancelable(false);
        netLoadingDialog.setCanceledOnTouchOutside(false);
        netLoadingDialog.setContent("正在加载...");

    }
        public Boolean useEventBus() {
            return false;
        }





    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        try {

            // The isRegistered check keeps a recreated view from registering the same fragment
            // twice; unregistration happens only in onDestroy.
            if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // A plain inflation of the same layout, returned only if the data-binding inflate
            // below leaves binding null.
            mRootView = inflater.inflate(getLayoutId(), null);
            // attachToParent is false because the fragment manager adds the returned view to
            // container itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            viewModel = viewModelProvider.get(getTClass());
            initView();
            initData();
            addListener();
            initLoading();

            // Bound to the view lifecycle, so the observer is dropped when the view is destroyed
            // even if the fragment survives.
            viewModel.dialogVM.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if(aBoolean){
                        netLoadingDialog.show();
                    }else{
                        netLoadingDialog.dismiss();
                    }
                }
            });
            getLifecycle().addObserver(viewModel);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding == null ? mRootView : binding.getRoot();
    }
    protected VM viewModel = null;
    public View mRootView = null;
    public boolean isLoadUrl = false;


    /**
     * Same rule as the activity: the concrete fragment must directly extend this class with a
     * concrete view-model type.
     */
    private Class<VM> getTClass() {//通过反射获取泛型参数 VM 的类型
        ParameterizedType vm = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<VM>) vm.getActualTypeArguments()[0];
    }


    @Override
    public void onDestroy() {
        if(useEventBus()){
            EventBus.getDefault().unregister(this);
        }

        // Undoes the addObserver made in onCreateView.
        getLifecycle().removeObserver(viewModel);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (!OnClickHelper.isFastClick()) {
            onViewClick(v);
        }
    }




}
