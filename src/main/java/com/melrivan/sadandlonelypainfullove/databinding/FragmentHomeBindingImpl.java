package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

/**
 * Binding for the category page. Only the "Try now" text gets a click callback, with source id 1.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the list, found by id. Slot 0 is the root and slot 1 the "Try now" text.
        sViewsWithIds.put(R.id.homeFragmentRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the constructor order of the abstract class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The "Try now" text has no public field. Its click, source id 1, calls onTryNowClicked.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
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
        if (BR.homeFragmentListener == variableId) {
            setHomeFragmentListener((com.melrivan.sadandlonelypainfullove.fragment.HomeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFragmentListener(@Nullable com.melrivan.sadandlonelypainfullove.fragment.HomeFragment.ClickHandler HomeFragmentListener) {
        this.mHomeFragmentListener = HomeFragmentListener;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests. The listener stays attached, and a
            // new handler takes effect through the field read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeFragmentListener);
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
        com.melrivan.sadandlonelypainfullove.fragment.HomeFragment.ClickHandler HomeFragmentListener = mHomeFragmentListener;
        // The callbacks are fixed objects, so they are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrivan.sadandlonelypainfullove.fragment.HomeFragment.ClickHandler HomeFragmentListener = mHomeFragmentListener;
        // HomeFragmentListener != null
        boolean HomeFragmentListenerJavaLangObjectNull = false;



        HomeFragmentListenerJavaLangObjectNull = (HomeFragmentListener) != (null);
        // Only source id 1 exists here. With no handler set, the click does nothing.
        if (HomeFragmentListenerJavaLangObjectNull) {


            HomeFragmentListener.onTryNowClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeFragmentListener
        flag 1 (0x2L): null
    flag mapping end*/
}
