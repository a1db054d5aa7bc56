/*
 * Fluent wrapper around one DownLoadDialog. createDialog builds it, the setters forward to it and
 * return this, showDialog displays it and startDownLoad hands it the URL and file name. Every
 * forwarding call does nothing while no dialog exists. reset dismisses and drops the dialog, so
 * the next createDialog builds a new one.
 */
package com.cymeto.data_lib.widget;

import android.app.Activity;
import android.view.View;

public class DownLoadBuild {
    DownLoadDialog dialog = null;
    Activity mContext = null;
    /**
     * Only the first call after construction or reset creates the dialog and records the activity;
     * later calls ignore their argument.
     */
    public DownLoadBuild createDialog(Activity context){
        if(dialog == null){
            mContext = context;
            dialog = new DownLoadDialog(context);
        }

        return this;
    }
    public DownLoadBuild setContent(String content) {
        // DownLoadDialog writes text only to views that already exist, so content set before
        // showDialog has created them is lost.
        if (dialog != null) {
            dialog.setContent(content);
        }
        return this;
    }
    /*@Param
    * 设置内容
    * @return
    */
    public DownLoadBuild setContentHtml(String content) {
        if (dialog != null) {
            dialog.setContentHtml(content);
        }
        return this;
    }
    /**
     * 设置dialog标题
     *
     * @param content title
     * @return
     */
    public DownLoadBuild setContentTitle(String content) {
        if (dialog != null) {
            dialog.setContentTitle(content);
        }
        return this;
    }
    /**
    * @Param 设置取消按钮点击事件
    * @return
    */
    public DownLoadBuild setCancelOnClick(View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.setCancelOnClick(onClickListener);
        }

        return this;
    }
    /**
     * @Param 设置确定按钮点击事件
     * @return
     */
    public DownLoadBuild setConfirmlOnClick(View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.setConfirmlOnClick(onClickListener);
        }

        return this;
    }

    /*@Param
    * 设置是否显示取消
    * @return
    */
    public DownLoadBuild isShowCancel(Boolean isshow){
        // A null Boolean fails when it is unboxed for the dialog's boolean parameter.
        if(dialog != null){
            dialog.isShowCancel(isshow);
        }

        return this;
    }
    public DownLoadBuild showDialog() {
        if(dialog != null && !dialog.isShowing()){
            // Shows nothing for an activity that is finishing or destroyed; with no recorded
            // activity the check is skipped.
            if(mContext != null && (mContext.isFinishing() || mContext.isDestroyed())){
                return this;
            }
            dialog.show();
        }
        return this;
    }

    public DownLoadBuild setConfirmText(String msg){
        if(dialog != null){
            dialog.setConfirmText(msg);
        }
        return this;
    }

    public DownLoadBuild setCancelText(String msg){
        if(dialog != null){
            dialog.setCancelText(msg);
        }
        return this;
    }
    public void reset(){
        if(dialog != null){
            dialog.dismiss();
        }
        // mContext is kept, but the next createDialog overwrites it.
        dialog = null;
    }

    /*
    * @Param
    * 不显示取消按钮
    *
    * @return 无返回值
    */
    public DownLoadBuild hideCancel(){
        if(dialog != null){
            dialog.isShowCancel(false);
        }
        return  this;
    }

    /*
    * @Param
    * 开始下载
    *
    * @return 无返回值
    */
    public void startDownLoad(String url,String fileName){
        // Without a dialog the download is not started at all.
        if(dialog != null){
            dialog.startDownLoad(url,fileName);
        }
    }


}
