/*
 * Wires the home screen's hamburger menu, category texts and a try-now text to a
 * HomeActivity.ClickHandler; it also exposes the drawer, tabs, pagers and navigation view. The
 * constructor collects 19 views into an index array with mapBindings and passes 18 of them to the
 * superclass. It keeps slot 5 as mboundView5, builds five click callbacks with source ids 1 to 5
 * and calls invalidateAll. executeBindings attaches those callbacks when dirty bit 0x2 is set.
 * Each click comes back through _internalCallbackOnClick, which chooses the handler method by
 * source id and reads the current handler at click time.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id occupy slots 6 to 18. mapBindings fills slots 0 to 5, with the root at
        // 0 and mboundView5 at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 6);
        sViewsWithIds.put(R.id.containerLayout, 7);
        sViewsWithIds.put(R.id.imagesLayout, 8);
        sViewsWithIds.put(R.id.imagesTitleTab, 9);
        sViewsWithIds.put(R.id.imagesViewPager, 10);
        sViewsWithIds.put(R.id.videosLayout, 11);
        sViewsWithIds.put(R.id.videosTitleTab, 12);
        sViewsWithIds.put(R.id.videosViewPager, 13);
        sViewsWithIds.put(R.id.quotesLayout, 14);
        sViewsWithIds.put(R.id.quotesTitleTab, 15);
        sViewsWithIds.put(R.id.quotesViewPager, 16);
        sViewsWithIds.put(R.id.noInternetLayout, 17);
        sViewsWithIds.put(R.id.navView, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Five listeners, built once. Each one forwards to _internalCallbackOnClick with its own
     * source id, which differs from the number in its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, the highest being 18 for navView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since no observable fields are tracked, so onFieldChange returns
        // false. Slot 5 is not passed to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Binding tags are cleared on the bound views before setRootTag associates this binding
        // with the root.
        this.drawerLayout.setTag(null);
        this.hamburgerMenu.setTag(null);
        this.imagesCategories.setTag(null);
        // Slot 5 is kept here as a text view with no public field. Its clicks reach
        // onTryNowClicked through source id 5.
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.quotesCategories.setTag(null);
        this.videosCategories.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 4);
        // Source ids: mCallback20 is 1 (hamburgerMenu), mCallback21 is 2 (imagesCategories),
        // mCallback22 is 3 (videosCategories), mCallback23 is 4 (quotesCategories) and mCallback24
        // is 5 (mboundView5).
        mCallback21 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 3);
        // Runs last so the callbacks exist when the scheduled executeBindings installs them. It
        // also replaces the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that executeBindings checks, because bit 0x1 would add no
                // work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and again after each
            // setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.homeActivityListener == variableId) {
            setHomeActivityListener((com.melrivan.sadandlonelypainfullove.activity.HomeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeActivityListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.HomeActivity.ClickHandler HomeActivityListener) {
        // Clicks use the new handler immediately because _internalCallbackOnClick reads this
        // field. The rebind requested with bit 0x1 leaves the views untouched.
        this.mHomeActivityListener = HomeActivityListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeActivityListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask together under the lock keeps a concurrently set bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrivan.sadandlonelypainfullove.activity.HomeActivity.ClickHandler HomeActivityListener = mHomeActivityListener;
        // Only passes carrying bit 0x2 attach listeners, so a handler change alone never
        // reattaches them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.hamburgerMenu.setOnClickListener(mCallback20);
            this.imagesCategories.setOnClickListener(mCallback21);
            this.mboundView5.setOnClickListener(mCallback24);
            this.quotesCategories.setOnClickListener(mCallback23);
            this.videosCategories.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // HomeActivityListener
        com.melrivan.sadandlonelypainfullove.activity.HomeActivity.ClickHandler HomeActivityListener = mHomeActivityListener;
        // HomeActivityListener != null
        boolean HomeActivityListenerJavaLangObjectNull = false;



        // HomeActivityListener != null
        HomeActivityListenerJavaLangObjectNull = (HomeActivityListener) != (null);
        // Example: tapping mboundView5 delivers sourceId 5 from mCallback24, which calls
        // onTryNowClicked if a handler is set. With a null handler every case does nothing, as
        // does any id outside 1 to 5.
        switch(sourceId) {
            case 1: {
                if (HomeActivityListenerJavaLangObjectNull) {

                    // Id 1 comes from hamburgerMenu and calls hamburgerMenuClicked, whereas the
                    // favorites screen maps the same id to onBackClicked.
                    HomeActivityListener.hamburgerMenuClicked();
                }
                break;
            }
            case 2: {
                if (HomeActivityListenerJavaLangObjectNull) {

                    HomeActivityListener.onImagesClicked();
                }
                break;
            }
            case 3: {
                if (HomeActivityListenerJavaLangObjectNull) {

                    HomeActivityListener.onVideosClicked();
                }
                break;
            }
            case 4: {
                if (HomeActivityListenerJavaLangObjectNull) {

                    HomeActivityListener.onQuotesClicked();
                }
                break;
            }
            case 5: {
                if (HomeActivityListenerJavaLangObjectNull) {

                    HomeActivityListener.onTryNowClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeActivityListener
        flag 1 (0x2L): null
    flag mapping end*/
}
