/*
 * Wraps R.layout.custom_ad_menu, a LinearLayout with an icon image, a Button in the field tag, and
 * a title text. Inflation ends in bind, which finds the three children in order and throws a
 * NullPointerException naming the first one absent; on success it stores them with the root in
 * final fields.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;

public final class CustomAdMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Field named tag holding a Button; unrelated to the View tag methods.
   */
  @NonNull
  public final Button tag;

  @NonNull
  public final TextView title;

  private CustomAdMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull Button tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; it is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_ad_menu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores its id first and breaks out on null, so the lines after this block run only
    // for a missing view and id points at it. With title alone absent, icon and tag are found and
    // the message names title.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tag;
      Button tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views exist; the unchecked cast needs the root to be a
      // LinearLayout.
      return new CustomAdMenuBinding((LinearLayout) rootView, icon, tag, title);
    }
    // The resource name gives the readable form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
