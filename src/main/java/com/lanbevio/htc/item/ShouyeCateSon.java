/*
 * Binds one home-screen category entry. The static factory inflates the row layout and attaches a
 * holder that keeps the icon, title and container views. set() shows the item's icon as a circle
 * with its title, and installs a click handler on the container that opens either the full
 * category list or that category's store list.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.fx.proto.MUnionCate;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgAllCate;
import com.lanbevio.htc.frg.FrgStore;

public class ShouyeCateSon extends BaseItem {

    public ShouyeCateSon(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_shouye_cate_son, null);
        // The constructor's initView() already tags the view with this same holder, so this call
        // sets the tag to the same object a second time.
        convertView.setTag(new ShouyeCateSon(convertView));
        return convertView;
    }

    public LinearLayout lin_detail;
    public MImageView iv_cate;
    public TextView tv_title;


    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_cate = (MImageView) contentview.findViewById(R.id.iv_cate);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
    }

    /**
     * Each call replaces the container's previous click listener. The listener captures the item,
     * so a click acts on the values of the item passed in the most recent set().
     */
    public void set(final MUnionCate item) {
        iv_cate.setObj(item.icon);
        iv_cate.setCircle(true);
        tv_title.setText(item.title);
        lin_detail.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Without an id the entry opens the full category list
                if (TextUtils.isEmpty(item.id)) {
                    Helper.startActivity(context, FrgAllCate.class, TitleAct.class);
                } else {
                    // The store screen gets the item's title and id as key/value extras after the
                    // two class arguments.
                    Helper.startActivity(context, FrgStore.class, TitleAct.class, "title", item.title, "id", item.id);
                }
            }
        });
    }

}
