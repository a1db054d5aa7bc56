/*
 * Hosts the main pages as fragments in one container, switched from the side drawer. initView
 * creates the chat page and then the home page, so both are added and home ends up visible.
 * onViewClick creates other pages on their first selection and passes every page to showFragment,
 * which hides the page currently shown. initData observes version info and then requests it.
 * EventBus handlers on the main thread open the drawer, send the user to login, and install a
 * downloaded package.
 */
package com.cymeto.dispatch;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.cymeto.bus.BusFragment;
import com.cymeto.data_lib.event.InstallApkEvent;
import com.cymeto.data_lib.event.OpenDrawLayoutEvent;
import com.cymeto.data_lib.widget.DownLoadBuild;
import com.cymeto.dispatch.viewmodel.MainViewModel;
import com.cymeto.driver.ui.view.DriverFragment;
import com.dorletro.im.ui.conversation.view.ChatFragment;
import com.cymeto.line.LineFragment;
import com.cymeto.main.HomeFragment;
import com.cymeto.setting.SettingFragment;
import com.zensanor.base.BaseActivity;
import com.zensanor.base.BaseFragment;
import com.zensanor.base.http.GotoLoginEvent;
import com.zensanor.base.http.ReLogin;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Description : 主页面，承载首页、线路、车辆、设置等网页，由侧边栏切换
 */
public class MainActivity extends BaseActivity<MainViewModel> {
    private DrawerLayout drawerLayout;
    /**
     * The page now shown; only showFragment updates it, and it is the one hidden when another page
     * is shown.
     */
    private BaseFragment currentFragment;
    private HomeFragment homeFragment;
    /**
     * This and the other page fields below, apart from home and chat, stay null until their side
     * item is first selected.
     */
    private LineFragment lineFragment;
    private BusFragment busFragment;
    private SettingFragment settingFragment;
    private ChatFragment chatFragment;
    private DriverFragment driverFragment;

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_dispatch_main;
    }

    @Override
    public boolean isShowDialog() {
        return false;
    }

    @Override
    protected void initView() {
        drawerLayout = findViewById(R.id.main_drawer_layout);
        // 消息页随主页一起创建，启动即加载同事通讯录和会话
        chatFragment = new ChatFragment();
        // Chat is added first and then hidden when home is shown, so it exists from the start
        // while home is the visible page.
        showFragment(chatFragment);
        homeFragment = new HomeFragment();
        showFragment(homeFragment);
    }

    @Override
    protected void initData() {
        // 有新版本时弹出升级框，强制升级不可取消
        viewModel.mAppVersionLiveData.observe(this, appVersion -> {
            // Builds and shows the dialog, with the version notes as its text.
            DownLoadBuild update = new DownLoadBuild().createDialog(this).showDialog().setContent(appVersion.getNews());
            // Confirm starts downloading the Android package from the version info under the name
            // dispatch.apk.
            update.setConfirmlOnClick(v -> update.startDownLoad(appVersion.getAndroidDownLoad(), "dispatch.apk"));
            // Any value other than 1 keeps the cancel button.
            if (appVersion.getForcedUpgrade() == 1) {
                update.hideCancel();
            }
        });
        viewModel.requestVersion();
    }

    @Override
    protected void addListener() {
        // The activity itself is the listener for every side item.
        findViewById(R.id.side_home_tv).setOnClickListener(this);
        findViewById(R.id.side_line_tv).setOnClickListener(this);
        findViewById(R.id.side_bus_tv).setOnClickListener(this);
        findViewById(R.id.side_setting_tv).setOnClickListener(this);
        findViewById(R.id.side_chat_tv).setOnClickListener(this);
        findViewById(R.id.side_driver_tv).setOnClickListener(this);
        findViewById(R.id.side_account_tv).setOnClickListener(this);
    }

    /**
     * 侧边栏选择页面；线路和设置页在 setUserVisibleHint(true) 时加载，车辆页由 loadH5 加载
     */
    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.side_home_tv) {
            showFragment(homeFragment);
        } else if (id == R.id.side_line_tv) {
            if (lineFragment == null) {
                // Built with the user value held at the first selection; the fragment is not
                // rebuilt afterwards.
                lineFragment = new LineFragment(viewModel.getUser().getValue());
            }
            showFragment(lineFragment);
            // Called on every selection, not only the first, after the page is shown.
            lineFragment.setUserVisibleHint(true);
        } else if (id == R.id.side_bus_tv) {
            if (busFragment == null) {
                busFragment = new BusFragment(viewModel.getUser().getValue());
            }
            showFragment(busFragment);
            // loadH5 runs on every selection of the bus page.
            busFragment.loadH5();
        } else if (id == R.id.side_setting_tv) {
            if (settingFragment == null) {
                settingFragment = new SettingFragment();
            }
            showFragment(settingFragment);
            settingFragment.setUserVisibleHint(true);
        } else if (id == R.id.side_chat_tv) {
            if (chatFragment == null) {
                chatFragment = new ChatFragment();
            }
            showFragment(chatFragment);
        } else if (id == R.id.side_driver_tv) {
            if (driverFragment == null) {
                driverFragment = new DriverFragment();
            }
            showFragment(driverFragment);
        } else if (id == R.id.side_account_tv) {
            // The account item opens a screen through the view model and changes no fragment.
            viewModel.intentAccount();
        }
        // The drawer closes after every choice, including account.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void showFragment(BaseFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides the old page only when it differs, so picking the page already shown leaves it
        // visible.
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        // On first use the page is added into main_content_fl; after that it is only shown again.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content_fl, fragment);
        }
        // commitNow applies the transaction at once, so isAdded and currentFragment are up to date
        // on return. This lets initView show two pages one after the other.
        transaction.commitNow();
        currentFragment = fragment;
    }

    /**
     * 网页请求打开侧边栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(OpenDrawLayoutEvent event) {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * 接口返回401，重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(GotoLoginEvent event) {
        // The isFinishing check means that if several login events arrive, only the first opens
        // login; the later ones find the activity already finishing.
        if (!isFinishing()) {
            viewModel.intentByRouter("/login/LoginActivity");
            finish();
        }
    }

    /**
     * 保持在线被拒绝（登录已失效），重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(ReLogin event) {
        // A ReLogin is handled exactly like a 401.
        onMainThread(new GotoLoginEvent());
    }

    /**
     * 安装下载好的新版本
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(InstallApkEvent event) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority packageName + ".fileprovider" must match a FileProvider declared for the
        // app, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(event.getPath())),
                "application/vnd.android.package-archive");
        // The read grant lets the installer open the content Uri. NEW_TASK is added to the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
