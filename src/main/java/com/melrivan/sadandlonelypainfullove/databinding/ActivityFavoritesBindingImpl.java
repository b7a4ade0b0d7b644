/*
 * Connects the favorites layout's back, images, videos and quotes views to a
 * FavoritesActivity.ClickHandler. The constructor collects the views into an index array with
 * mapBindings, hands them to the superclass, creates four click callbacks each carrying a source
 * id, and calls invalidateAll. executeBindings runs when the pending rebind happens and installs
 * those callbacks only when dirty bit 0x2 is set. Each click then comes back through
 * _internalCallbackOnClick, which routes by source id to the handler read at click time, so
 * setting a new handler only marks bit 0x1 and needs no new view wiring.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityFavoritesBindingImpl extends ActivityFavoritesBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go in slots 5 to 9 of the bindings array. mapBindings fills slots 0 to
        // 4 with the root and the four clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 5);
        sViewsWithIds.put(R.id.favoriteContainer, 6);
        sViewsWithIds.put(R.id.favoriteFragmentRecyclerView, 7);
        sViewsWithIds.put(R.id.noInternetLayout, 8);
        sViewsWithIds.put(R.id.txtNoContent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once and reused on every rebind, so each view always gets the same listener object.
     * Each one forwards clicks to this binding with a fixed source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 10 slots, so the highest index used, 9 for txtNoContent, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false. The casts follow the slot layout: 1 hamburgerMenu, 2
        // imagesCategories, 3 videosCategories and 4 quotesCategories.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on the bound views are cleared once the views are collected. setRootTag then
        // associates this binding with the root.
        this.hamburgerMenu.setTag(null);
        this.imagesCategories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quotesCategories.setTag(null);
        this.videosCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 4);
        // Source ids: mCallback9 is 1 (hamburgerMenu, onBackClicked), mCallback10 is 2
        // (imagesCategories, onImagesClicked), mCallback11 is 3 (videosCategories,
        // onVideosClicked) and mCallback12 is 4 (quotesCategories, onQuotesClicked).
        mCallback10 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are assigned, because the rebind it schedules reads them
        // in executeBindings. It also replaces the all-ones initial mask, which the field
        // initializer set after super() returned, with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not 0x1, because installing the listeners is the only work
                // executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.favoriteActivityListener. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.favoriteActivityListener == variableId) {
            setFavoriteActivityListener((com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteActivityListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity.ClickHandler FavoriteActivityListener) {
        // The new handler applies to the next click at once, because _internalCallbackOnClick
        // reads this field directly. The rebind requested below changes no view, since
        // executeBindings ignores bit 0x1.
        this.mFavoriteActivityListener = FavoriteActivityListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteActivityListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A bit set concurrently therefore lands
        // either before the snapshot or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
        // Bit 0x2 comes only from invalidateAll, so listeners are attached on the first pass and
        // after explicit invalidation. A pass triggered only by setFavoriteActivityListener (mask
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.hamburgerMenu.setOnClickListener(mCallback9);
            this.imagesCategories.setOnClickListener(mCallback10);
            this.quotesCategories.setOnClickListener(mCallback12);
            this.videosCategories.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // FavoriteActivityListener
        com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity.ClickHandler FavoriteActivityListener = mFavoriteActivityListener;
        // The handler is read once into a local, so the null check and the call use the same
        // object. With no handler set, a click is dropped.
        boolean FavoriteActivityListenerJavaLangObjectNull = false;
        // FavoriteActivityListener != null
        FavoriteActivityListenerJavaLangObjectNull = (FavoriteActivityListener) != (null);



        // Example: a tap on quotesCategories arrives with sourceId 4 from mCallback12 and calls
        // onQuotesClicked. Ids outside 1 to 4 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // FavoriteActivityListener != null
                if (FavoriteActivityListenerJavaLangObjectNull) {



                    FavoriteActivityListener.onBackClicked();
                }
                break;
            }
            case 2: {
                // FavoriteActivityListener != null
                if (FavoriteActivityListenerJavaLangObjectNull) {



                    FavoriteActivityListener.onImagesClicked();
                }
                break;
            }
            case 3: {
                // FavoriteActivityListener != null
                if (FavoriteActivityListenerJavaLangObjectNull) {



                    FavoriteActivityListener.onVideosClicked();
                }
                break;
            }
            case 4: {
                // FavoriteActivityListener != null
                if (FavoriteActivityListenerJavaLangObjectNull) {



                    FavoriteActivityListener.onQuotesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteActivityListener
        flag 1 (0x2L): null
    flag mapping end*/
}
