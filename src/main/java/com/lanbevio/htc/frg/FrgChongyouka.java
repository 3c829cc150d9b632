/*
 * Oil-card top-up screen: the user picks one of two card groups with a radio button, taps an
 * amount in the grid, and enters a card number and a phone number. Submitting sends a charge paid
 * in red packets. ShowJuheGoods splits the goods reply into listZsh and listZsy by cardType and
 * first shows listZsh. Each radio button's listener swaps the grid to its own list and clears the
 * selection. czid carries the tapped amount's id from the grid's click listener to AdaSjcz, which
 * highlights it, and to onClick, which validates the inputs in order before making the gas charge
 * request with GasCharge as the handler.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 充油卡
 */
public class FrgChongyouka extends BaseFrg {

    public EditText et_jiayouka, et_phone;
    public RadioButton rbtn_zsh, rbtn_zsy;
    public MyGridView gv_good;
    public TextView tv_yue, tv_tishi, clktv_xieyi;
    public CheckBox cb_xieyi;
    public Button btn_queding;
    public MyCirleCurr mCirleCurr;
    /**
     * Id of the selected amount. A grid tap sets it, and it is reset to "" when either radio
     * button becomes checked. onClick treats "" as empty, just as it treats null.
     */
    private String czid;
    /**
     * Both lists start empty, so switching radio buttons before the goods reply arrives shows an
     * empty grid. ShowJuheGoods replaces both lists with fresh ones rather than clearing these.
     */
    private List<MJuheGoods> listZsh = new ArrayList<>();
    private List<MJuheGoods> listZsy = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chongyouka);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();

    }

    private void findVMethod() {
        et_jiayouka = (EditText) findViewById(R.id.et_jiayouka);
        et_phone = (EditText) findViewById(R.id.et_phone);
        rbtn_zsh = (RadioButton) findViewById(R.id.rbtn_zsh);
        rbtn_zsy = (RadioButton) findViewById(R.id.rbtn_zsy);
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

        if (TextUtils.isEmpty(F.UserId)) {
            tv_yue.setVisibility(View.GONE);
        } else {
            tv_yue.setVisibility(View.VISIBLE);
        }
        tv_yue.setText("账号剩余红包：" + F.mUser.credit);
        // These requests pass 2d and 4d where the phone top-up screen passes 1d and 3d; the
        // strings name the ShowJuheGoods and FocusList handlers.
        ApisFactory.getApiMShowJuheGoods().load(getContext(), this, "ShowJuheGoods", 2d);
        ApisFactory.getApiMPlatformFocusList().load(getContext(), this, "FocusList", 4d, "");
        // The listeners are attached after the requests are fired, but they read listZsh and
        // listZsy only when the check state changes, so they pick up the lists that ShowJuheGoods
        // assigns later.
        rbtn_zsh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onCheckedChanged also fires with false when a button is unchecked; only the true
                // case rebuilds the grid.
                if (isChecked) {
                    // Clearing the selection stops an id from the previously shown list from
                    // staying selected after the switch.
                    czid = "";
                    final AdaSjcz yhcz = new AdaSjcz(getContext(), listZsh);
                    gv_good.setAdapter(yhcz);
                    // Each new adapter is paired with a new click listener, so the final yhcz that
                    // the listener captures is always the adapter currently in the grid.
                    gv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            MJuheGoods good = (MJuheGoods) gv_good.getAdapter().getItem(position);
                            czid = good.id;
                            if (!TextUtils.isEmpty(F.UserId) && !TextUtils.isEmpty(F.mUser.credit)) {
                                // The values are compared as doubles, so "100.5" against a balance
                                // of "100" counts as a shortfall and shows tv_tishi.
                                if (Double.parseDouble(good.credit) > Double.parseDouble(F.mUser.credit)) {
                                    tv_tishi.setVisibility(View.VISIBLE);
                                } else {
                                    tv_tishi.setVisibility(View.GONE);
                                }
                            }
                            yhcz.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        rbtn_zsy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same reset and rebuild as the other radio button, but applied to listZsy.
                    czid = "";
                    final AdaSjcz yhcz = new AdaSjcz(getContext(), listZsy);
                    gv_good.setAdapter(yhcz);
                    gv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            MJuheGoods good = (MJuheGoods) gv_good.getAdapter().getItem(position);
                            czid = good.id;
                            if (!TextUtils.isEmpty(F.UserId) && !TextUtils.isEmpty(F.mUser.credit)) {
                                if (Double.parseDouble(good.credit) > Double.parseDouble(F.mUser.credit)) {
                                    tv_tishi.setVisibility(View.VISIBLE);
                                } else {
                                    tv_tishi.setVisibility(View.GONE);
                                }
                            }
                            yhcz.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    public void FocusList(MFocusList data, Son son) {
        // The banner changes only on a non-null reply with error 0.
        if (data != null && son.getError() == 0) {
            mCirleCurr.setAdapter(new AdaBannerImg(getContext(), data.list));
        }
    }

    public void ShowJuheGoods(MJuheGoodsList data, Son son) {
        if (data != null && son.getError() == 0) {
            // Both lists are rebuilt from scratch on each reply, so a repeated reply does not
            // append duplicates.
            listZsh = new ArrayList<>();
            listZsy = new ArrayList<>();
            for (int i = 0; i < data.list.size(); i++) {
                // Example: items with cardType 1, 2, 1 and 3 put the first and third in listZsh
                // and the second in listZsy. Any cardType other than 1 or 2 is left out of both
                // lists.
                switch (data.list.get(i).cardType) {
                    case 1:
                        listZsh.add(data.list.get(i));
                        break;
                    case 2:
                        listZsy.add(data.list.get(i));
                        break;
                }
            }
            // The grid is filled from listZsh first; unlike the radio listeners, this does not
            // reset czid.
            final AdaSjcz yhcz = new AdaSjcz(getContext(), listZsh);
            gv_good.setAdapter(yhcz);
            gv_good.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MJuheGoods good = (MJuheGoods) gv_good.getAdapter().getItem(position);
                    czid = good.id;
                    if (!TextUtils.isEmpty(F.UserId) && !TextUtils.isEmpty(F.mUser.credit)) {
                        if (Double.parseDouble(good.credit) > Double.parseDouble(F.mUser.credit)) {
                            tv_tishi.setVisibility(View.VISIBLE);
                        } else {
                            tv_tishi.setVisibility(View.GONE);
                        }
                    }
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
            // Checks run in this order: F.UserId, the card number, the phone number, the selected
            // amount, then the agreement checkbox. The first failure shows its toast and stops.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (TextUtils.isEmpty(et_jiayouka.getText().toString())) {
                Helper.toast("请输入要充值的加油卡号", getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入持卡人手机号码", getContext());
            } else if (TextUtils.isEmpty(czid)) {
                Helper.toast("请选择要充值的金额", getContext());
            } else if (!cb_xieyi.isChecked()) {
                Helper.toast("请阅读并接受协议", getContext());
            } else {
                // The arguments go in this order: czid, the phone text, then the card number text.
                ApisFactory.getApiMGasCharge().load(getContext(), this, "GasCharge", czid, et_phone.getText().toString(),
                        et_jiayouka.getText().toString());
            }
        }
    }

    public void GasCharge(MRet data, Son son) {
        // The success toast and the closing of the host activity happen only on a non-null reply
        // with error 0.
        if (data != null && son.getError() == 0) {
            Helper.toast("充值成功", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        mHeadlayout.setTitle("红包充加油卡");
    }

    /**
     * Draws each amount with its red-packet price and highlights the one whose id equals czid,
     * which it reads at draw time.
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
            // Reused cells are fully restyled in both branches below, so no old highlight survives
            // reuse.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_yhcz, null);
            }
            LinearLayout lin_detail = (LinearLayout) convertView.findViewById(R.id.lin_detail);
            TextView tv_value = (TextView) convertView.findViewById(R.id.tv_value);
            TextView tv_jifen = (TextView) convertView.findViewById(R.id.tv_jifen);
            tv_value.setText(list.get(position).num + "元");
            tv_jifen.setText(list.get(position).credit + "红包");
            // Compares each item id with czid at draw time; cells whose id differs draw grey, with
            // colours E3 and E5.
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
