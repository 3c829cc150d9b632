/*
 * Shows a grid of phone top-up amounts, each priced in red packets, and submits a charge for the
 * chosen amount and typed phone number. create loads the layout and binds views, then loaddata
 * fires two requests whose string arguments name the ShowJuheGoods and FocusList handlers below.
 * ShowJuheGoods fills the grid through AdaSjcz, and FocusList fills the banner. The id of the
 * tapped amount is kept in czid, which the adapter reads to highlight it and onClick reads to
 * validate and send it. onClick checks the inputs in a fixed order and only then makes the charge
 * request, which names PhoneCharge as its handler.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.torneVo.proto.MFocusList;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MJuheGoods;
import com.daltetia.fx.proto.MJuheGoodsList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerImg;
import com.lanbevio.htc.view.MyCirleCurr;
import com.lanbevio.htc.view.MyGridView;

import java.util.List;

/**
 * 充话费
 */
public class FrgChonghuafei extends BaseFrg {

    public EditText et_phone;
    public MyGridView gv_good;
    public TextView tv_yue, tv_tishi, clktv_xieyi;
    public CheckBox cb_xieyi;
    public Button btn_queding;
    public MyCirleCurr mCirleCurr;
    /**
     * Id of the selected amount; it stays null until an item is tapped, so until then onClick
     * refuses to submit and getView draws every cell grey.
     */
    private String czid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chonghuafei);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        gv_good = (MyGridView) findViewById(R.id.gv_good);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        cb_xieyi = (CheckBox) findViewById(R.id.cb_xieyi);
        clktv_xieyi = (TextView) findViewById(R.id.clktv_xieyi);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        mCirleCurr = (MyCirleCurr) findViewById(R.id.mCirleCurr);
        clktv_xieyi.setOnClickListener(Helper.delayClickLitener(this));
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The balance label is hidden when F.UserId is empty, but its text is set either way, so
        // F.mUser must be non-null here.
        if (TextUtils.isEmpty(F.UserId)) {
            tv_yue.setVisibility(View.GONE);
        } else {
            tv_yue.setVisibility(View.VISIBLE);
        }
        tv_yue.setText("账号剩余红包：" + F.mUser.credit);
        // The string argument of each request matches a handler method on this fragment:
        // ShowJuheGoods for the goods and FocusList for the banner.
        ApisFactory.getApiMShowJuheGoods().load(getContext(), this, "ShowJuheGoods", 1d);
        ApisFactory.getApiMPlatformFocusList().load(getContext(), this, "FocusList", 3d, "");
    }

    public void FocusList(MFocusList data, Son son) {
        // The banner is replaced only on a non-null reply with error code 0; any other reply
        // leaves it as it was.
        if (data != null && son.getError() == 0) {
            mCirleCurr.setAdapter(new AdaBannerImg(getContext(), data.list));
        }
    }

    public void ShowJuheGoods(MJuheGoodsList data, Son son) {
        if (data != null && son.getError() == 0) {
            // Declared final so the click listener can call notifyDataSetChanged on the same
            // adapter instance that is installed in the grid.
            final AdaSjcz yhcz = new AdaSjcz(getContext(), data.list);
            gv_good.setAdapter(yhcz);
            gv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MJuheGoods good = (MJuheGoods) gv_good.getAdapter().getItem(position);
                    czid = good.id;
                    // The shortfall hint is updated only when both F.UserId and F.mUser.credit are
                    // non-empty; otherwise it keeps its previous visibility. Example: an item
                    // credit of "50" against a balance of "30" gives 50.0 > 30.0, so tv_tishi
                    // shows, while "20" against "30" hides it.
                    if (!TextUtils.isEmpty(F.UserId) && !TextUtils.isEmpty(F.mUser.credit)) {
                        if (Double.parseDouble(good.credit) > Double.parseDouble(F.mUser.credit)) {
                            tv_tishi.setVisibility(View.VISIBLE);
                        } else {
                            tv_tishi.setVisibility(View.GONE);
                        }
                    }
                    // Redraws the grid so that getView moves the green highlight to the item whose
                    // id now equals czid.
                    yhcz.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_xieyi == v.getId()) {
            Helper.startActivity(getContext(), FrgPtContent.class, TitleAct.class, "state", 6);
        } else if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入要充值的手机号", getContext());
            } else if (TextUtils.isEmpty(czid)) {
                Helper.toast("请选择要充值的金额", getContext());
            } else if (!cb_xieyi.isChecked()) {
                Helper.toast("请阅读并接受协议", getContext());
            } else {
                // Sends czid and the raw phone text, and names PhoneCharge as the handler.
                ApisFactory.getApiMPhoneCharge().load(getContext(), this, "PhoneCharge", czid, et_phone.getText().toString());
            }
        }
    }

    public void PhoneCharge(MRet data, Son son) {
        // Only a non-null reply with error 0 shows the success toast and closes the host activity;
        // any other reply leaves the screen open.
        if (data != null && son.getError() == 0) {
            Helper.toast("充值成功", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        mHeadlayout.setTitle("红包充话费");
    }

    /**
     * Grid adapter over one list of amounts. It reads the outer czid at draw time, so a change to
     * czid appears only after notifyDataSetChanged.
     */
    private class AdaSjcz extends BaseAdapter {

        private Context context;
        private List<MJuheGoods> list;

        public AdaSjcz(Context context, List<MJuheGoods> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, but both branches below reset the background and both
            // text colours, so a reused cell never keeps an old highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_yhcz, null);
            }
            LinearLayout lin_detail = (LinearLayout) convertView.findViewById(R.id.lin_detail);
            TextView tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            TextView tv_jifen = (TextView) convertView.findViewById(R.id.tv_jifen);
            // Example: num 10 and credit 12 render as "10元" and "12红包".
            tv_value.setText(list.get(position).num + "元");
            tv_jifen.setText(list.get(position).credit + "红包");
            // equals is called on the item id, so a null czid matches no item and every cell is
            // drawn grey.
            if (list.get(position).id.equals(czid)) {
                lin_detail.setBackgroundResource(R.drawable.bt_yj_l_green);
                tv_value.setTextColor(context.getResources().getColor(R.color.Ea));
                tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
            } else {
                lin_detail.setBackgroundResource(R.drawable.bt_yj_l_grey);
                tv_value.setTextColor(context.getResources().getColor(R.color.E3));
                tv_jifen.setTextColor(context.getResources().getColor(R.color.E5));
            }
            return convertView;
        }
    }
}
