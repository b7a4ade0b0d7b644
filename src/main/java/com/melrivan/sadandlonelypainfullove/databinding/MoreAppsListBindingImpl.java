package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melrivan.sadandlonelypainfullove.BR;

/**
 * Binds R.layout.more_apps_list. Slot 0 is the root; slots 1 and 2 are the views tagged
 * binding_<slot>, which executeBindings fills from moreAppsList.
 */
public class MoreAppsListBindingImpl extends MoreAppsListBinding  {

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

    public MoreAppsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and moreAppsIcon, moreAppsName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoreAppsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags only served mapBindings to find the views.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.moreAppsIcon.setTag(null);
        this.moreAppsName.setTag(null);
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
        if (BR.moreAppsList == variableId) {
            setMoreAppsList((com.melrivan.sadandlonelypainfullove.model.MoreAppsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreAppsList(@Nullable com.melrivan.sadandlonelypainfullove.model.MoreAppsDetails MoreAppsList) {
        this.mMoreAppsList = MoreAppsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreAppsList);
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
        java.lang.String moreAppsListThumburl = null;
        java.lang.String moreAppsListAppName = null;
        com.melrivan.sadandlonelypainfullove.model.MoreAppsDetails moreAppsList = mMoreAppsList;

        // 0x1 is a new moreAppsList, 0x2 is invalidateAll; either one rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (moreAppsList != null) {
                    // read moreAppsList.thumburl
                    moreAppsListThumburl = moreAppsList.getThumburl();
                    // read moreAppsList.appName
                    moreAppsListAppName = moreAppsList.getAppName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.melrivan.sadandlonelypainfullove.utils.Utility.loadMoreAppsImages(this.moreAppsIcon, moreAppsListThumburl);
            this.moreAppsName.setText(moreAppsListAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreAppsList
        flag 1 (0x2L): null
    flag mapping end*/
}
