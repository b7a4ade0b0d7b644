/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves: the
 * base class of the generated bindings. It finds the bound views in a processed layout (root tag
 * "layout/<name>_0", tags "binding_<slot>", ids from the Impl's sViewsWithIds), remembers which
 * binding belongs to a root view, and runs pending bindings at once on the main thread instead of
 * on the next frame.
 */
package androidx.databinding;

import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private static final String LAYOUT_TAG_PREFIX = "layout/";

  /**
   * Root view -> its binding, for getBinding. The real runtime keeps the binding in a view tag
   * under its own resource id, which a stand-in without resources cannot have. The binding is
   * held weakly because it holds its root view, which would otherwise never leave the map.
   */
  private static final WeakHashMap<View, WeakReference<ViewDataBinding>> sBindings =
      new WeakHashMap<>();

  private final View mRoot;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    checkAndCastToBindingComponent(bindingComponent);
    mRoot = root;
  }

  /** Only used as the type of the generated sIncludes fields, which are always null here. */
  protected static class IncludedLayouts {
  }

  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  /** On the main thread the bindings run now; from any other thread they are posted to it. */
  protected void requestRebind() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      executePendingBindings();
    } else {
      mRoot.post(this::executePendingBindings);
    }
  }

  protected void setRootTag(View view) {
    synchronized (sBindings) {
      sBindings.put(view, new WeakReference<>(this));
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    synchronized (sBindings) {
      WeakReference<ViewDataBinding> ref = sBindings.get(view);
      return ref == null ? null : ref.get();
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        checkAndCastToBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
  }

  /**
   * Returns the views of one layout by slot: slot n of the root is taken from its tag
   * "layout/<name>_n", any view tagged "binding_n" goes to slot n, and a view whose id is a key of
   * viewsWithIds goes to that slot if it is still empty. Views of a nested, already bound layout
   * are left out. includes is not supported (every generated Impl passes null).
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    boolean isBound = false;
    if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
      int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
      if (index >= 0) {
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
      if (index >= 0) {
        if (bindings[index] == null) {
          bindings[index] = view;
        }
        isBound = true;
      }
    }
    if (!isBound && viewsWithIds != null) {
      int id = view.getId();
      if (id > 0) {
        int index = viewsWithIds.get(id, -1);
        if (index >= 0 && bindings[index] == null) {
          bindings[index] = view;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      int count = viewGroup.getChildCount();
      for (int i = 0; i < count; i++) {
        mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  /** The decimal number from start to the end of the tag, or -1 if there is none. */
  private static int parseTagInt(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    int result = 0;
    for (int i = start; i < tag.length(); i++) {
      char c = tag.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      result = result * 10 + (c - '0');
    }
    return result;
  }

  private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
    if (bindingComponent == null) {
      return null;
    }
    if (!(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
          + " instance of DataBindingComponent.");
    }
    return (DataBindingComponent) bindingComponent;
  }
}
