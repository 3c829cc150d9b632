/*
 * Binds one specification row: the MScSn title, plus a checkbox and edit link that show only while
 * F.isShow is set. The checkbox mirrors the CardSjGuige's isChecked flag, and each toggle updates
 * the card and sends code 1 under "FrgSjGuige". The edit link opens FrgSjAddGuige with the code
 * given to set and the MScSn object itself.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSjGuige;
import com.lanbevio.htc.frg.FrgSjAddGuige;

public class SjGuige extends BaseItem {
    public SjGuige(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_guige, null);
        convertView.setTag(new SjGuige(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);

        this.findVMethod();
    }

    public CheckBox cb_chose;
    public TextView tv_title;
    public TextView tv_change;

    private void findVMethod() {
        this.cb_chose = (CheckBox) this.contentview.findViewById(R.id.cb_chose);
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_change = (TextView) this.contentview.findViewById(R.id.tv_change);
    }

    public MScSn item;
    public CardSjGuige guige;
    public OnChecked oncheckListener;

    /**
     * code is not stored in a field; the edit listener captures it together with item, so each
     * bind's values go to the screen it opens.
     */
    public void set(final MScSn item, CardSjGuige guige, final String code) {
        this.item = item;
        this.guige = guige;
        this.oncheckListener = new OnChecked();

        this.tv_title.setText(item.title);

        if (F.isShow) {
            this.cb_chose.setVisibility(View.VISIBLE);
            this.tv_change.setVisibility(View.VISIBLE);
        } else {
            this.cb_chose.setVisibility(View.GONE);
            this.tv_change.setVisibility(View.GONE);
        }

        // The listener is detached while the stored state is applied so that binding does not
        // count as a user toggle.
        this.cb_chose.setOnCheckedChangeListener(null);
        this.cb_chose.setChecked(guige.isChecked);
        this.cb_chose.setOnCheckedChangeListener(this.oncheckListener);


        this.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the whole MScSn as "data" instead of an id, along with the caller's
                // code.
                Helper.startActivity(context, FrgSjAddGuige.class, TitleAct.class, "code", code, "data", item);
            }
        });

    }

    class OnChecked implements CompoundButton.OnCheckedChangeListener {
        public OnChecked() {}

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            guige.checkChange(isChecked);
            Frame.HANDLES.sentAll("FrgSjGuige", 1, "");
        }

    }

}
