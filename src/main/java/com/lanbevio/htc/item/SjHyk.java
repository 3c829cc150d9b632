/*
 * Shows one recharge record of a store card: time, description and an amount signed and coloured
 * by its direction. getView inflates item_sj_hyk and tags the view with its holder, and set fills
 * it from an MStoreCardRecharge. There is no click handling.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtelix.proto.MStoreCardRecharge;
import com.lanbevio.htc.R;

public class SjHyk extends BaseItem {

    public SjHyk(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_hyk, null);
        convertView.setTag(new SjHyk(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);

        this.findVMethod();
    }

    public TextView tv_time;
    public TextView tv_title;
    public TextView tv_jifen;

    private void findVMethod() {
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);
        this.tv_jifen = (TextView) this.contentview.findViewById(R.id.tv_jifen);
    }

    public void set(MStoreCardRecharge item) {

        this.tv_time.setText(item.time);
        this.tv_title.setText(item.content);

        // Type 0 shows "+price" in colour Ea and type 1 shows "-price" in Eb, so a price of "50"
        // with type 1 shows "-50". Any other type leaves tv_jifen as it was, which on a reused row
        // is the previous record's amount.
        switch (item.type) {
            case 0:
                this.tv_jifen.setText("+" + item.price);
                this.tv_jifen.setTextColor(context.getResources().getColor(
                        R.color.Ea));
                break;
            case 1:
                this.tv_jifen.setText("-" + item.price);
                this.tv_jifen.setTextColor(context.getResources().getColor(
                        R.color.Eb));
                break;
        }
    }
}
