/*
 * Wraps R.layout.custom_ad_menu2, a LinearLayout that holds an icon image, a Button kept in the
 * field tag, and a title text. bind looks up the three views in that order and throws with the
 * first missing id's resource name; otherwise the binding keeps them with the root.
 * CustomAdMenuBinding has the same fields but reads R.layout.custom_ad_menu, so each layout must
 * carry these ids and types on its own.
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

public final class CustomAdMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * A Button named tag; it is a plain field and has nothing to do with View.getTag or setTag.
   */
  @NonNull
  public final Button tag;

  @NonNull
  public final TextView title;

  private CustomAdMenu2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static CustomAdMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, so bind gets the LinearLayout even
    // when a parent is given.
    View root = inflater.inflate(R.layout.custom_ad_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdMenu2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is set before each search, so when a lookup returns null and the block is left, id names
    // the view that was missing; with icon absent, tag and title are never looked up.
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

      // The root is cast without a check, so the layout's top element must be a LinearLayout.
      return new CustomAdMenu2Binding((LinearLayout) rootView, icon, tag, title);
    }
    // getResourceName converts the id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
