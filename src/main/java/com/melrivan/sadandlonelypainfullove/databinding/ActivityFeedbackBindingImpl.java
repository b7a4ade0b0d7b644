/*
 * Binds the feedback layout's close view to a FeedbackActivity.ClickHandler and exposes the edit
 * field, progress bar and web view through the superclass. The constructor collects five views
 * with mapBindings, creates one click callback with source id 1 and calls invalidateAll.
 * executeBindings then attaches that callback to close when dirty bit 0x2 is set. A click reaches
 * _internalCallbackOnClick, which reads mListener at that moment, so replacing the listener needs
 * no new view wiring.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
        // Slots 2 to 4 hold the views found by id. Slot 0 is the root FrameLayout and slot 1 the
        // close image.
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives close, edit, progressBar1 and webView from slots 1 to 4. A local
        // field count of 0 means nothing observable is tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Binding tags are cleared from the bound views, then setRootTag associates this binding
        // with the root.
        this.close.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        // Placed after mCallback1 is created because the scheduled executeBindings installs it. It
        // also overwrites the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings, so invalidation sets just that bit.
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
        // Any other variable id returns false. A value that is not a FeedbackActivity.ClickHandler
        // fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity.ClickHandler Listener) {
        // Bit 0x1 requests a rebind, but executeBindings acts only on 0x2. The new listener still
        // applies at once because clicks read mListener directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // The snapshot and clear happen under the lock, so a bit set concurrently is kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity.ClickHandler Listener = mListener;
        // close gets mCallback1 only on passes that include bit 0x2, which comes from
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // Listener
        com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity.ClickHandler Listener = mListener;



        // Listener != null
        ListenerJavaLangObjectNull = (Listener) != (null);
        // sourceId is not checked because mCallback1 is the only callback, so every click here
        // comes from close. A null listener drops the click.
        if (ListenerJavaLangObjectNull) {



            Listener.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
