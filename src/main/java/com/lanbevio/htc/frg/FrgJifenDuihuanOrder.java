/*
 * Confirms an exchange of one credit item: the item arrives as the "data" intent extra, its fields
 * fill the order views, and a shipping request and an address-list request fill in the delivery
 * part. ShowExchangeExpress takes the first shipping option and MMyAddressList takes the default
 * or hand-picked address. disposeMsg lets other screens replace either choice, through the shared
 * fields addrId, addressPicked, expressid and expressprice. Tapping the exchange button sends
 * these with the typed message, and on success CreditExchange opens FrgJifenDuihuanDindgant and
 * finishes this activity.
 */
package com.lanbevio.htc.frg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.fx.proto.MCreditGoods;
import com.lanbevio.htc.R;

public class FrgJifenDuihuanOrder extends BaseFrg {

    /**
     * Item being exchanged, read from the intent in create; the shown prices, the total and the
     * exchange request all come from it.
     */
    private MCreditGoods data;
    /**
     * Id of the chosen delivery address; onClick refuses to submit while it is null or empty.
     */
    private String addrId;
    private boolean addressPicked; // an address picked in FrgMyAddress stays when the list reloads
    public LinearLayout lin_on_address;
    public LinearLayout lin_address;
    public TextView tv_address;
    public TextView tv_people;
    public ImageView right;
    public LinearLayout address;
    public MImageView iv_logo;
    public TextView tv_title;
    public TextView tv_jifen;
    public TextView tv_num;
    public TextView tv_totle_jifen;
    public TextView clktv_duihuan;
    public TextView tv_price;
    public TextView tv_store_name;
    public TextView tv_yf;
    public LinearLayout clklin_yf;
    public TextView tv_ly;
    public LinearLayout clklin_ly;
    /**
     * Shipping cost added to the credit total; zero when the item's credit reaches the
     * free-shipping threshold.
     */
    private double expressprice;
    /**
     * Code of the chosen shipping option, sent with the exchange; null until a shipping reply or a
     * 10002 message sets it.
     */
    private String expressid;
    /**
     * Passed through unchanged from the "sns" intent extra into the exchange request.
     */
    private String sns;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_duihuan_order);
        data = (MCreditGoods) getActivity().getIntent().getSerializableExtra("data");
        sns = getActivity().getIntent().getStringExtra("sns");
        // Set before the first requests go out; onResume clears it after issuing the address
        // request, and MMyAddressList sets it again.
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, final Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {
            case 10001: {
                MUserAddress address = (MUserAddress) obj;
                lin_on_address.setVisibility(View.GONE);
                lin_address.setVisibility(View.VISIBLE);
                addrId = address.id;
                // Marks the address as chosen by hand, so the next address-list reload keeps this
                // id instead of switching back to the default.
                addressPicked = true;
                tv_address.setText(address.address);
                tv_people.setText("联系人：" + address.name + "    电话：" + address.phone);
                break;
            }
            case 10002: {
                MExpress ex = (MExpress) obj;
                tv_yf.setText(ex.name + "(" + ex.price + ")");
                // Same shipping rule as ShowExchangeExpress: with hasFull 1, shipping is charged
                // only below the threshold full. E.g. credit "100", full "200", price "10" gives
                // 10 and a total of "110.0红包"; credit "250" gives 0 and "250.0红包".
                if (ex.hasFull == 1) {
                    if (Double.parseDouble(data.credit) < Double.parseDouble(ex.full)) {
                        expressprice = Double.valueOf(ex.price);
                    } else {
                        expressprice = 0;
                    }
                } else {
                    expressprice = Double.valueOf(ex.price);
                }
                // The two doubles are added before string concatenation, so the total always shows
                // a decimal, e.g. "110.0红包".
                tv_totle_jifen.setText(Double.parseDouble(data.credit) + expressprice + "红包");
                expressid = ex.code;
                break;
            }

        }
    }

    private void initView() {
        findVMethod();
    }


    private void findVMethod() {

        //得到一个控件
        lin_on_address = (LinearLayout) findViewById(R.id.lin_on_address);
        //得到一个控件
        lin_address = (LinearLayout) findViewById(R.id.lin_address);
        //得到一个控件
        tv_address = (TextView) findViewById(R.id.tv_address);
        //得到一个控件
        tv_people = (TextView) findViewById(R.id.tv_people);
        //得到一个控件
        right = (ImageView) findViewById(R.id.right);
        //得到一个控件
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        //得到一个控件
        tv_title = (TextView) findViewById(R.id.tv_title);
        //得到一个控件
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        //得到一个控件
        tv_num = (TextView) findViewById(R.id.tv_num);
        //得到一个控件
        tv_totle_jifen = (TextView) findViewById(R.id.tv_totle_jifen);
        //click事件处理
        //得到一个控件
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        //得到一个控件
        tv_price = (TextView) findViewById(R.id.tv_price);
        //得到一个控件
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        //得到一个控件
        tv_yf = (TextView) findViewById(R.id.tv_yf);
        //得到一个控件
        clklin_yf = (LinearLayout) findViewById(R.id.clklin_yf);
        //得到一个控件
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        //得到一个控件
        clklin_ly = (LinearLayout) findViewById(R.id.clklin_ly);
        //得到一个控件
        address = (LinearLayout) findViewById(R.id.address);
        // Only the exchange button is routed to onClick, through the delayed click listener; the
        // other rows get their own listeners in loaddata.
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the address screen reloads the list and
        // MMyAddressList re-applies the picked or default address.
        com.daltetia.common.proto.apis.ApiMMyAddressList ad = ApisFactory.getApiMMyAddressList();
        ad.setHasPage(true);
        // One page as large as possible, so the whole list comes back and the loop in
        // MMyAddressList can find the matching entry.
        ad.setPageSize(Integer.MAX_VALUE);
        ad.load(getActivity(), this, "MMyAddressList");
        LoadingShow = false;
    }

    public void loaddata() {
        // One fixed store id hides the store-name row; every other store shows it.
        if (data.storeId.equals("51533d00-1e5e-4f2b-b4ef-ae51628be8b8")) {
            tv_store_name.setVisibility(View.GONE);
        } else {
            tv_store_name.setVisibility(View.VISIBLE);
        }
        iv_logo.setObj(data.img);
        tv_title.setText(data.title);
        tv_jifen.setText(data.credit + "红包");
        // Starts as the bare credit; ShowExchangeExpress or a 10002 message replaces it with
        // credit plus shipping.
        tv_totle_jifen.setText(data.credit + "红包");
        tv_price.setText("¥" + data.oldPrice);
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中横线
        tv_store_name.setText(data.storeName);
        lin_on_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both address rows open the same FrgMyAddress screen, passing this screen's name
                // as "from".
                Helper.startActivity(getContext(), FrgMyAddress.class, TitleAct.class, "from", "FrgJifenDuihuanOrder");
            }
        });
        lin_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgMyAddress.class, TitleAct.class, "from", "FrgJifenDuihuanOrder");
            }
        });
        address.setVisibility(View.VISIBLE);
        clklin_yf.setVisibility(View.VISIBLE);
        clklin_ly.setVisibility(View.VISIBLE);
        // The reply for this item's id arrives in ShowExchangeExpress, bound by that method name.
        ApisFactory.getApiMShowExchangeExpress().load(getContext(), this, "ShowExchangeExpress", data.id);

        clklin_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_liuyanshuru);
                final EditText edt = (EditText) mdialog.findViewById(R.id.dialog_editshuru);
                Button btn_confrim = (Button) mdialog.findViewById(R.id.dialog_btnqueding);
                Button btn_cancle = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);
                mdialog.show();
                btn_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mdialog.dismiss();
                    }
                });
                btn_confrim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank or whitespace-only text is rejected with a toast and the dialog
                        // stays open; otherwise the trimmed text goes into tv_ly, which onClick
                        // sends as the message.
                        if (edt.getText().toString().trim().equals("")){
                            Toast.makeText(getContext(),"留言不能为空",1).show();
                        } else {
                            tv_ly.setText(edt.getText().toString().trim());
                            mdialog.dismiss();
                        }
                    }
                });
            }
        });

        tv_store_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // storeType picks the store screen: 1 opens FrgStoreDetail, 2 opens
                // FrgCaiyinDetail, and any other value opens FrgFuWuStoreDetail; each receives the
                // store id as "mid".
                if (data.storeType == 1) {
                    Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", data.storeId);
                } else if (data.storeType == 2) {
                    Helper.startActivity(getContext(), FrgCaiyinDetail.class, TitleAct.class, "mid", data.storeId);
                } else {
                    Helper.startActivity(getContext(), FrgFuWuStoreDetail.class, TitleAct.class, "mid", data.storeId);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_duihuan == v.getId()) {
            // Without an address the request is not sent; addrId is set by MMyAddressList or by
            // the 10001 message.
            if (TextUtils.isEmpty(addrId)) {
                Helper.toast("请选择地址", getContext());
                return;
            }
            // Sends the item id, the constant 1d, the address id, sns, the shipping code and the
            // message text from tv_ly; the reply is routed to CreditExchange by name.
            ApisFactory.getApiMCreditExchange().load(getContext(), this, "CreditExchange", data.id, 1d, addrId, "", null, "", "", sns, expressid, tv_ly.getText().toString());
        }
    }

    /**
     * Reply for the shipping request: the first entry becomes the default choice, with the same
     * free-shipping rule as disposeMsg 10002. An empty list hides the shipping row, and an error
     * returns before the row gets its click listener.
     */
    public void ShowExchangeExpress(MShoppingCart ShoppingCart, Son s) {
        if (data == null) {
            return;
        }
        if (s.getError() == 0) {
            if (ShoppingCart.express.size() > 0) {
                clklin_yf.setVisibility(View.VISIBLE);
                tv_yf.setText(ShoppingCart.express.get(0).name + "(" + ShoppingCart.express.get(0).price + ")");
                if (ShoppingCart.express.get(0).hasFull == 1) {
                    if (Double.parseDouble(data.credit) < Double.parseDouble(ShoppingCart.express.get(0).full)) {
                        expressprice = Double.valueOf(ShoppingCart.express.get(0).price);
                    } else {
                        expressprice = 0;
                    }
                } else {
                    expressprice = Double.valueOf(ShoppingCart.express.get(0).price);
                }
                expressid = ShoppingCart.express.get(0).code;
                tv_totle_jifen.setText(Double.parseDouble(data.credit) + expressprice + "红包");
            } else {
                clklin_yf.setVisibility(View.GONE);
            }
        } else {
            return;
        }
        // The whole cart with all its options goes to FrgYunfei, so another option can be chosen
        // there.
        clklin_yf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgYunfei.class, TitleAct.class, "data", ShoppingCart);
            }
        });
    }

    /**
     * Picks the first address marked default (or, once one was picked in FrgMyAddress, that one)
     * and stops there; if none matches, the current address views are left as they are.
     */
    public void MMyAddressList(MUserAddressList data, Son son) {
        if (son.getError() != 0 || data == null) {
            return;
        }
        // Sets the loading flag again after onResume cleared it.
        LoadingShow = true;
        if (data.address.size() > 0) {
            for (MUserAddress info : data.address) {
                // Before a manual pick, the entry with isDefault 1 wins; after one, only the entry
                // whose id equals addrId. The first match fills the views and ends the method.
                if (addressPicked ? info.id.equals(addrId) : info.isDefault == 1) {
                    lin_on_address.setVisibility(View.GONE);
                    lin_address.setVisibility(View.VISIBLE);
                    addrId = info.id;
                    tv_address.setText(info.address);
                    tv_people.setText("联系人：" + info.name + "    电话：" + info.phone);
                    return;
                }
            }
        } else {
            // An empty list clears any earlier choice and shows the no-address row, so the
            // exchange button asks for an address again.
            addrId = null;
            addressPicked = false;
            lin_on_address.setVisibility(View.VISIBLE);
            lin_address.setVisibility(View.GONE);
        }
    }

    /**
     * On success closes the "FrgJifenDetail" handle, opens FrgJifenDuihuanDindgant and finishes
     * this activity; a null reply or an error leaves the screen unchanged.
     */
    public void CreditExchange(MRet data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        }
        Helper.toast("兑换成功", getContext());
        Frame.HANDLES.close("FrgJifenDetail");
        Helper.startActivity(getContext(), FrgJifenDuihuanDindgant.class, TitleAct.class);
        getActivity().finish();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认订单");
    }
}
