/*
 * Builds a vertical LinearLayout that holds one promotion card. It inflates the bottom-ad layout,
 * fills the two images and the name from the constructor arguments, and makes the action button
 * open the app's Play Store details page.
 */
package com.dalsafen.systweakapppromotionlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsafen.systweakapppromotionlib.support.Constant;

public class DalsafenAdView extends LinearLayout {

    public DalsafenAdView(Context context, final String appName, final String appPackage, int appIcon, int appFlowIcon) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View v = inflater.inflate(R.layout.dalsafen_bottom_ad_view, null);
        ((ImageView) v.findViewById(R.id.app_icon)).setImageResource(appIcon);
        ((ImageView) v.findViewById(R.id.app_flow_icon)).setImageResource(appFlowIcon);
        ((TextView) v.findViewById(R.id.app_name)).setText(appName);

        ((Button) v.findViewById(R.id.action)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is built at click time, so it uses whatever Constant.utmSource holds at
                // that moment, and a later DalsafenBottomAd construction may have replaced it.
                // That string is appended unchanged after the package id.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackage + Constant.utmSource)));

            }
        });
        addView(v);
    }


}
