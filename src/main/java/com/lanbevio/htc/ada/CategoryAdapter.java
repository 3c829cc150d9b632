/*
 * Shows GoodsCate categories in a RecyclerView, marking the selected one and showing a number
 * badge for each category. On every bind it looks up the SaveFoodData stored under mid in
 * F.goodsData's goods map, falling back to an empty one, and reads the category's entry from its
 * cateNum map. Taps on the name are passed by position to an optional OnItemClickListener, and
 * setCategoryList swaps the list and redraws all rows.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.GoodsCate;
import com.lanbevio.htc.view.SaveFoodData;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context context;
    private List<GoodsCate> categoryList;
    private OnItemClickListener onItemClickListener;
    private String mid;
    /**
     * Replaced at the start of every bind, so its first value is never read by onBindViewHolder.
     */
    private SaveFoodData storedata = new SaveFoodData();
    public CategoryAdapter(Context context, List<GoodsCate> categoryList,String mid) {
        this.context = context;
        this.categoryList = categoryList;
        this.mid = mid;
    }

    /**
     * Keeps the given list reference as is, then redraws every row, because no changed ranges are
     * reported.
     */
    public void setCategoryList(List<GoodsCate> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wm_fenlei, null));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Looked up again on each bind rather than cached, so a rebound row shows the latest
        // stored numbers for this mid.
        if (F.goodsData.getGoods().containsKey(mid)){
            storedata = (SaveFoodData) F.goodsData.getGoods().get(mid);
        }else {
            storedata = new SaveFoodData();
        }

        holder.tv_fenlei.setText(categoryList.get(position).getCateName());
        holder.tv_fenlei.setSelected(categoryList.get(position).isSeleted());
        // The badge shows only when the category id maps to a value above zero; an empty map, a
        // missing id or a value of zero or less hides it. Each branch sets visibility because
        // holders are reused and would otherwise keep an earlier row's badge. Example: cateNum {7:
        // 3} shows 3 for category 7 and hides the badge for category 8.
        if(storedata.getCateNum().size()>0){
            if (storedata.getCateNum().containsKey(categoryList.get(position).getCateId())){
                if (storedata.getCateNum().get(categoryList.get(position).getCateId())>0){
                    holder.tv_num.setVisibility(View.VISIBLE);
                    holder.tv_num.setText(""+String.valueOf(storedata.getCateNum().get(categoryList.get(position).getCateId())));

                }else {
                    holder.tv_num.setVisibility(View.GONE);
                }
            }else {
                holder.tv_num.setVisibility(View.GONE);
            }

        }else {
            holder.tv_num.setVisibility(View.GONE);
        }
        // Only the name view takes clicks. The listener is checked when the click happens, so one
        // set after binding still receives clicks.
        holder.tv_fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any categories are
        // given.
        return categoryList == null ? 0 : categoryList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_fenlei;
        TextView tv_num;
        TextView tvSection;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_fenlei = (TextView) itemView.findViewById(R.id.tv_fenlei);
            tvSection = (TextView) itemView.findViewById(R.id.section_tv);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
