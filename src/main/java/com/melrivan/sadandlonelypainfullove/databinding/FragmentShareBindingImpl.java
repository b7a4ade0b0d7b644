package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.R;

/**
 * Binding for the share sheet. No variables and no callbacks: every view is found by id.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 22 are views found by id, in layout order. Slot 0 is the root.
        sViewsWithIds.put(R.id.linearMore, 1);
        sViewsWithIds.put(R.id.linearMail, 2);
        sViewsWithIds.put(R.id.linearSMS, 3);
        sViewsWithIds.put(R.id.linearCopyLink, 4);
        sViewsWithIds.put(R.id.imgCopyLink, 5);
        sViewsWithIds.put(R.id.linearWhatsApp, 6);
        sViewsWithIds.put(R.id.linearWhatsAppStatus, 7);
        sViewsWithIds.put(R.id.linearFacebook, 8);
        sViewsWithIds.put(R.id.linearFacebookLite, 9);
        sViewsWithIds.put(R.id.linearFacebookStory, 10);
        sViewsWithIds.put(R.id.adFrame, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.adAppIcon, 13);
        sViewsWithIds.put(R.id.adHeadline, 14);
        sViewsWithIds.put(R.id.adAdvertiser, 15);
        sViewsWithIds.put(R.id.adStars, 16);
        sViewsWithIds.put(R.id.adBody, 17);
        sViewsWithIds.put(R.id.adMedia, 18);
        sViewsWithIds.put(R.id.adPrice, 19);
        sViewsWithIds.put(R.id.adStore, 20);
        sViewsWithIds.put(R.id.adCallToAction, 21);
        sViewsWithIds.put(R.id.btnCancel, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the constructor order of the abstract class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.gms.ads.formats.MediaView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; nothing is bound, so it only marks the binding dirty.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables. As in generated code, the result is still true.
        boolean variableSet = true;
            return variableSet;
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
        // Nothing is bound: the Kotlin code sets up these views itself.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
