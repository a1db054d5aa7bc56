/*
 * Binds one received-image row: the root LinearLayout, the thumbnail ImageView and the header
 * TextView. Each setter records its own dirty bit (imgContent 0x1, showImage 0x2, message 0x4,
 * userName 0x8) and requests a rebind; invalidateAll sets 0x10. executeBindings then redraws only
 * the views whose bits are set. The thumbnail comes from the content's local thumbnail path, and
 * the header shows the name's last two characters. The click listener is attached once, on a full
 * rebind; at click time it reads the current showImage, imgContent and message.
 */
package com.dorletro.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorletro.im.BR;

/**
 * Binding for a received-image row. The thumbnail and the header text redraw from their variables. The
 * click handler and the message are read only when the image is clicked.
 */
public class ItemReceiverImageBindingImpl extends ItemReceiverImageBinding implements com.dorletro.im.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemReceiverImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views: index 0 is the root, 1 the image and 2 the header
        // TextView handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReceiverImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.userHeaderTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.dorletro.im.generated.callback.OnClickListener(this, 1);
        // The click listener must exist before this call, because the first full rebind (bit 0x10)
        // is what attaches it to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind and overrides the separate bits, since every view is
                // redrawn anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (BR.imgContent == variableId) {
            setImgContent((cn.jpush.im.android.api.content.ImageContent) variable);
        }
        else if (BR.showImage == variableId) {
            setShowImage((com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick) variable);
        }
        else if (BR.message == variableId) {
            setMessage((cn.jpush.im.android.api.model.Message) variable);
        }
        else if (BR.userName == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgContent(@Nullable cn.jpush.im.android.api.content.ImageContent ImgContent) {
        this.mImgContent = ImgContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgContent);
        super.requestRebind();
    }
    @Override
    public void setShowImage(@Nullable com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick ShowImage) {
        this.mShowImage = ShowImage;
        synchronized(this) {
            // showImage and message only feed the click handler, which reads the fields when
            // clicked. Their bits (0x2, 0x4) match none of the masks in executeBindings, so the
            // rebind they request redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showImage);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable cn.jpush.im.android.api.model.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during the
        // pass keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jpush.im.android.api.content.ImageContent imgContent = mImgContent;
        com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick showImage = mShowImage;
        java.lang.String imgContentLocalThumbnailPath = null;
        cn.jpush.im.android.api.model.Message message = mMessage;
        int MUserNameLength = 0;
        java.lang.String mUserName = this.mUserName;
        java.lang.String MUserNameSubstringLengthMUserName2 = null;
        int MUserNameLengthMUserName2 = 0;

        // Mask 0x11 matches an imgContent change or a full rebind; a null content leaves the path
        // null for loadImage.
        if ((dirtyFlags & 0x11L) != 0) {

                if (imgContent != null) {
                    // read imgContent.getLocalThumbnailPath()
                    imgContentLocalThumbnailPath = imgContent.getLocalThumbnailPath();
                }
        }
        // Mask 0x18 matches a userName change or a full rebind. The start is clamped at 0, so
        // "Wang" (4 chars) gives start 2 and "ng", and "A" gives "A". A null name leaves the
        // header text null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (mUserName != null) {
                    // read MUserName.length()
                    MUserNameLength = mUserName.length();
                }

                // read MUserName.length() - 2, not below the start of the name
                MUserNameLengthMUserName2 = Math.max(0, (MUserNameLength) - (2));

                if (mUserName != null) {
                    // read MUserName.substring(MUserName.length() - 2, MUserName.length())
                    MUserNameSubstringLengthMUserName2 = mUserName.substring(MUserNameLengthMUserName2, MUserNameLength);
                }
        }
        // Only a full rebind attaches the listener. It never needs replacing because it reads the
        // variables itself on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.dorletro.im.common.widget.ImageViewAttrAdapter.loadImage(this.mboundView1, imgContentLocalThumbnailPath);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userHeaderTv, MUserNameSubstringLengthMUserName2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imgContent
        cn.jpush.im.android.api.content.ImageContent imgContent = mImgContent;
        // showImage != null
        boolean showImageJavaLangObjectNull = false;
        // showImage
        com.dorletro.im.ui.chat.conv.adapter.ChatRecordAdapter.MessageOnClick showImage = mShowImage;
        // message
        cn.jpush.im.android.api.model.Message message = mMessage;

        // A click while no handler is set does nothing. Otherwise imgContent and message are
        // passed on as they are at that moment, possibly null.
        showImageJavaLangObjectNull = (showImage) != (null);
        if (showImageJavaLangObjectNull) {

            showImage.showMessageDetails(callbackArg_0, 1, imgContent, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
