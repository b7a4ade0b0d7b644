package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melrivan.sadandlonelypainfullove.BR;

/**
 * Binds R.layout.detailed_quotes_item_list. Slot 0 is the root; slot 1 is the view tagged
 * binding_<slot>, which executeBindings fills from quotesList.
 */
public class DetailedQuotesItemListBindingImpl extends DetailedQuotesItemListBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    // Generated constructors

    public DetailedQuotesItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and detailedQuoteText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DetailedQuotesItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags only served mapBindings to find the views.
        this.detailedQuoteText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.quotesList == variableId) {
            setQuotesList((com.melrivan.sadandlonelypainfullove.entity.QuotesDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuotesList(@Nullable com.melrivan.sadandlonelypainfullove.entity.QuotesDetails QuotesList) {
        this.mQuotesList = QuotesList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quotesList);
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
        java.lang.String quotesListQuoteTitle = null;
        com.melrivan.sadandlonelypainfullove.entity.QuotesDetails quotesList = mQuotesList;

        // 0x1 is a new quotesList, 0x2 is invalidateAll; either one rebinds every view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (quotesList != null) {
                    // read quotesList.quoteTitle
                    quotesListQuoteTitle = quotesList.getQuoteTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.detailedQuoteText.setText(quotesListQuoteTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quotesList
        flag 1 (0x2L): null
    flag mapping end*/
}
