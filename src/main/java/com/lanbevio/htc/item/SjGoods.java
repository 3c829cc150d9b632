/*
 * Binds one store-goods row: logo, title and price from an MMiniGoods, plus a checkbox and a
 * delete link that show only while F.isShow is set. The checkbox mirrors the CardSjGoods's
 * isChecked flag, and each toggle updates that card and sends code 1 under "FrgSjGood". Tapping
 * the detail area opens FrgSjAddGoods with "from" 1. The delete link asks for confirmation and
 * then calls the delete-goods API. On success, DelStoreGoods clears the host's LoadingShow flag
 * and sends code 2 under the same key.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSjGoods;
import com.lanbevio.htc.frg.FrgSjAddGoods;

public class SjGoods extends BaseItem {
    public SjGoods(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Uses the same layout as SjFuWu.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_goods, null);
        convertView.setTag(new SjGoods(convertView));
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

    public MMiniGoods item;
    public CardSjGoods goods;
    public OnChecked oncheckListener;

    /**
     * item is declared final so the click listeners below can capture it; each listener uses the
     * item from this bind.
     */
    public void set(final MMiniGoods item, CardSjGoods goods) {
        this.item = item;
        this.goods = goods;
        this.oncheckListener = new OnChecked();

        this.iv_logo.setObj(item.logo);
        this.tv_title.setText(item.title);
        this.tv_price.setText(item.price);

        if (F.isShow) {
            this.cb_chose.setVisibility(View.VISIBLE);
            this.tv_change.setVisibility(View.VISIBLE);
        } else {
            this.cb_chose.setVisibility(View.GONE);
            this.tv_change.setVisibility(View.GONE);
        }

        // The listener is detached so that setting the stored checked state on a reused row does
        // not report a change back to the card.
        this.cb_chose.setOnCheckedChangeListener(null);
        this.cb_chose.setChecked(goods.isChecked);
        this.cb_chose.setOnCheckedChangeListener(this.oncheckListener);

        this.lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgSjAddGoods.class, TitleAct.class, "mid", item.id, "from", 1);
            }
        });

        this.tv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new confirmation dialog is built on each tap; tapping outside it closes it
                // without deleting.
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_delete);
                mdialog.setCanceledOnTouchOutside(true);
                Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
                Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
                TextView view = (TextView) mdialog.findViewById(R.id.tv_state);

                btn_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The "DelStoreGoods" string matches the handler below. The next line
                        // casts context to MFragmentActivity, so this row must sit in such an
                        // activity or the cast throws; LoadingShow is set only after the request
                        // has been started.
                        ApisFactory.getApiMDelStoreGoods().load(context, SjGoods.this, "DelStoreGoods", item.id);
                        ((MFragmentActivity) context).LoadingShow = true;
                        mdialog.dismiss();
                    }
                });

                btn_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        mdialog.dismiss();
                    }
                });

                mdialog.show();

            }
        });

    }

    class OnChecked implements CompoundButton.OnCheckedChangeListener {
        public OnChecked() {}

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            goods.checkChange(isChecked);
            Frame.HANDLES.sentAll("FrgSjGood", 1, "");
        }

    }

    /**
     * On null data or an error the method returns before LoadingShow is reset and before any
     * message is sent; only success sends code 2.
     */
    public void DelStoreGoods(MRet data, Son s) {
        if (data == null || s.getError() != 0)
            return;
        ((MFragmentActivity) context).LoadingShow = false;
        Frame.HANDLES.sentAll("FrgSjGood", 2, "");
    }

}
