/*
 * Shopping-cart screen made of a paged list driven by DfShoppingCartHead, a select-all box, a
 * running total, and an order button that opens a payment-method dialog. loaddata, and message
 * 10005, set the data format and cart API, reload the list, and hook load callbacks. After each
 * load, an adapter listener keeps the total and the select-all box in step with item changes.
 * Because the box and the list feed each other, every change the code makes to the box detaches
 * the box's listener first.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.landetia.newMenu.ICallback;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfShoppingCartHead;

public class FrgGouwuche extends BaseFrg implements View.OnClickListener,
        ICallback {

    public MPageListView mMPageListView;
    public CheckBox cb_all;
    public TextView tv_price;
    public TextView clktv_xiadan;
    public RelativeLayout bottom;
    public LinearLayout mLinearLayout_ele;
    public RelativeLayout rel_shopping;
    public ImageView iv_finish;
    /**
     * Read from the launching intent. A value of 1 shows the close button; anything else,
     * including the default 0, hides it.
     */
    private int state;
    /**
     * Pushes the select-all state into every cart item through the data format and then redraws
     * the list. This is the listener that must be detached whenever the code, rather than the
     * user, sets cb_all.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            try {
                ((DfShoppingCartHead) mMPageListView.getDataFormat())
                        .setAllChoice(isChecked);
                ((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
            } catch (Exception e) {
                // If the list does not hold a cart data format and adapter yet, the calls above
                // throw. The box is then set back to unchecked, so it never shows a selection that
                // was not applied.
                cb_all.setChecked(false);
                e.printStackTrace();
            }

        }

    };

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_gouwuche);
        state=getActivity().getIntent().getIntExtra("state",0);
        initView();
        loaddata();

    }

    @Override
    public void dataLoad_ICallback() {
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        cb_all = (CheckBox) findViewById(R.id.cb_all);
        tv_price = (TextView) findViewById(R.id.tv_price);
        clktv_xiadan = (TextView) findViewById(R.id.clktv_xiadan);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        rel_shopping = (RelativeLayout) findViewById(R.id.rel_shopping);
        iv_finish = (ImageView) findViewById(R.id.iv_finish);
        cb_all.setOnCheckedChangeListener(click);
    }

    @Override
    public void disposeMsg(int what, Object data) {
        // Message 1 only redraws the current rows, while 2 fetches the cart again. Messages 3 and
        // 4 swap which of the two panels is visible.
        switch (what) {
            case 1://刷新
                ((MAdapter) mMPageListView.getListAdapter()).notifyDataSetChanged();
                break;
            case 2://刷新
                mMPageListView.reload();
                break;
            case 3:
                mLinearLayout_ele.setVisibility(View.GONE);
                rel_shopping.setVisibility(View.VISIBLE);
                break;
            case 4:
                mLinearLayout_ele.setVisibility(View.VISIBLE);
                rel_shopping.setVisibility(View.GONE);
                break;
            // Repeats the list setup from loaddata without its user-id check, so a sender can
            // start the cart even when loaddata skipped it.
            case 10005:
                mMPageListView.setDataFormat(new DfShoppingCartHead());
                mMPageListView
                        .setApiUpdate(ApisFactory.getApiMShopCartList().set());
                mMPageListView.reload();
                // Uses the same reset and resync callbacks as loaddata.
                mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

                    @Override
                    public void onReload() {
                        cb_all.setOnCheckedChangeListener(null);
                        cb_all.setChecked(false);
                        cb_all.setOnCheckedChangeListener(click);
                        tv_price.setText("");

                    }

                    @Override
                    public void onDataLoaded(Son son) {
                        ((MAdapter) mMPageListView.getListAdapter())
                                .setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
                                    @Override
                                    public void onNotifyChanged(MAdapter adapter) {
                                        tv_price.setText(F.go2Wei(Double
                                                .valueOf(((DfShoppingCartHead) mMPageListView
                                                        .getDataFormat())
                                                        .GetGoodsTotal()))
                                                + "元");
                                        cb_all.setOnCheckedChangeListener(null);
                                        cb_all.setChecked(((DfShoppingCartHead) mMPageListView
                                                .getDataFormat()).setAllChecked());
                                        cb_all.setOnCheckedChangeListener(click);
                                    }
                                });
                    }
                });
                break;

            default:
                break;
        }
    }

    public void loaddata() {
        if(state==1) {
            iv_finish.setVisibility(View.VISIBLE);
        }else{
            iv_finish.setVisibility(View.GONE);
        }
        iv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // With an empty F.UserId the list gets no data format or API here, so it stays empty until
        // message 10005 sets it up.
        if (!TextUtils.isEmpty(F.UserId)) {
            mMPageListView.setDataFormat(new DfShoppingCartHead());
            mMPageListView
                    .setApiUpdate(ApisFactory.getApiMShopCartList().set());
            mMPageListView.reload();
            mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

                @Override
                public void onReload() {
                    // A reload replaces the rows, so the box is reset to unchecked with its
                    // listener detached. Otherwise setChecked(false) would run setAllChoice(false)
                    // and redraw the list during the reload.
                    cb_all.setOnCheckedChangeListener(null);
                    cb_all.setChecked(false);
                    cb_all.setOnCheckedChangeListener(click);
                    tv_price.setText("");

                }

                @Override
                public void onDataLoaded(Son son) {
                    ((MAdapter) mMPageListView.getListAdapter())
                            .setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
                                @Override
                                public void onNotifyChanged(MAdapter adapter) {
                                    // The total is read again from the data format on every
                                    // notification and passed through F.go2Wei before the suffix
                                    // is appended.
                                    tv_price.setText(F.go2Wei(Double
                                            .valueOf(((DfShoppingCartHead) mMPageListView
                                                    .getDataFormat())
                                                    .GetGoodsTotal())) + "元");
                                    // The box takes its state from setAllChecked's return value.
                                    // The listener is detached so that this sync does not call
                                    // setAllChoice and overwrite the individual selections.
                                    cb_all.setOnCheckedChangeListener(null);
                                    cb_all.setChecked(((DfShoppingCartHead) mMPageListView
                                            .getDataFormat()).setAllChecked());
                                    cb_all.setOnCheckedChangeListener(click);
                                }
                            });
                }
            });
        }
        clktv_xiadan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // choosePay reads these globals, so they are cleared before the cart ids are
                // checked. Any value they hold when the dialog opens comes from calls made after
                // this reset.
                F.chooseGwcNum = 0;
                F.chooseGwcId = "";
                F.GwcHsaVip = "";
                // An empty string or a lone comma both mean no item is selected. In that case a
                // toast asks the user to pick goods instead of opening the dialog.
                if (((DfShoppingCartHead) mMPageListView.getDataFormat())
                        .GetCartIds().equals("")||((DfShoppingCartHead) mMPageListView.getDataFormat())
                        .GetCartIds().equals(",")) {
                    Toast.makeText(getActivity(),"请选择商品",Toast.LENGTH_LONG).show();
                } else {
                    choosePay();
                }

            }
        });
    }

    /**
     * Shows a bottom sheet with up to three payment options. Each option reads the selected cart
     * ids again when tapped, starts a confirm-order screen with state 2 and an empty category, and
     * then dismisses the sheet.
     */
    public void choosePay() {
        View textEntryView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_choose_pay, null);
        TextView tv_xianjin = (TextView) textEntryView
                .findViewById(R.id.tv_xianjin);
        TextView tv_jifen = (TextView) textEntryView.findViewById(R.id.tv_jifen);
        TextView tv_vip = (TextView) textEntryView.findViewById(R.id.tv_vip);

        final Dialog mDialog = new Dialog(getContext(), R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = ((Activity) getContext())
                .getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The window attributes are edited and written back before show, which pins the dialog to
        // the bottom edge at full display width.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth()); // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        // The member-card option appears only when F.chooseGwcNum is 1 and F.GwcHsaVip differs
        // from the marker text compared here. After the order button's reset, chooseGwcNum is 0
        // unless something sets it again before this check.
        if (F.chooseGwcNum == 1&&!F.GwcHsaVip.equals("无该商店会员卡")) {
            tv_vip.setVisibility(View.VISIBLE);
        }else {
            tv_vip.setVisibility(View.GONE);
        }
        tv_xianjin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Cash goes to FrgConfirmOrder, while both points options go to FrgConfirmOrder1
                // and differ only in buyType, 1 or 2.
                Helper.startActivity(getContext(), FrgConfirmOrder.class,
                        TitleAct.class, "id", ((DfShoppingCartHead) mMPageListView
                                .getDataFormat()).GetCartIds(), "state", 2, "category", "");
                mDialog.dismiss();
            }
        });
        // 积分
        tv_jifen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(), FrgConfirmOrder1.class,
                        TitleAct.class, "id", ((DfShoppingCartHead) mMPageListView
                                .getDataFormat()).GetCartIds(), "state", 2, "category", "",
                        "buyType", 1);
                mDialog.dismiss();
            }
        });
        // 会员卡积分
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Helper.startActivity(getContext(), FrgConfirmOrder1.class,
                        TitleAct.class, "id", ((DfShoppingCartHead) mMPageListView
                                .getDataFormat()).GetCartIds(), "state", 2, "category", "",
                        "buyType", 2);
                mDialog.dismiss();
            }
        });

    }

}
