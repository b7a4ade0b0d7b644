/*
 * Wires the more-apps screen's only clickable row, getStarted, to a ClickHandler, so that a tap
 * calls onGetStartedClicked. The native ad parts and the recycler view are only mapped for direct
 * access. The constructor maps 14 view slots, clears the tags on the root and the row, creates one
 * click wrapper with id 1, and calls invalidateAll so that the first executeBindings pass attaches
 * the wrapper. Later handler changes need no rebinding to take effect, because the click path
 * reads mListener at click time.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityMoreAppsBindingImpl extends ActivityMoreAppsBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 are found by id. Slot 0 (the root) and slot 1 (getStarted) are found by
        // tag, which is why only those two have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.ad_app_icon, 4);
        sViewsWithIds.put(R.id.ad_headline, 5);
        sViewsWithIds.put(R.id.ad_advertiser, 6);
        sViewsWithIds.put(R.id.ad_stars, 7);
        sViewsWithIds.put(R.id.ad_body, 8);
        sViewsWithIds.put(R.id.ad_media, 9);
        sViewsWithIds.put(R.id.ad_price, 10);
        sViewsWithIds.put(R.id.ad_store, 11);
        sViewsWithIds.put(R.id.ad_call_to_action, 12);
        sViewsWithIds.put(R.id.moreAppsRecyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // Custom Callbacks
    private final android.view.View.OnClickListener mCallback30;

    // Generated constructors

    public ActivityMoreAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMoreAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The argument order must match the superclass
        // constructor: for example, slot 6 goes to adAdvertiser and slot 12 to adCallToAction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.formats.MediaView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.getStarted.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        // Called last so that mCallback30 exists when the first bindings pass attaches it.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the bit for the one listener attachment, and drops bit 0x1,
     * on which no view depends.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including the all-ones starting value.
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
     * Only BR.listener is handled; other ids return false and change nothing. Null clears the
     * handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind. The pass this triggers changes no views, because
     * executeBindings acts only on bit 0x2.
     */
    @Override
    public void setListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and resets the flags under the lock. With 0x2 after construction, getStarted receives
     * mCallback30; when only 0x1 is set, nothing is done.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity.ClickHandler listener = mListener;

        if ((dirtyFlags & 0x2L) != 0) {

            this.getStarted.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only id issued. The handler is read once into a
        // local so the check and the call see the same object, and a null handler means the tap is
        // ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onGetStartedClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
