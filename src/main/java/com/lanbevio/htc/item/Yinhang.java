/*
 * Holds the one bank-name label of an item_yinhang row and fills it from an MBank. getView
 * inflates the layout and attaches a new holder as the view's tag, and set writes item.name into
 * the label.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MBank;
import com.lanbevio.htc.R;

public class Yinhang extends BaseItem {
    public TextView tv_yinhang;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_yinhang, null);
        // Storing the holder as the tag lets a caller reuse the row and fetch its holder again
        // with getTag().
        convertView.setTag(new Yinhang(convertView));
        return convertView;
    }

    public Yinhang(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);

        findVMethod();

    }

    private void findVMethod() {
        tv_yinhang = (TextView) contentview.findViewById(R.id.tv_yinhang);
    }

    public void set(MBank item) {
        tv_yinhang.setText(item.name);
    }
}
