// Replacement for the framework's PhotoShow (the original framework is not available): a full-screen
// dialog showing one image (named as for MImageView.setObj) fitted on black; a tap closes it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mdx.framework.widget.MImageView;

public class PhotoShow extends Dialog {

    public PhotoShow(Context context, String img) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        MImageView image = new MImageView(context, null);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(image);
        image.setObj(img);
    }
}
