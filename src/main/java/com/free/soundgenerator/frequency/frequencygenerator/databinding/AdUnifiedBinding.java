/*
 * Wraps the native-ad layout R.layout.ad_unified, or an existing view of it, and keeps the root
 * together with eight child views in final fields. Both inflate overloads end in bind, which
 * requires every child to be present and reports the first missing one by its resource name. The
 * root is cast to UnifiedNativeAdView, so the layout's top element must be that class or a
 * ClassCastException follows.
 */
package com.free.soundgenerator.frequency.frequencygenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.free.soundgenerator.frequency.frequencygenerator.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public final class AdUnifiedBinding implements ViewBinding {
    /**
     * Held as UnifiedNativeAdView so getRoot can return that type without a cast.
     */
    private final UnifiedNativeAdView rootView;

    public final TextView ad;

    public final TextView adAdvertiser;

    public final ImageView adAppIcon;

    public final TextView adBody;

    public final Button adCallToAction;

    public final TextView adHeadline;

    public final RatingBar adStars;

    public final RelativeLayout bodyLay;

    private AdUnifiedBinding(
            UnifiedNativeAdView rootView,
            TextView ad, TextView adAdvertiser,
            ImageView adAppIcon, TextView adBody,
            Button adCallToAction, TextView adHeadline,
            RatingBar adStars, RelativeLayout bodyLay) {
        this.rootView = rootView;
        this.ad = ad;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adStars = adStars;
        this.bodyLay = bodyLay;
    }

    @Override
    public UnifiedNativeAdView getRoot() {
        return rootView;
    }

    public static AdUnifiedBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static AdUnifiedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but attachToRoot false lets the inflater use parent for layout params
        // while still returning the layout's own root, not parent. The root is then added by hand
        // only when asked, so bind always receives the ad view.
        View root = inflater.inflate(R.layout.ad_unified, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdUnifiedBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup sets id before it searches and leaves this block on null, so the code after
        // the block runs only when a view is missing. Order decides the message: if ad_advertiser
        // and ad_body are both absent, id still equals R.id.ad_advertiser when the first break
        // fires, and only that view is named.
        missingId: {
            id = R.id.ad;
            TextView ad = rootView.findViewById(id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.ad_advertiser;
            TextView adAdvertiser = rootView.findViewById(id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = rootView.findViewById(id);
            if (adStars == null) {
                break missingId;
            }

            id = R.id.body_lay;
            RelativeLayout bodyLay = rootView.findViewById(id);
            if (bodyLay == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded.
            return new AdUnifiedBinding((UnifiedNativeAdView) rootView, ad, adAdvertiser, adAppIcon,
                    adBody, adCallToAction, adHeadline, adStars, bodyLay);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
