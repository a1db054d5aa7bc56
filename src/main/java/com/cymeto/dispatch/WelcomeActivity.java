/*
 * Runs the splash screen: it shows the countdown value from WelcomeViewModel and leaves for the
 * next screen when that value reaches zero or the skip view is tapped. On start it reads a saved
 * privacy-agreement flag; without it a PrivacyAgreementDialog is shown, otherwise the view model's
 * runnable is posted, which sets the countdown to zero. A SaveDataEvent received through EventBus
 * posts the same runnable, so either path ends in one call to nextStep followed by finish.
 */
package com.cymeto.dispatch;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.SPUtils;
import com.zensanor.base.widget.SaveDataEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :启动页
 */
public class WelcomeActivity extends BaseActivity<WelcomeViewModel> {
    private TextView countDownTv;

    @Override
    protected void initView() {
        progress = 100;
        countDownTv = findViewById(R.id.as_tv_clock);
        Log.e("startTime", "time: " + System.currentTimeMillis());
        // Values come from the view model: 3 is set in its onCreate and 0 is set by its runnable,
        // so the label reads "3s" and then "0s" before navigation.
        viewModel.countDownTimeData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                countDownTv.setText(integer + "s");
                if(integer==0){
                    viewModel.nextStep();
                    // Finishing here keeps the splash screen out of the back stack once routing
                    // has started.
                    finish();
                }
            }
        });
        // The skip path does the same as reaching zero; nextStep also removes the queued runnable
        // so it cannot trigger a second navigation later.
        findViewById(R.id.go_to_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.nextStep();
                finish();
            }
        });

        // The default false covers the first launch, when the key has never been written, so the
        // dialog is shown.
        Boolean isAgreeAgreement = (Boolean) SPUtils.get(this, "is_agree_agreement",false);
        if (isAgreeAgreement==false) {
            new PrivacyAgreementDialog(this).show();
        } else {
            DispatchApplication.getHandler().post(viewModel.runnable);
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected Integer getLayoutId() {
        // A launch that only brought an existing task to the front finishes this activity at once
        // and hands back 0 in place of a layout id.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return 0;
        }
        // The launcher theme is set here because this runs before the layout is returned for
        // inflation.
        setTheme(R.style.AppTheme_Launcher);
        return R.layout.activity_welcome;
    }


    @Override
    public boolean getLight() {
        return false;
    }

    @Override
    public Integer getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.getHandler().removeCallbacks(loadResult);
    }

    @Override
    public boolean isShowDialog() {
        return false;
    }

    /**
     * Returning true is what lets the SaveDataEvent subscriber below receive events.
     */
    @Override
    public Boolean useEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(SaveDataEvent event) {
        Log.e("startTime", "time: " + System.currentTimeMillis());
        Log.e("startTime", "time: " + System.currentTimeMillis());
      DispatchApplication.getHandler().post(viewModel.runnable);
    }

}
