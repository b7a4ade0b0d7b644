/*
 * Connects the splash screen layout to a SplashActivity.ClickHandler, so that tapping
 * getStartedLayout calls getStarted. The constructor gathers ten view slots with mapBindings,
 * creates one click wrapper with id 1 and calls invalidateAll. The executeBindings pass that
 * requestRebind schedules then attaches the wrapper once the 0x2 flag is present. The handler is
 * looked up on every click, so setSplashActivityListener only stores the new value and marks the
 * 0x1 flag.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Untagged views go into slots 2 to 9, while mapBindings fills slots 0 and 1 from binding
        // tags. For example, R.id.privacyPolicyCheckBox lands in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCompat, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 4);
        sViewsWithIds.put(R.id.privacyPolicyCheckBox, 5);
        sViewsWithIds.put(R.id.termsOfServiceText, 6);
        sViewsWithIds.put(R.id.imgArrowLayout, 7);
        sViewsWithIds.put(R.id.imgArrow, 8);
        sViewsWithIds.put(R.id.textGetStarted, 9);
    }
    /**
     * 0x1 marks a listener change and 0x2 a full invalidation. The initial -1L is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback8;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slot indices 0 to 9 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views, then links this
        // binding to root.
        this.getStartedLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        // Called after the wrapper exists, because the scheduled pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. Only 0x2 affects executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x1 still reports pending work, though it leads to no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.splashActivityListener is accepted, and any other id returns false. A value of
        // the wrong type fails the cast, while null clears the listener.
        boolean variableSet = true;
        if (BR.splashActivityListener == variableId) {
            setSplashActivityListener((com.melrivan.sadandlonelypainfullove.activity.SplashActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplashActivityListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.SplashActivity.ClickHandler SplashActivityListener) {
        this.mSplashActivityListener = SplashActivityListener;
        synchronized(this) {
            // Example: 0x2 from construction becomes 0x3, and the pass still attaches the wrapper.
            // A later call on its own gives 0x1, which the pass ignores.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.splashActivityListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock, so a flag set concurrently
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // SplashActivityListener
        com.melrivan.sadandlonelypainfullove.activity.SplashActivity.ClickHandler SplashActivityListener = mSplashActivityListener;
        // Attaching once is enough because the wrapper never changes and reads the listener when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.getStartedLayout.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SplashActivityListener
        com.melrivan.sadandlonelypainfullove.activity.SplashActivity.ClickHandler SplashActivityListener = mSplashActivityListener;
        // SplashActivityListener != null
        boolean SplashActivityListenerJavaLangObjectNull = false;

        // Reads the field once, so a concurrent setter cannot null it between check and call. With
        // no handler, taps do nothing.
        SplashActivityListenerJavaLangObjectNull = (SplashActivityListener) != (null);
        if (SplashActivityListenerJavaLangObjectNull) {

            SplashActivityListener.getStarted();
        }
    }

    /**
     * Always false because the binding tracks no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
