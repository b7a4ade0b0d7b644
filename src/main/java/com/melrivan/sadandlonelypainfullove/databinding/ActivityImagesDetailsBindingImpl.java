/*
 * Connects the image-details screen's views to a ClickHandler, so that the back, wallpaper, info,
 * favorites, download and share buttons each pass their click to one handler method. The
 * constructor maps the layout's views into an array and clears their binding tags. It then creates
 * six click wrappers with source ids 1 to 6 and calls invalidateAll, which queues the first
 * executeBindings pass. That pass attaches each wrapper to its view. A later click reaches
 * _internalCallbackOnClick, which reads the handler field at that moment. mDirtyFlags is shared
 * between the setters and executeBindings, and it is read or changed only under the object's lock.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

/**
 * Implements the callback Listener so the six click wrappers can call back into this instance with
 * their source id.
 */
public class ActivityImagesDetailsBindingImpl extends ActivityImagesDetailsBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 7 to 10 are found by id. Slots 0 to
        // 6 are the views found through their binding tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagesToolBarLayout, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.imageDetailsViewPager, 9);
        sViewsWithIds.put(R.id.linearFooter, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    // Custom Callbacks
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    // Generated constructors

    public ActivityImagesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10: the root, the six clickable image views in
        // slots 1 to 6, and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityImagesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange returns false. Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // These lines clear the tags on the seven views that were found by tag, so the binding
        // markers no longer stay on the views after mapping.
        this.imageDownload.setTag(null);
        this.imageFavorites.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setWallpaper.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 6);
        // The field numbers do not match the source ids. The ids are 6 share, 4 favorites, 5
        // download, 2 wallpaper, 3 info and 1 back, so trace a click by the second argument.
        mCallback5 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        // Runs only after all six callbacks exist, because the bindings pass it schedules hands
        // these fields to setOnClickListener.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the bit for attaching the click listeners, instead of OR-ing.
     * This drops bit 0x1, which does no harm because no view depends on that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. The flags start as all ones, and after the
     * constructor they hold 0x2 until the first pass clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. Only BR.imageDetailsListener is accepted; any
     * other id returns false and changes nothing. A value of the wrong type throws a
     * ClassCastException from the cast, and null clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageDetailsListener == variableId) {
            setImageDetailsListener((com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x1, notifies property observers and asks for a rebind. No view
     * needs updating for this bit, because each click reads mImageDetailsListener when it happens,
     * so a new handler applies from the next click on.
     */
    @Override
    public void setImageDetailsListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler ImageDetailsListener) {
        this.mImageDetailsListener = ImageDetailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageDetailsListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the dirty bits and resets them under the lock, so bits set by another thread during
     * the pass are kept for the next one. Example: after construction the flags are 0x2, so this
     * pass attaches all six click listeners. A later setImageDetailsListener leaves only 0x1, so
     * the test below fails and nothing is reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;

        if ((dirtyFlags & 0x2L) != 0) {

            this.imageDownload.setOnClickListener(mCallback6);
            this.imageFavorites.setOnClickListener(mCallback5);
            this.imgShare.setOnClickListener(mCallback7);
            this.info.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback2);
            this.setWallpaper.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches by the source id each wrapper was given: 1 back, 2 wallpaper, 3 info, 4
        // favorites, 5 download, 6 share. Each case reads the field once into a local, so the null
        // check and the call see the same handler. With a null handler the click is ignored, and
        // an id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    // Reached from mboundView1, the back image in slot 1.
                    imageDetailsListener.onBackClicked();
                }
                // Each break limits a click to one handler call; without it the next case's method
                // would also run.
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    imageDetailsListener.setWallpaper();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    imageDetailsListener.onInfoClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    imageDetailsListener.onFavoritesClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    imageDetailsListener.onDownloadClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity.ClickHandler imageDetailsListener = mImageDetailsListener;
                // imageDetailsListener != null
                boolean imageDetailsListenerJavaLangObjectNull = false;



                imageDetailsListenerJavaLangObjectNull = (imageDetailsListener) != (null);
                if (imageDetailsListenerJavaLangObjectNull) {




                    imageDetailsListener.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageDetailsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
