/*
 * Fluent wrapper that creates one ConfirmDialog and forwards content, title, button listeners,
 * show and dismiss to it, each returning this for chaining. Most setters do nothing until
 * createDialog has made the dialog.
 */
package com.cymeto.data_lib.widget;

import android.content.Context;
import android.view.View;

/***************************************************************************
 * Description: CommonDialog创建者
 **************************************************************************/
public class CommonDialogBuild {
    private static CommonDialogBuild dialogBuild;
    ConfirmDialog dialog = null;
    /**
     * Creates the dialog only on the first call; later calls keep it and ignore the new context.
     */
    public CommonDialogBuild createDialog(Context context){
        if(dialog == null){
             dialog = new ConfirmDialog(context);
        }

        return this;
    }
    public CommonDialogBuild setContent(String content) {
        if (dialog != null) {
            dialog.setContent(content);
        }
        return this;
    }

    /**
     * 设置dialog标题
     *
     * @param content title
     * @return
     */
    public CommonDialogBuild setTitle(String content) {
        if (dialog != null) {
            dialog.setTitle(content);
        }
        return this;
    }
    /**
    * @Param 设置取消按钮点击事件
    * @return
    */
    public CommonDialogBuild setCancelOnClick(View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.setCancelOnClick(onClickListener);
        }

        return this;
    }
    /**
     * @Param 设置确定按钮点击事件
     * @return
     */
    public CommonDialogBuild setConfirmlOnClick(View.OnClickListener onClickListener) {
        if (dialog != null) {
            dialog.setConfirmlOnClick(onClickListener);
        }

        return this;
    }

    public CommonDialogBuild showDialog() {
        // Skips show while the dialog is already showing, so repeated calls do not reshow it.
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
        return this;
    }
    public void disMissDialog(){
        // Dismisses but keeps the instance, so showDialog can show the same dialog again.
        if(dialog != null){
            dialog.dismiss();
        }
    }

    /*@Param 判断是否显示取消按钮
    * @return
    */
    public CommonDialogBuild isShowCanle(boolean isShow){
        // Only false acts, hiding the cancel button; true leaves it as it was, and the dialog must
        // already exist.
        if(!isShow){
            dialog.hideCancel();
        }
        return this;
    }

    /*@Param
    * 设置标题
    * @return
    */
    public CommonDialogBuild setContentTitle(String msg){
        if(dialog != null){
            dialog.setContentTitle(msg);
        }
        return  this;
    }
}
