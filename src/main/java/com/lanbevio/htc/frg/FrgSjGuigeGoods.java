/*
 * Builds every combination of spec values for a product so the seller can enter a price and
 * quantity for each one. It reads the product, an existing price list, a `from` value and up to
 * three spec titles from the launching intent. It then sorts the entries of the shared `F.data`
 * list into one group per title and takes the cross product of one, two or three groups to make
 * `MSnPrice` rows, shown as `CardSonGoods` cards. When the next button is clicked, rows that have
 * a non-empty price and a positive total are attached to the product, which is passed to
 * `FrgSjGoodsRemark` with the same `from` value.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.fx.proto.MSnPrice;
import com.daltetia.fx.proto.MStoreProduct;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardSonGoods;
import com.lanbevio.htc.view.GuiGeData;

import java.util.ArrayList;
import java.util.List;

public class FrgSjGuigeGoods extends BaseFrg {

    public Button btn_next;
    public MPageListView lv_son_goods;
    /**
     * `data1`, `data2` and `data3` hold the `F.data` entries whose title matches `titleOne`,
     * `titleTwo` and `titleThree`; `contains()` skips repeats, so what counts as a duplicate
     * depends on `GuiGeData`'s `equals`.
     */
    private List<GuiGeData> data1 = new ArrayList<>();
    private List<GuiGeData> data2 = new ArrayList<>();
    private List<GuiGeData> data3 = new ArrayList<>();
    /**
     * `data` holds the generated rows; `changedata` is the incoming price list, handed unchanged
     * to every card.
     */
    private List<MSnPrice> data = new ArrayList<>();
    private List<MSnPrice> changedata = new ArrayList<>();
    private MStoreProduct goods = new MStoreProduct();
    private int from;
    private String titleOne;
    private String titleTwo;
    private String titleThree;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_guige_goods);
        // The product object from the intent replaces the default one; `onClick` later sets its
        // chosen price list and forwards it.
        goods = (MStoreProduct) getActivity().getIntent().getSerializableExtra("data");
        changedata = (List<MSnPrice>) getActivity().getIntent().getSerializableExtra("priceList");
        from = getActivity().getIntent().getIntExtra("from", 0);
        titleOne = getActivity().getIntent().getStringExtra("titleOne");
        titleTwo = getActivity().getIntent().getStringExtra("titleTwo");
        titleThree = getActivity().getIntent().getStringExtra("titleThree");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_son_goods = (MPageListView) findViewById(R.id.lv_son_goods);
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The branches are tested in order, so an entry matching `titleOne` is never checked
        // against the later titles and joins at most one group.
        for (int i = 0; i < F.data.size(); i++) {
            if (titleOne.equals(F.data.get(i).getTitle())) {
                if (data1.contains(F.data.get(i))) {
                    continue;
                } else {
                    data1.add(F.data.get(i));
                }
            } else if (titleTwo.equals(F.data.get(i).getTitle())) {
                if (data2.contains(F.data.get(i))) {
                    continue;
                } else {
                    data2.add(F.data.get(i));
                }
            } else if (titleThree.equals(F.data.get(i).getTitle())) {
                if (data3.contains(F.data.get(i))) {
                    continue;
                } else {
                    data3.add(F.data.get(i));
                }
            }
        }
        // The shape is picked from the titles: two groups when only `titleTwo` is set, three when
        // `titleThree` is set, otherwise one. For example, a colour group with son ids 5 and 6 and
        // a size group with ids 7, 8 and 9 give 6 rows, the first with `sns` "5-7".
        if (!TextUtils.isEmpty(titleTwo) && TextUtils.isEmpty(titleThree)) {
            for (int i = 0; i < data1.size(); i++) {
                for (int j = 0; j < data2.size(); j++) {
                    MSnPrice goodsPrice = new MSnPrice();
                    // The price starts empty and the total starts at 0, so a row stays unselected
                    // in `onClick` until both are filled in.
                    goodsPrice.price = "";
                    // The label puts each group as title, full-width colon, value, with four
                    // spaces between groups.
                    goodsPrice.snsTitle = data1.get(i).getTitle()
                            + "：" + data1.get(i).getSon().title
                            + "    "
                            + data2.get(j).getTitle()
                            + "：" + data2.get(j).getSon().title;
                    List<String> list = new ArrayList<>();
                    list.add(data1.get(i).getSon().id);
                    list.add(data2.get(j).getSon().id);
                    goodsPrice.sns = listToString(list, "-");
                    goodsPrice.total = 0;
                    data.add(goodsPrice);
                }
            }
        } else if (!TextUtils.isEmpty(titleThree)) {
            for (int i = 0; i < data1.size(); i++) {
                for (int j = 0; j < data2.size(); j++) {
                    for (int z = 0; z < data3.size(); z++) {
                        MSnPrice goodsPrice = new MSnPrice();
                        goodsPrice.price = "";
                        goodsPrice.snsTitle = data1.get(i).getTitle()
                                + "：" + data1.get(i).getSon().title
                                + "    "
                                + data2.get(j).getTitle()
                                + "：" + data2.get(j).getSon().title
                                + "    "
                                + data3.get(z).getTitle()
                                + "：" + data3.get(z).getSon().title;
                        List<String> list = new ArrayList<>();
                        list.add(data1.get(i).getSon().id);
                        list.add(data2.get(j).getSon().id);
                        list.add(data3.get(z).getSon().id);
                        goodsPrice.sns = listToString(list, "-");
                        goodsPrice.total = 0;
                        data.add(goodsPrice);
                    }
                }
            }
        } else {
            for (int i = 0; i < data1.size(); i++) {
                MSnPrice goodsPrice = new MSnPrice();
                goodsPrice.price = "";
                goodsPrice.snsTitle = data1.get(i).getTitle()
                        + "：" + data1.get(i).getSon().title;
                List<String> list = new ArrayList<>();
                list.add(data1.get(i).getSon().id);
                goodsPrice.sns = listToString(list, "-");
                goodsPrice.total = 0;
                data.add(goodsPrice);
            }
        }
        // Each card gets its own row object from `data`, and `onClick` reads price and total from
        // those same objects.
        List<Card<?>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CardSonGoods goods = new CardSonGoods(data.get(i), changedata);
            list.add(goods);
        }

        lv_son_goods.setAdapter(new CardAdapter(getContext(), list));
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_next == v.getId()) {
            List<MSnPrice> sns = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                // A row is kept only if its price text is non-empty and its total is above zero;
                // one without the other is dropped.
                if (!TextUtils.isEmpty(data.get(i).price) && data.get(i).total > 0) {
                    sns.add(data.get(i));
                }
            }
            // With no kept rows the user gets a toast and stays on this screen.
            if (sns.size() <= 0) {
                Helper.toast("至少输入一种规格的数量和价格", getContext());
                return;
            }
            // This replaces any price list the product already carried.
            goods.snPriceList = sns;
            Helper.startActivity(getContext(), FrgSjGoodsRemark.class, TitleAct.class,
                    "data", goods, "from", from);
        }
    }

    /**
     * Appends each element followed by the separator, then cuts off the final character. For
     * example, ["5","7"] with "-" becomes "5-7-" and then "5-7". Only one character is removed,
     * which matches the one-character separator used here. The list must be non-empty, because an
     * empty builder makes this `substring(0, -1)`.
     */
    public String listToString(List list, String separotor) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i)).append(separotor);
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context fragment) {
        super.setActionBar(actionBar, fragment);
        mHeadlayout.setTitle("下一步");
    }
}
