/*
 * Connects the video details screen layout to a VideosDetailsActivity.ClickHandler. The
 * constructor maps fifteen view slots with mapBindings, keeps three tagged views of its own,
 * builds five click wrappers with ids 1 to 5, and calls invalidateAll. The executeBindings pass
 * that follows attaches the wrappers to five image views when the 0x2 flag is set. Each click
 * reaches _internalCallbackOnClick, which reads the listener at that moment and dispatches on the
 * id, so setVideoDetailsListener only records the value and marks 0x1. Access to mDirtyFlags is
 * guarded by the instance lock.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityVideosDetailsBindingImpl extends ActivityVideosDetailsBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views go into slots 6 to 14, and slots 0 to 5 come from binding tags. For
        // example, R.id.playerView lands in bindings[9] and R.id.adView in bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videosToolBarLayout, 6);
        sViewsWithIds.put(R.id.categoryName, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat5, 8);
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.progressBar_video_play, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat6, 11);
        sViewsWithIds.put(R.id.llRelatedVideo, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    /**
     * 0x1 marks a listener change and 0x2 a full invalidation. The initial -1L is overwritten by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView infoButton;
    // listeners
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback34;

    public ActivityVideosDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 matches the highest slot used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideosDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views. setRootTag then
        // links this binding to root.
        this.imageFavorites.setTag(null);
        this.imgDownload.setTag(null);
        this.imgShare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.infoButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.infoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 5);
        // Runs last, so the scheduled pass finds every view and wrapper assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. That is harmless, since
                // the pass only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a lone 0x1 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.videoDetailsListener is accepted, and other ids return false with no change. A
        // value of the wrong type fails the cast, while null clears the listener.
        boolean variableSet = true;
        if (BR.videoDetailsListener == variableId) {
            setVideoDetailsListener((com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoDetailsListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener) {
        this.mVideoDetailsListener = VideoDetailsListener;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and this call makes them 0x3, so the
            // pass still attaches the wrappers. A later call on its own leaves 0x1, and the pass
            // touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoDetailsListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps a flag set concurrently for the next pass
            // rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // VideoDetailsListener
        com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
        // Since 0x1 & 0x2 is zero, a listener change alone skips this block. The wrappers already
        // read the current listener on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageFavorites.setOnClickListener(mCallback35);
            this.imgDownload.setOnClickListener(mCallback36);
            this.imgShare.setOnClickListener(mCallback34);
            this.backButton.setOnClickListener(mCallback33);
            this.infoButton.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VideoDetailsListener
        com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity.ClickHandler VideoDetailsListener = mVideoDetailsListener;
        // VideoDetailsListener != null
        boolean VideoDetailsListenerJavaLangObjectNull = false;

        // The field is read once, so the null check and the call use the same handler even under a
        // concurrent setter. With no handler, clicks are ignored.
        VideoDetailsListenerJavaLangObjectNull = (VideoDetailsListener) != (null);
        if (VideoDetailsListenerJavaLangObjectNull) {

            // An id without a case leads to no call.
            switch(sourceId) {
                case 1: {
                    VideoDetailsListener.onBackPressed();
                    break;
                }
                case 2: {
                    VideoDetailsListener.onInfoClicked();
                    break;
                }
                case 3: {
                    VideoDetailsListener.onFavoritesClicked();
                    break;
                }
                case 4: {
                    VideoDetailsListener.onDownloadClicked();
                    break;
                }
                case 5: {
                    VideoDetailsListener.onShareClicked();
                    break;
                }
            }
        }
    }

    /**
     * Always false because the base class was given a field count of 0 and no observable fields
     * are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
