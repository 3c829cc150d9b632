/*
 * Binds one order row: order code, a nested list of its goods, total count, price and a state
 * label. State 2 shows a hand-over action, and state 4 hides it. The action asks for confirmation
 * and then calls the serving API with the order id. On success, Serving clears the host's
 * LoadingShow flag and sends code 10001 under "FrgSjOrderCanyinSon". Tapping the detail area or
 * any goods line opens FrgSjOrderCaiyaoDetail for the order.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragmentActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreOrderGoods;
import com.lanbevio.htc.frg.FrgSjOrderCaiyaoDetail;
import com.lanbevio.htc.view.MyListView;

public class SjOrderCanyin extends BaseItem {
    public SjOrderCanyin(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();

        this.initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sj_order_goods, null);
        convertView.setTag(new SjOrderCanyin(convertView));
        return convertView;
    }

    private void initView() {
        this.contentview.setTag(this);

        this.findVMethod();
    }

    public TextView tv_code;
    public TextView tv_state;
    public MyListView lv_goods;
    public TextView tv_num;
    public TextView tv_price;
    public TextView tv_yunfei;
    public TextView tv_state1;
    public LinearLayout lin_state;
    public LinearLayout lin_detail;

    private void findVMethod() {
        this.tv_code = (TextView) this.contentview.findViewById(R.id.tv_code);
        this.tv_state = (TextView) this.contentview.findViewById(R.id.tv_state);
        this.lv_goods = (MyListView) this.contentview.findViewById(R.id.lv_goods);
        this.tv_num = (TextView) this.contentview.findViewById(R.id.tv_num);
        this.tv_price = (TextView) this.contentview.findViewById(R.id.tv_price);
        this.tv_yunfei = (TextView) this.contentview.findViewById(R.id.tv_yunfei);
        this.tv_state1 = (TextView) this.contentview.findViewById(R.id.tv_state1);
        this.lin_state = (LinearLayout) this.contentview.findViewById(R.id.lin_state);
        this.lin_detail = (LinearLayout) this.contentview.findViewById(R.id.lin_detail);
    }

    public void set(final MOrderMini item) {
        this.tv_code.setText("订单号" + item.code);
        // A new adapter is built from item.detail on every bind, so a reused row never keeps the
        // previous order's goods.
        this.lv_goods.setAdapter(new AdaStoreOrderGoods(context, item.detail));
        this.tv_num.setText(item.total + "");
        this.tv_price.setText(item.price);

        // Only states 2 and 4 are handled; for any other value the label, its colour and
        // lin_state's visibility keep whatever the view showed before, which on a reused row is
        // another order's state.
        switch (item.state) {
            case 2:
                this.tv_state.setText("准备中");
                this.tv_state.setTextColor(context.getResources()
                        .getColor(R.color.Ea));
                this.lin_state.setVisibility(View.VISIBLE);
                this.tv_state1.setText("交付");
                break;
            case 4:
                this.tv_state.setText("已交付");
                this.tv_state.setTextColor(context.getResources()
                        .getColor(R.color.E5));
                this.lin_state.setVisibility(View.GONE);

                break;
        }

        // The listener is set for every state, but in state 4 lin_state is hidden, so the action
        // is offered only in state 2.
        this.tv_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_shangcai);
                mdialog.setCanceledOnTouchOutside(true);
                Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
                Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
                TextView view = (TextView) mdialog.findViewById(R.id.tv_state);

                btn_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // The "Serving" string matches the handler method below. The following
                        // line casts context to MFragmentActivity, so the host must be that type;
                        // LoadingShow is raised only after the request has started.
                        ApisFactory.getApiMServing().load(context, SjOrderCanyin.this, "Serving", item.id);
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

        this.lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgSjOrderCaiyaoDetail.class, TitleAct.class, "mid", item.id);
            }
        });

        // Taps on goods lines go to the same detail screen as lin_detail, so the whole row opens
        // the order.
        this.lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Helper.startActivity(context, FrgSjOrderCaiyaoDetail.class, TitleAct.class, "mid", item.id);
            }
        });

    }

    /**
     * A null result or a nonzero error returns before LoadingShow is cleared; only success sends
     * 10001, with a null payload.
     */
    public void Serving(MRet data, Son s) {
        if (data == null || s.getError() != 0)
            return;
        ((MFragmentActivity) context).LoadingShow = false;
        Frame.HANDLES.sentAll("FrgSjOrderCanyinSon", 10001, null);
    }

}
