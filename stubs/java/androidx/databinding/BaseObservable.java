/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves: an
 * Observable that keeps its callbacks in a plain list. Observable itself comes from
 * databinding-common.
 */
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
  private final CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks =
      new CopyOnWriteArrayList<>();

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.addIfAbsent(callback);
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    mCallbacks.remove(callback);
  }

  public void notifyPropertyChanged(int fieldId) {
    for (OnPropertyChangedCallback callback : mCallbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }
}
