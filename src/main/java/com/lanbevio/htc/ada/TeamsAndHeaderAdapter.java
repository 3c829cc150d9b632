/*
 * Feeds a sticky-header RecyclerView of one store's goods, with one row per good and a header per
 * category, and keeps that store's cart in step as quantities change. setCategoryList flattens the
 * categories into teamList in category order. getSortType maps a row position back to its category
 * by walking the same category sizes, so both must see the same list. Each bind reloads the
 * store's SaveFoodData from F.goodsData under mid. The plus and minus buttons then update that
 * object, the show map and the visible count, write the data back under mid and broadcast the
 * change with the good's price.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.daltetia.catering.proto.MDishes;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.frg.FrgCanyinGoodsDetail;
import com.lanbevio.htc.view.FoodData;
import com.lanbevio.htc.view.GoodsCate;
import com.lanbevio.htc.view.GoodsDate;
import com.lanbevio.htc.view.SaveFoodData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamsAndHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Categories in display order; getSortType and onBindHeaderViewHolder index into it, so it
     * must match the order used to fill teamList.
     */
    private List<GoodsCate> categoryList;
    /**
     * Flattened goods, one GoodsDate per good carrying its category id; a row position is an index
     * into this list.
     */
    private List<GoodsDate> teamList = new ArrayList<>();
    /**
     * Map from good id to displayed quantity; it is the caller's own map object, so the changes
     * made by addGoods and deleteGoods are visible to whoever passed it in.
     */
    private Map<String, Integer> show;
    /**
     * Cart of the current store, replaced from F.goodsData on every onBindViewHolder; addGoods and
     * deleteGoods modify this object.
     */
    private SaveFoodData storedata = new SaveFoodData();
    /**
     * Key for this store's entry in F.goodsData, also passed as the storeid extra when opening the
     * detail screen.
     */
    private String mid;

    public TeamsAndHeaderAdapter(Context context, List<GoodsCate> teams,Map<String,Integer> cc,String mid) {
        mContext = context;
        this.mid=mid;
        show = cc;
        setCategoryList(teams);
    }

    /**
     * Sets the categories and adds their goods to the item list.
     *
     * @param teams the categories to show
     */
    public void setCategoryList(List<GoodsCate> teams) {
        this.categoryList = teams;
        // Appends one GoodsDate per good, category by category, so each category's rows are
        // contiguous and getSortType can locate them by summing sizes.
        for (int i = 0; i < teams.size(); i++) {
            for (int j = 0; j < teams.get(i).getGoods().size(); j++) {
                // The cast requires every element of getGoods() to be an MDishes.
                GoodsDate goodsData = new GoodsDate(categoryList.get(i).getCateId(),(MDishes) categoryList.get(i).getGoods().get(j));
                teamList.add(goodsData);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the category list.
     *
     * @return the categories
     */
    public List<GoodsCate> getCategoryList() {
        return categoryList;
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with the same category index share one sticky header, so the category index serves
        // as the header id.
        return getSortType(position);
    }

    // Index of the category that the item at this position belongs to
    public int getSortType(int position) {
        // a counts the categories whose first row is at or before position, so a - 1 is the
        // category that contains it. With sizes 3 and 2, position 4 passes both starts (0 and 3)
        // and gives 1, while position 2 stops at the second start and gives 0.
        int a = 0;
        int size = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            if (position >= size) {
                a++;
            } else {
                break;
            }
            size += categoryList.get(i).getGoods().size();
        }
        // With an empty category list a stays 0 and the result is -1.
        return a - 1;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_store_cate, parent, false);
        return new HeaderViewHolder(headView);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header layout's root must be a TextView, because itemView is cast to one directly.
        TextView textView = (TextView) holder.itemView;
        textView.setText(categoryList.get(getSortType(position)).getCateName());
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wm_store_good,
                parent, false);
        return new ContentViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Reloads the store's cart on every bind, falling back to an empty SaveFoodData, so the
        // plus and minus handlers act on the cart from the latest bind.
        if(F.goodsData.getGoods().containsKey(mid)){
            storedata  = (SaveFoodData) F.goodsData.getGoods().get(mid);
        }else{
            storedata = new SaveFoodData();
        }
        final ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final GoodsDate goods = teamList.get(position);
        viewHolder.iv_goods.setObj(goods.getGoods().img);
        viewHolder.tv_title.setText(goods.getGoods().title);
        viewHolder.tv_price.setText("￥"+goods.getGoods().price);
        viewHolder.tv_yueshou.setText("月售"+goods.getGoods().sellCnt+"份");
        // Every branch below replaces this text, either with the cart's quantity or with "0".
        viewHolder.tv_num.setText(""+String.valueOf(show.get(goods.getGoods().id)));
        viewHolder.tv_jifen.setText("赠"+goods.getGoods().credit+"红包");
        // A total of 0 hides the quantity controls and shows tv_kucun instead.
        if(goods.getGoods().total.intValue()==0){
            viewHolder.lin_num.setVisibility(View.GONE);
            viewHolder.tv_kucun.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lin_num.setVisibility(View.VISIBLE);
            viewHolder.tv_kucun.setVisibility(View.GONE);
        }
        // The count and minus button are shown only when the cart holds a positive quantity for
        // this good. Every other case writes "0", so addGoods can still parse the text.
        if(storedata.getData()!=null) {
            if (storedata.getData().containsKey(goods.getGoods().id)) {
                if (((FoodData) storedata.getData().get(goods.getGoods().id)).getNum() > 0) {
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    viewHolder.btn_jian.setVisibility(View.VISIBLE);
                    viewHolder.tv_num.setText("" + ((FoodData) storedata.getData().get(goods.getGoods().id)).getNum());
                } else {
                    viewHolder.tv_num.setText("0");
                    viewHolder.tv_num.setVisibility(View.GONE);
                    viewHolder.btn_jian.setVisibility(View.GONE);
                }
            }else{
                viewHolder.tv_num.setText("0");
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.btn_jian.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tv_num.setText("0");
            viewHolder.tv_num.setVisibility(View.GONE);
            viewHolder.btn_jian.setVisibility(View.GONE);
        }
        // Listeners are set again on each bind so they capture this row's goods and views, not
        // those of the row that last used this holder.
        viewHolder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addGoods(viewHolder.btn_jian, viewHolder.tv_num, goods);
            }
        });
        viewHolder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteGoods(viewHolder.btn_jian, viewHolder.tv_num, goods);
            }
        });
        viewHolder.lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens FrgCanyinGoodsDetail inside TitleAct, passing the good's id as mid, this
                // adapter's mid as storeid and the GoodsDate as data.
                Helper.startActivity(mContext,FrgCanyinGoodsDetail.class, TitleAct.class,
                        "mid",goods.getGoods().id,"storeid",mid,"data",goods);
            }
        });
    }

    /**
     * Rounds half up to precision decimals by scaling, adding 0.5 and flooring. For example,
     * roundDouble(3.14159, 2) gives floor(314.659) / 100 = 3.14. Keeps the cart's running price at
     * two decimals.
     */
    public static Double roundDouble(double val, int precision) {
        Double ret = null;
        double factor = Math.pow(10, precision);
        try {
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Header rows only wrap the inflated view; onBindHeaderViewHolder sets its text directly.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView catalog;
        MImageView iv_goods;
        TextView tv_title;
        TextView tv_yueshou;
        TextView tv_price;
        TextView tv_jifen;
        TextView tv_num;
        TextView tv_kucun;
        ImageView btn_jian;
        ImageView btn_jia;

        LinearLayout lin_detail;
        LinearLayout lin_num;

        public ContentViewHolder(View itemView) {
            super(itemView);
            catalog = (TextView) itemView.findViewById(R.id.catalog);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_yueshou = (TextView) itemView.findViewById(R.id.tv_yueshou);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_kucun = (TextView) itemView.findViewById(R.id.tv_kucun);
            tv_jifen = (TextView) itemView.findViewById(R.id.tv_jifen);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_goods = (MImageView) itemView.findViewById(R.id.iv_goods);
            btn_jian = (ImageView) itemView.findViewById(R.id.btn_jian);
            btn_jia = (ImageView) itemView.findViewById(R.id.btn_jia);
            lin_detail = (LinearLayout) itemView.findViewById(R.id.lin_detail);
            lin_num = (LinearLayout) itemView.findViewById(R.id.lin_num);
        }
    }

    /**
     * Raises this good's quantity, the store count and the category count by one each, and adds
     * the good's price to the store price. With the row showing 2, a store count of 5, a category
     * count of 3, a price of 30.0 and a good priced 12.5, the results are 3, 6, 4 and 42.5.
     */
    private void addGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        // The displayed count is the source of the quantity, so tv_num must hold an integer.
        int num = Integer.parseInt(tv_num.getText().toString());
        SaveFoodData fooddata;
        fooddata = storedata;
        double price = fooddata.getPrice();
        int storeNum = fooddata.getNum();
        int cateNum=0;
        // A category not yet present in getCateNum starts from 0.
        if(fooddata.getCateNum().containsKey(goods.getCateId())){
            cateNum = (Integer) fooddata.getCateNum().get(goods.getCateId());
        }
        num++;
        storeNum++;
        cateNum++;
        price = roundDouble(Double.parseDouble(goods.getGoods().price) + price, 2);
        fooddata.setNum(storeNum);
        fooddata.setPrice(price);
        // The new FoodData replaces any earlier entry for this good id.
        fooddata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(),num,goods.getCateId()));
        fooddata.getCateNum().put(goods.getCateId(),cateNum);
        tv_num.setText(""+num);
        show.put(goods.getGoods().id,num);
        // Writes the cart back under mid, then sends code 10001 with the good's price to
        // FrgCaiyinDetail and FrgCaiyinGoods.
        F.goodsData.getGoods().put(mid,fooddata);
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10001,  goods.getGoods().price);
    }

    /**
     * Reverses addGoods: lowers the quantity and both counts by one, subtracts the price, hides
     * the count and minus button when the quantity reaches 0, and sends code 10002.
     */
    private void deleteGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        int num = Integer.parseInt(tv_num.getText().toString());
        SaveFoodData fooddata;
        fooddata = storedata;
        int cateNum=(Integer) fooddata.getCateNum().get(goods.getCateId());
        double price = fooddata.getPrice();
        int storeNum = fooddata.getNum();
        price = roundDouble(price-Double.parseDouble(goods.getGoods().price),2) ;
        num--; storeNum--; cateNum--;
        tv_num.setText(""+num);
        if(num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        show.put(goods.getGoods().id,num);
        fooddata.setPrice(price);
        fooddata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(),num,goods.getCateId()));
        // The category count and store count are floored at 0, so decrementing a count that is
        // already 0 leaves it at 0.
        if(cateNum<=0){
            fooddata.getCateNum().put(goods.getCateId(),0);
        }else{
            fooddata.getCateNum().put(goods.getCateId(),cateNum);
        }
        if(storeNum<=0){
            fooddata.setNum(0);
        }else{
            fooddata.setNum(storeNum);
        }
        F.goodsData.getGoods().put(mid,fooddata);
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10002,  goods.getGoods().price);
    }
}
