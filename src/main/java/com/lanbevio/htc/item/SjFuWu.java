/*
 * Binds one store-service row in the item_sj_goods layout that SjGoods also uses: image, name and
 * price from an MStoreServices, plus a checkbox and change link that show only while F.isShow is
 * set. set must run after the constructor has found the views. The checkbox mirrors the
 * CardSjFuWu's isChecked flag and reports each toggle to that card. Tapping the detail area opens
 * FrgSjAddGoods for this service.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSjFuWu;
import com.lanbevio.htc.frg.FrgSjAddGoods;

public class SjFuWu extends BaseItem {
    public SjFuWu(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // This layout is shared with SjGoods, so it must hold every id that findVMethod looks up.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_goods, null);
        convertView.setTag(new SjFuWu(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);

        this.findVMethod();
    }

    public LinearLayout lin_detail;
    public CheckBox cb_chose;
    public MImageView iv_logo;
    public TextView tv_title;
    public TextView tv_price;
    public TextView tv_change;

    private void findVMethod() {
        this.lin_detail = (LinearLayout) this.contentview.findViewById(R.id.lin_detail);
        this.cb_chose = (CheckBox) this.contentview.findViewById(R.id.cb_chose);
        this.iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_price = (TextView) this.contentview.findViewById(R.id.tv_price);
        this.tv_change = (TextView) this.contentview.findViewById(R.id.tv_change);
    }

    public MStoreServices item;
    public CardSjFuWu goods;
    /**
     * OnChecked reads goods when the event fires, so a reused row reports to the card from its
     * latest set call.
     */
    public OnChecked oncheckListener;

    public void set(final MStoreServices item, CardSjFuWu goods) {
        this.item = item;
        this.goods = goods;
        this.oncheckListener = new OnChecked();

        this.iv_logo.setObj(item.img);
        this.tv_title.setText(item.name);
        this.tv_price.setText(item.price);

        if (F.isShow) {
            this.cb_chose.setVisibility(View.VISIBLE);
            this.tv_change.setVisibility(View.VISIBLE);
        } else {
            this.cb_chose.setVisibility(View.GONE);
            this.tv_change.setVisibility(View.GONE);
        }

        // The listener is cleared before setChecked so that restoring state while binding does not
        // fire checkChange; it is set again afterwards.
        this.cb_chose.setOnCheckedChangeListener(null);
        this.cb_chose.setChecked(goods.isChecked);
        this.cb_chose.setOnCheckedChangeListener(this.oncheckListener);

        this.lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the service id as "mid" with "from" set to 2; SjGoods opens the same
                // screen with "from" 1.
                Helper.startActivity(context, FrgSjAddGoods.class, TitleAct.class, "mid", item.id, "from", 2);
            }
        });

    }

    class OnChecked implements CompoundButton.OnCheckedChangeListener {
        public OnChecked() {}

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The card changes first, then code 1 goes out under "FrgSjFuwu", a key spelled
            // differently from the goods row's "FrgSjGood".
            goods.checkChange(isChecked);
            Frame.HANDLES.sentAll("FrgSjFuwu", 1, "");
        }

    }

}
