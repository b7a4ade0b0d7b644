package com.melrivan.sadandlonelypainfullove.utils;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A non-cancelable spinner dialog. Written in Java so Kotlin callers may use isShowing both as a
 * call and as a property. The constructor only keeps the context, so it is safe in an activity's
 * property initializer; the dialog is built on the first showDialog().
 */
public class LoadingDialog {
  private final Context context;
  private AppCompatDialog dialog;

  public LoadingDialog(Context context) {
    this.context = context;
  }

  public void showDialog() {
    if (dialog == null) {
      dialog = new AppCompatDialog(context);
      dialog.setContentView(new ProgressBar(context));
      dialog.setCancelable(false);
    }
    dialog.show();
  }

  public void hideDialog() {
    if (isShowing()) {
      dialog.dismiss();
    }
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }
}
