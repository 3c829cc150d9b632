/*
 * Shows a store's menu as two linked lists: a category list and a goods list with sticky category
 * headers. loaddata asks the API for the menu of the store id given in the arguments, and
 * StoreMenu turns the reply into GoodsCate entries, builds both adapters and wires the scroll
 * sync. Tapping a category highlights it and scrolls the goods list to that category's first item.
 * Scrolling the goods list by hand highlights the category of its first fully visible item. The
 * click path and the scroll listener share movePosition, needMove, isChangeByCategoryClick and
 * oldSelectedPosition.
 */
package com.lanbevio.htc.frg;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mdx.framework.server.api.Son;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.daltetia.catering.proto.MMenu;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.CategoryAdapter;
import com.lanbevio.htc.ada.TeamsAndHeaderAdapter;
import com.lanbevio.htc.util.DensityUtil;
import com.lanbevio.htc.view.GoodsCate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商铺菜单
public class FrgCaiyinGoods extends BaseFrg implements CategoryAdapter.OnItemClickListener {

    public RecyclerView recyclerview_category;
    public RecyclerView recyclerview_teams;
    private LinearLayoutManager mTeamsLayoutManager;
    private LinearLayoutManager mCategoryLayoutManager;

    /**
     * Category selected when the menu first arrives, so the first category starts highlighted.
     */
    private int position = 0;
    /**
     * Index of the currently highlighted category; changeSelected clears its flag before setting
     * the new one.
     */
    private int oldSelectedPosition = 0;
    private String mid;


    /**
     * Per-dish value keyed by dish id, filled with 0 for every dish in StoreMenu and handed to the
     * goods adapter.
     */
    private Map<String, Integer> show = new HashMap<String, Integer>();

    private List<GoodsCate> goodsCates;
    //分类列表Adapater
    private CategoryAdapter categoryAdapter;
    //商品列表适配器
    private TeamsAndHeaderAdapter teamsAndHeaderAdapter;


