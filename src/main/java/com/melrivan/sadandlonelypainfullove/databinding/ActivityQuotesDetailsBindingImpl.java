/*
 * Connects the quotes details screen layout to a QuotesDetailsActivity.ClickHandler. The
 * constructor collects the layout's views with mapBindings into a fourteen-slot array, passes them
 * to the base class, builds six click wrappers with ids 1 to 6, and then calls invalidateAll. The
 * executeBindings pass that requestRebind schedules attaches those wrappers to six image views
 * once the 0x2 flag is set. Clicks reach _internalCallbackOnClick, which reads the current
 * listener at click time and routes on the id, so replacing the listener needs no new pass.
 * mDirtyFlags, guarded by the instance lock, is the state that the setters and the binding pass
 * share.
 */
package com.melrivan.sadandlonelypainfullove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrivan.sadandlonelypainfullove.BR;
import com.melrivan.sadandlonelypainfullove.R;

public class ActivityQuotesDetailsBindingImpl extends ActivityQuotesDetailsBinding implements com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that carry no binding tag into fixed slots 7 to 13, after slots 0 to 6, which
        // mapBindings fills from binding tags. For example, R.id.pressHere lands in bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quotesToolBarLayout, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.frameContainer, 9);
        sViewsWithIds.put(R.id.imgQuote, 10);
        sViewsWithIds.put(R.id.pressHere, 11);
        sViewsWithIds.put(R.id.quotesDetailsViewPager, 12);
        sViewsWithIds.put(R.id.linearFooter, 13);
    }
    /**
     * Bit 0x1 marks a listener change and bit 0x2 a full invalidation. The starting value of -1L
     * (all bits set) is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backImage;
    // listeners
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback28;

    public ActivityQuotesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 14 slots, indexed by binding tag or by
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuotesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then links
        // this binding to root.
        this.imageDownload.setTag(null);
        this.imageFavorites.setTag(null);
        this.imgShare.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backImage.setTag(null);
        this.setWallpaper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.melrivan.sadandlonelypainfullove.generated.callback.OnClickListener(this, 6);
        // Must come last, because the pass it schedules uses every view and wrapper field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. That loses nothing,
                // since 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x1, even though that bit leads
            // to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.quotesDetailsListener is accepted, and any other id returns false with no
        // change. A non-ClickHandler value fails the cast with ClassCastException, while null
        // passes and clears the listener.
        boolean variableSet = true;
        if (BR.quotesDetailsListener == variableId) {
            setQuotesDetailsListener((com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuotesDetailsListener(@Nullable com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity.ClickHandler QuotesDetailsListener) {
        this.mQuotesDetailsListener = QuotesDetailsListener;
        synchronized(this) {
            // Marking 0x1 does not re-attach click listeners, because clicks read
            // mQuotesDetailsListener directly. Example: construction leaves 0x2, and this call
            // makes it 0x3. A later call on its own leaves 0x1, and the pass then changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quotesDetailsListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a flag that another thread sets during the
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // QuotesDetailsListener
        com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity.ClickHandler QuotesDetailsListener = mQuotesDetailsListener;
        // Example: 0x3 & 0x2 is nonzero, so the wrappers are attached, while 0x1 & 0x2 is zero, so
        // this is skipped. Because the wrappers never change, attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageDownload.setOnClickListener(mCallback29);
            this.imageFavorites.setOnClickListener(mCallback31);
            this.imgShare.setOnClickListener(mCallback28);
            this.info.setOnClickListener(mCallback26);
            this.backImage.setOnClickListener(mCallback25);
            this.setWallpaper.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // QuotesDetailsListener
        com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity.ClickHandler QuotesDetailsListener = mQuotesDetailsListener;
        // QuotesDetailsListener != null
        boolean QuotesDetailsListenerJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call use the same handler
        // even if the setter runs meanwhile. With no handler set, every click is ignored.
        QuotesDetailsListenerJavaLangObjectNull = (QuotesDetailsListener) != (null);
        if (QuotesDetailsListenerJavaLangObjectNull) {

            // An id with no case falls through without calling anything.
            switch(sourceId) {
                case 1: {
                    QuotesDetailsListener.onBackClicked();
                    break;
                }
                case 2: {
                    QuotesDetailsListener.setWallpaper();
                    break;
                }
                case 3: {
                    QuotesDetailsListener.onInfoClicked();
                    break;
                }
                case 4: {
                    QuotesDetailsListener.onFavoritesClicked();
                    break;
                }
                case 5: {
                    QuotesDetailsListener.onDownloadClicked();
                    break;
                }
                case 6: {
                    QuotesDetailsListener.onShareClicked();
                    break;
                }
            }
        }
    }

    /**
     * Always false because no observable fields are tracked; the base constructor was given a
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
