package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

/**
 * Binding for the web view screen. Only the back icon gets a click callback, with source id 1.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are views found by id. Slot 0 is the root and slot 1 the back icon.
        sViewsWithIds.put(R.id.webViewToolBarLayout, 2);
        sViewsWithIds.put(R.id.webViewTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the constructor order of the abstract class.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The back icon has no public field. Its click, source id 1, calls onBackClicked.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so only 0x2 remains. That flag makes executeBindings attach
                // the click listener.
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
        if (BR.webViewActivityListener == variableId) {
            setWebViewActivityListener((com.melrivan.sadandlonelypainfullove.activity.WebViewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewActivityListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.WebViewActivity.ClickHandler WebViewActivityListener) {
        this.mWebViewActivityListener = WebViewActivityListener;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests. The listener stays attached, and a
            // new handler takes effect through the field read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webViewActivityListener);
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
        com.melrivan.sadandlonelypainfullove.activity.WebViewActivity.ClickHandler WebViewActivityListener = mWebViewActivityListener;
        // The callbacks are fixed objects, so they are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrivan.sadandlonelypainfullove.activity.WebViewActivity.ClickHandler WebViewActivityListener = mWebViewActivityListener;
        // WebViewActivityListener != null
        boolean WebViewActivityListenerJavaLangObjectNull = false;



        WebViewActivityListenerJavaLangObjectNull = (WebViewActivityListener) != (null);
        // Only source id 1 exists here. With no handler set, the click does nothing.
        if (WebViewActivityListenerJavaLangObjectNull) {


            WebViewActivityListener.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewActivityListener
        flag 1 (0x2L): null
    flag mapping end*/
}