    //需要移动的位置
    private int movePosition;
    //是否需要移动
    private boolean needMove = false;
    //是否是分类点击引起的recyclerview的move事件
    private boolean isChangeByCategoryClick = false;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_caiyin_goods);
        //商铺id
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object info) {
        super.disposeMsg(what, info);
        // FrgCanyinGoodsDetail broadcasts 10001 and 10002 to this class after adding or removing
        // an item. Those codes and 10004 only redraw both lists from the existing data, while
        // 10003 rebuilds both adapters over the current goodsCates and show.
        switch (what) {
            case 10001://添加
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();

                break;
            case 10002://减少

                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            case 10003:
                categoryAdapter = new CategoryAdapter(getContext(), goodsCates, mid);
                recyclerview_category.setAdapter(categoryAdapter);
                teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getContext(), goodsCates, show, mid);
                recyclerview_teams.setAdapter(teamsAndHeaderAdapter);
                break;
            case 10004:
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mTeamsLayoutManager = new LinearLayoutManager(getActivity());
        mCategoryLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_category = (RecyclerView) findViewById(R.id.recyclerview_category);
        recyclerview_teams = (RecyclerView) findViewById(R.id.recyclerview_teams);
        recyclerview_category.setLayoutManager(mCategoryLayoutManager);
        recyclerview_teams.setLayoutManager(mTeamsLayoutManager);
    }

    public void loaddata() {
        // "StoreMenu" matches the callback method below that receives the reply.
        ApisFactory.getApiMStoreMenu().load(getContext(), this, "StoreMenu", mid);
    }

    //菜单列表返回
    public void StoreMenu(MMenu data, Son son) {
        // A null reply or a non-zero error code builds nothing, so both lists stay without
        // adapters.
        if (null != data) {
            if (son.getError() == 0) {
                // Each menu category becomes one GoodsCate, and every dish id in it gets a 0 entry
                // in show; a dish id that appears in two categories keeps one entry.
                goodsCates = new ArrayList<>();
                for (int index = 0; index < data.cateMenu.size(); index++) {
                    GoodsCate goodsCate = new GoodsCate(data.cateMenu.get(index).cateName, data.cateMenu.get(index).cateCode, data.cateMenu.get(index).dishesList);
                    goodsCates.add(goodsCate);
                    for (int i = 0; i < data.cateMenu.get(index).dishesList.size(); i++) {
                        show.put(data.cateMenu.get(index).dishesList.get(i).id, 0);

                    }
                }
                categoryAdapter = new CategoryAdapter(getContext(), goodsCates,mid);
                // The click listener and the scroll sync are attached only when there is at least
                // one category, because changeSelected indexes goodsCates.
                if (goodsCates.size() > 0) {
                    categoryAdapter.setOnItemClickListener(this);
                }
                recyclerview_category.setAdapter(categoryAdapter);
                //商品列表页
                teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getContext(), goodsCates, show,mid);
                recyclerview_teams.setAdapter(teamsAndHeaderAdapter);

                // The sticky category headers are drawn by this decoration over the goods items.
                final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(teamsAndHeaderAdapter);

                recyclerview_teams.addItemDecoration(headersDecor);

                if (goodsCates.size() > 0) {
                    // View.setOnScrollChangeListener exists only from API 23; older devices get
                    // the RecyclerView scroll listener, whose body does the same work.
                    if (Build.VERSION.SDK_INT >= 23) {
                        recyclerview_teams.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                // Second step of a jump to an item that was below the visible
                                // area. Once scrollToPosition has brought it on screen, its child
                                // index is found from the first visible position (movePosition 12
                                // with first visible 9 gives child 3). The list is then scrolled
                                // so the item's top sits 28 dp below the list top.
                                if (needMove) {
                                    needMove = false;
                                    //获取需要滑动距离
                                    int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                                    if (0 <= n && n < recyclerview_teams.getChildCount()) {
                                        int top = recyclerview_teams.getChildAt(n).getTop() - DensityUtil.dip2px(getContext(), 28);
                                        recyclerview_teams.scrollBy(0, top);
                                    }
                                }

                                //获取第一个可见view的位置
                                if (!isChangeByCategoryClick) {
                                    int firstItemPosition = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                                    int tag = teamsAndHeaderAdapter.getSortType(firstItemPosition);
                                    changeSelected(tag);
                                } else {
                                    isChangeByCategoryClick = false;
                                }
                            }
                        });

                    } else {
                        recyclerview_teams.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Same two-step jump and category sync as the API 23 listener
                                // above.
                                if (needMove) {
                                    needMove = false;
                                    //获取需要滑动距离
                                    int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                                    if (0 <= n && n < recyclerview_teams.getChildCount()) {
                                        int top =recyclerview_teams.getChildAt(n).getTop() - DensityUtil.dip2px(getContext(), 28);
                                        recyclerview_teams.scrollBy(0,top);
                                    }
                                }
                                //获取第一个可见view的位置
                                if (!isChangeByCategoryClick) {
                                    int firstItemPosition = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                                    int tag =  teamsAndHeaderAdapter.getSortType(firstItemPosition);
                                    changeSelected(tag);
                                } else {
                                    isChangeByCategoryClick = false;
                                }
                            }
                        });



                    }
                    // Highlights the first category once both lists are in place.
                    changeSelected(position);
                }


            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // The flag is set after the scroll is requested, so the next scroll callback leaves the
        // highlight alone and resets the flag.
        changeSelected(position);
        moveToThisSortFirstItem(position);
        isChangeByCategoryClick = true;

    }

    //移动到该种类第一条
    private void moveToThisSortFirstItem(int position) {
        // The target is the adapter position of the category's first goods item: the sum of the
        // goods counts of all earlier categories. For example, categories of 3, 5 and 2 items with
        // position 2 give 3 + 5 = 8.
        int movePosition = 0;
        for (int i = 0; i < position; i++) {
            movePosition += teamsAndHeaderAdapter.getCategoryList().get(i).getGoods().size();
        }
        this.movePosition = movePosition;
        moveToPosition(movePosition);
    }

    //移动到一个item
    private void moveToPosition(int n) {
        //RecyclerView可见的第一个子item位置
        int first = mTeamsLayoutManager.findFirstVisibleItemPosition();
        //RecyclerView可见的最后一个子item位置
        int last = mTeamsLayoutManager.findLastVisibleItemPosition();
        // Three cases: the target is at or above the first visible item, already on screen, or
        // below the screen.
        if (n <= first) {
            // At or above the first visible item, scrollToPosition alone is used.
            recyclerview_teams.scrollToPosition(n);
        } else if (n <= last) {
            // The target is on screen, so its child index is n - first (n 7 with first 4 gives
            // child 3). Scrolling by its top minus 28 dp lines it up.
            int top = recyclerview_teams.getChildAt(n - first).getTop();
            recyclerview_teams.scrollBy(0, top - DensityUtil.dip2px(getContext(), 28));
        } else {
            // Below the screen, scrollToPosition only brings the target into view, so needMove
            // tells the scroll listener to finish the alignment.
            recyclerview_teams.scrollToPosition(n);
            this.movePosition = n;
            needMove = true;
        }
    }

    //选择
    private void changeSelected(int position) {
        // Needs a valid position in a non-empty goodsCates. Only the old and new flags change; the
        // category list then scrolls to keep the highlight visible and redraws.
        goodsCates.get(oldSelectedPosition).setSeleted(false);
        goodsCates.get(position).setSeleted(true);
        recyclerview_category.scrollToPosition(position);
        oldSelectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
    }
}
