package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melrivan.sadandlonelypainfullove.BR;

/**
 * Binds R.layout.videos_item_list. Slot 0 is the root; slots 1 and 2 are the views tagged
 * binding_<slot>, which executeBindings fills from videosList.
 */
public class VideosItemListBindingImpl extends VideosItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its binding_<slot> tag, so no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // Generated constructors

    public VideosItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and videoThumbnail, videoTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideosItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags only served mapBindings to find the views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.videoThumbnail.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.videosList == variableId) {
            setVideosList((com.melrivan.sadandlonelypainfullove.entity.VideosDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideosList(@Nullable com.melrivan.sadandlonelypainfullove.entity.VideosDetails VideosList) {
        this.mVideosList = VideosList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videosList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videosListThumburl = null;
        java.lang.String videosListVideoTitle = null;
        com.melrivan.sadandlonelypainfullove.entity.VideosDetails videosList = mVideosList;

        // 0x1 is a new videosList, 0x2 is invalidateAll; either one rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (videosList != null) {
                    // read videosList.thumburl
                    videosListThumburl = videosList.getThumburl();
                    // read videosList.videoTitle
                    videosListVideoTitle = videosList.getVideoTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melrivan.sadandlonelypainfullove.utils.Utility.loadVideos(this.videoThumbnail, videosListThumburl);
            this.videoTitle.setText(videosListVideoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videosList
        flag 1 (0x2L): null
    flag mapping end*/
}
