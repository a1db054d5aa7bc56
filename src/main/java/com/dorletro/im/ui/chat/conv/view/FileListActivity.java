/*
 * Browses files starting at the external storage root, listing one directory at a time in a
 * RecyclerView and showing the current path in mTips. Tapping a directory lists its contents.
 * Tapping a file posts a FileChoiceEvent with its path on the default EventBus and closes the
 * screen. The back text view, the hardware back key and lastStory each move up one level: they
 * read the path back from mTips, take its parent and list that. The text in mTips therefore acts
 * as the current-directory state, and trFileContentList is one list refilled by every listing.
 */
package com.dorletro.im.ui.chat.conv.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorletro.im.R;
import com.dorletro.im.common.event.FileChoiceEvent;
import com.dorletro.im.common.event.TrFileContent;
import com.dorletro.im.common.widget.RecyclerViewDivider;
import com.dorletro.im.ui.chat.conv.adapter.FileListAdapter;
import com.zensanor.base.BaseApplication;
import com.zensanor.base.utils.Utils;
import com.zensanor.base.widget.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FileListActivity extends AppCompatActivity {

    private FileListAdapter fileListAdapter;
    /**
     * Scratch entry, reassigned for each file while getTrFileContentList builds a listing.
     */
    TrFileContent trFileContent;
    /**
     * getTrFileContentList clears and refills this same instance and returns it, so each listing
     * replaces the previous contents in place rather than creating a new list.
     */
    List<TrFileContent> trFileContentList = new ArrayList<>();
    private TextView mTips;
    private View noDataLayout;

    @Override
    protected void onResume() {
        super.onResume();
        BaseApplication.setActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        RecyclerView recyclerView = findViewById(R.id.file_rv);
        StatusBarUtil.setColor(this, Color.parseColor("#3399ff"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this,DividerItemDecoration.VERTICAL));
        mTips = findViewById(R.id.tv_tips);
        // The root path is shown first, and the back handlers compare against it by string
        // equality to detect the top level.
        String path = Environment.getExternalStorageDirectory().getPath();
        mTips.setText(path);
        trFileContentList = getTrFileContentList(path);
        fileListAdapter = new FileListAdapter(trFileContentList);
        recyclerView.setAdapter(fileListAdapter);
        noDataLayout = findViewById(R.id.no_data_layout);
        fileListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a position beyond the current data, so that a tap arriving after
                // the data changed does not index out of range.
                if (fileListAdapter.getData().size() > position) {
                    TrFileContent trFileContent = fileListAdapter.getData().get(position);
                    String filePath = trFileContent.getAbsolutePath();
                    // Type 1 marks a directory: descend into it and record its path in mTips as
                    // the new current directory.
                    if (trFileContent.type == 1) {
                        trFileContentList = getTrFileContentList(filePath);
                        mTips.setText(filePath);
                        if (Utils.isListEmpty(trFileContentList)) {
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.GONE);
                        }
                        mTips.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(Utils.isListEmpty(trFileContentList) ? View.VISIBLE : View.GONE);
                        fileListAdapter.setNewData(trFileContentList);
                    } else {
                        // A file was chosen: post its absolute path to event subscribers, then
                        // close the browser.
                        EventBus.getDefault().post(new FileChoiceEvent(filePath));
                        finish();
                    }
                }
            }
        });

        findViewById(R.id.come_back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current directory is read back from the displayed path, so mTips must always
                // hold the directory being listed.
                String filePath = mTips.getText().toString().trim();
                String exsitPath = Environment.getExternalStorageDirectory().getPath();
                // At the root, this button closes the screen; anywhere else, it moves to the
                // parent directory and lists it.
                if (filePath.equals(exsitPath)) {
                    finish();
                } else {
                    File filePath_ = new File(filePath);
                    filePath = filePath_.getParent();
                    mTips.setText(filePath);
                    trFileContentList = getTrFileContentList(filePath);
                    noDataLayout.setVisibility(View.GONE);
                    fileListAdapter.setNewData(trFileContentList);
                }
            }
        });
    }


    /**
     * Moves up one level like the other back handlers. At the root, however, it hides the path
     * text instead of closing the screen.
     */
    public void lastStory(View view) {
        String filePath = mTips.getText().toString().trim();
        String exsitPath = Environment.getExternalStorageDirectory().getPath();
        if (filePath.equals(exsitPath)) {
            mTips.setVisibility(View.GONE);
        } else {
            File filePath_ = new File(filePath);
            filePath = filePath_.getParent();
            mTips.setText(filePath);
            trFileContentList = getTrFileContentList(filePath);
            fileListAdapter.setNewData(trFileContentList);
        }
    }


    /**
     * Builds the listing for one directory in listFiles order, unsorted. Directories become type 1
     * with an empty size, and files become type 2 with their byte length as a decimal string. A
     * path that is not a readable directory yields an empty list.
     */
    public List<TrFileContent> getTrFileContentList(String filePath) {
        File file = new File(filePath);
        // Clearing first means an unreadable directory leaves an empty list rather than the
        // previous directory's entries.
        trFileContentList.clear();
        // listFiles() returns null for directories that cannot be read
        File[] files = file.listFiles();
        if (files != null) {
            for (File  file_: files){
                trFileContent = new TrFileContent();
                trFileContent.setAbsolutePath(file_.getAbsolutePath());
                trFileContent.setName(file_.getName());
                if (file_.isDirectory()){
                    trFileContent.setType(1);
                    trFileContent.setSize("");
                }else {
                    trFileContent.setType(2);
                    // For example, a 2048-byte file stores "2048", which the adapter shows as
                    // "2.00K".
                    trFileContent.setSize(file_.length() + "");
                }
                trFileContentList.add(trFileContent);
            }
        }
        return trFileContentList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String filePath = mTips.getText().toString().trim();
        String exsitPath = Environment.getExternalStorageDirectory().getPath();
        if (keyCode != KeyEvent.KEYCODE_BACK || filePath.equals(exsitPath)) {
            return super.onKeyDown(keyCode, event);
        } else {
            File filePath_ = new File(filePath);
            filePath = filePath_.getParent();
            mTips.setText(filePath);
            trFileContentList = getTrFileContentList(filePath);
            noDataLayout.setVisibility(View.GONE);
            fileListAdapter.setNewData(trFileContentList);
            return true;
        }
    }
}
