/*
 * Binds the home-screen promotion block. set() requests the index module list, and the callback
 * fills up to six image slots in order with module images and click handlers, then puts any
 * modules after the sixth into a list view below them. Every click, from a slot or a list row,
 * goes through panDuanWhere. That method turns a module's redirect type (and, for stores, its
 * store type) into a target screen with the module's content, title or id as extras, then also
 * opens a panorama screen when the module's flag is 1. The listeners capture the response they
 * were built from, so a click acts on the response that last bound that slot.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MIndexModule;
import com.daltetia.fx.proto.MIndexModuleList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaHuodongMore;
import com.lanbevio.htc.frg.FrgActGood;
import com.lanbevio.htc.frg.FrgCaiyinDetail;
import com.lanbevio.htc.frg.FrgCarGood;
import com.lanbevio.htc.frg.FrgChonghuafei;
import com.lanbevio.htc.frg.FrgChongyouka;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgJifenDetail;
import com.lanbevio.htc.frg.FrgJifenduobao;
import com.lanbevio.htc.frg.FrgPtDetail;
import com.lanbevio.htc.frg.FrgQuanjingtu;
import com.lanbevio.htc.frg.FrgQuyuAct;
import com.lanbevio.htc.frg.FrgStoreDetail;
import com.lanbevio.htc.view.ModelMore;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class ShouyeHuodong extends BaseItem {

    /**
     * Takes a view inflated from item_shouye_huodong. initView() tags it with this holder and
     * looks up the child views, so the layout must contain every id used there; otherwise
     * findViewById returns null and later binding of that field fails.
     */
    public ShouyeHuodong(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup vg) {
        // The view is inflated with a null parent, so the inflater applies no layout parameters
        // from the parent to the root.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_huodong, null);
        convertView.setTag(new ShouyeHuodong(convertView));
        return convertView;
    }

    /**
     * Wrapper for the whole block; the callback makes it visible when the response has at least
     * one module and GONE when the list is empty.
     */
    public LinearLayout lin_detail;

    /**
     * The six slots show modules 0 to 5 of the response in order; slot k always maps to module
     * k-1.
     */
    public MImageView clkiv_hd1;
    public MImageView clkiv_hd2;
    public MImageView clkiv_hd3;
    public MImageView clkiv_hd4;
    public MImageView clkiv_hd5;
    public MImageView clkiv_hd6;
    public ModelMore more;

    /**
     * Holds the modules after the sixth, and is given an AdaHuodongMore adapter only when such
     * modules exist.
     */
    public MyListView lv_act;

    /**
     * Overflow modules of the latest non-empty response; the callback assigns a fresh list before
     * copying into it.
     */
    private List<MIndexModule> datas = new ArrayList<>();

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Looks up views by the ids in item_shouye_huodong; it must run before set() and the callback,
     * which use these fields without null checks.
     */
    private void findVMethod() {
        clkiv_hd1 = (MImageView) contentview.findViewById(R.id.clkiv_hd1);
        clkiv_hd2 = (MImageView) contentview.findViewById(R.id.clkiv_hd2);
        clkiv_hd3 = (MImageView) contentview.findViewById(R.id.clkiv_hd3);
        clkiv_hd4 = (MImageView) contentview.findViewById(R.id.clkiv_hd4);
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        clkiv_hd5 = (MImageView) contentview.findViewById(R.id.clkiv_hd5);
        clkiv_hd6 = (MImageView) contentview.findViewById(R.id.clkiv_hd6);

        lv_act = (MyListView) contentview.findViewById(R.id.lv_act);

    }

    /**
     * The response is not returned here; the loader delivers it to ModuleList on this item, which
     * is passed as the receiver.
     */
    public void set(String key) {
        ApisFactory.getApiMIndexModuleList().load(context, this, "ModuleList");
    }

    // Callback looked up by name from the API load in set()
    public void ModuleList(final MIndexModuleList data, Son son) {
        // A null response or a nonzero error code returns early and leaves the block as it was,
        // with nothing shown or hidden. Because the null test comes first, son's error code is
        // read only when data is non-null.
        if (data == null || son.getError() != 0)
            return;
        // Only a non-empty list gets here; an empty one goes to the else branch and hides the
        // block.
        if (data.list.size() > 0) {
            lin_detail.setVisibility(View.VISIBLE);

            // The first six modules fill the image slots, the rest go into the list below
            switch (data.list.size()) {
                // With one module, only the first slot gets an image and a handler, and the other
                // five slots are left untouched.
                case 1:

                    clkiv_hd1.setObj(data.list.get(0).img);

                    // At click time the listener reads the module by a fixed index from the
                    // captured response. It passes the module's redirect type, content, title,
                    // store type, panorama flag and panorama URL.
                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });

                    break;
                // Cases 2 to 6 repeat the same pattern for the first n slots, each with its own
                // listener bound to module index 0 to n-1.
                case 2:

                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });

                    break;
                case 3:

                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd3.setObj(data.list.get(2).img);
                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });
                    clkiv_hd3.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(2).redirectType,
                                    data.list.get(2).redirectContent, data.list.get(2).title, data.list.get(2).storeType, data.list.get(2).hasPanorama, data.list.get(2).panoramaUrl);
                        }
                    });

                    break;
                case 4:

                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd3.setObj(data.list.get(2).img);
                    clkiv_hd4.setObj(data.list.get(3).img);

                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });
                    clkiv_hd3.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(2).redirectType,
                                    data.list.get(2).redirectContent, data.list.get(2).title, data.list.get(2).storeType, data.list.get(2).hasPanorama, data.list.get(2).panoramaUrl);
                        }
                    });
                    clkiv_hd4.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(3).redirectType,
                                    data.list.get(3).redirectContent, data.list.get(3).title, data.list.get(3).storeType, data.list.get(3).hasPanorama, data.list.get(3).panoramaUrl);
                        }
                    });

                    break;
                case 5:

                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd3.setObj(data.list.get(2).img);
                    clkiv_hd4.setObj(data.list.get(3).img);
                    clkiv_hd5.setObj(data.list.get(4).img);

                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });
                    clkiv_hd3.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(2).redirectType,
                                    data.list.get(2).redirectContent, data.list.get(2).title, data.list.get(2).storeType, data.list.get(2).hasPanorama, data.list.get(2).panoramaUrl);
                        }
                    });
                    clkiv_hd4.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(3).redirectType,
                                    data.list.get(3).redirectContent, data.list.get(3).title, data.list.get(3).storeType, data.list.get(3).hasPanorama, data.list.get(3).panoramaUrl);
                        }
                    });
                    clkiv_hd5.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(4).redirectType,
                                    data.list.get(4).redirectContent, data.list.get(4).title, data.list.get(4).storeType, data.list.get(4).hasPanorama, data.list.get(4).panoramaUrl);
                        }
                    });

                    break;
                case 6:

                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd3.setObj(data.list.get(2).img);
                    clkiv_hd4.setObj(data.list.get(3).img);
                    clkiv_hd5.setObj(data.list.get(4).img);
                    clkiv_hd6.setObj(data.list.get(5).img);

                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });
                    clkiv_hd3.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(2).redirectType,
                                    data.list.get(2).redirectContent, data.list.get(2).title, data.list.get(2).storeType, data.list.get(2).hasPanorama, data.list.get(2).panoramaUrl);
                        }
                    });
                    clkiv_hd4.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(3).redirectType,
                                    data.list.get(3).redirectContent, data.list.get(3).title, data.list.get(3).storeType, data.list.get(3).hasPanorama, data.list.get(3).panoramaUrl);
                        }
                    });
                    clkiv_hd5.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(4).redirectType,
                                    data.list.get(4).redirectContent, data.list.get(4).title, data.list.get(4).storeType, data.list.get(4).hasPanorama, data.list.get(4).panoramaUrl);
                        }
                    });
                    clkiv_hd6.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(5).redirectType,
                                    data.list.get(5).redirectContent, data.list.get(5).title, data.list.get(5).storeType, data.list.get(5).hasPanorama, data.list.get(5).panoramaUrl);
                        }
                    });

                    break;
                // Reached only for seven or more modules: sizes one to six have their own cases
                // and zero was filtered out above. So indexes 0 to 5 all exist, and the slots are
                // filled exactly as in case 6.
                default:


                    clkiv_hd1.setObj(data.list.get(0).img);
                    clkiv_hd2.setObj(data.list.get(1).img);
                    clkiv_hd3.setObj(data.list.get(2).img);
                    clkiv_hd4.setObj(data.list.get(3).img);
                    clkiv_hd5.setObj(data.list.get(4).img);
                    clkiv_hd6.setObj(data.list.get(5).img);


                    clkiv_hd1.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(0).redirectType,
                                    data.list.get(0).redirectContent, data.list.get(0).title, data.list.get(0).storeType, data.list.get(0).hasPanorama, data.list.get(0).panoramaUrl);
                        }
                    });
                    clkiv_hd2.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(1).redirectType,
                                    data.list.get(1).redirectContent, data.list.get(1).title, data.list.get(1).storeType, data.list.get(1).hasPanorama, data.list.get(1).panoramaUrl);
                        }
                    });
                    clkiv_hd3.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(2).redirectType,
                                    data.list.get(2).redirectContent, data.list.get(2).title, data.list.get(2).storeType, data.list.get(2).hasPanorama, data.list.get(2).panoramaUrl);
                        }
                    });
                    clkiv_hd4.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(3).redirectType,
                                    data.list.get(3).redirectContent, data.list.get(3).title, data.list.get(3).storeType, data.list.get(3).hasPanorama, data.list.get(3).panoramaUrl);
                        }
                    });
                    clkiv_hd5.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(4).redirectType,
                                    data.list.get(4).redirectContent, data.list.get(4).title, data.list.get(4).storeType, data.list.get(4).hasPanorama, data.list.get(4).panoramaUrl);
                        }
                    });
                    clkiv_hd6.setOnClickListener(new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            panDuanWhere(context, data.list.get(5).redirectType,
                                    data.list.get(5).redirectContent, data.list.get(5).title, data.list.get(5).storeType, data.list.get(5).hasPanorama, data.list.get(5).panoramaUrl);
                        }
                    });

                    break;
            }

            // The list is rebuilt from scratch on each non-empty response, so entries from an
            // earlier response are never mixed in.
            datas = new ArrayList<>();
            // For example, with 8 modules, slots 1 to 6 show modules 0 to 5 and the loop copies
            // modules 6 and 7, a list of two. With six or fewer, nothing is copied and lv_act's
            // adapter is not touched.
            if (data.list.size() > 6) {
                for (int i = 6; i < data.list.size(); i++) {
                    datas.add(data.list.get(i));
                }
                // The adapter and the row click listener are set together, so rows only become
                // clickable once the list has overflow modules.
                lv_act.setAdapter(new AdaHuodongMore(context, datas));
                lv_act.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        // arg2 is the clicked row's position. The module is fetched through the
                        // adapter's getItem rather than from datas and cast to MIndexModule, so
                        // the adapter must return modules from getItem.
                        MIndexModule mIndexModule = (MIndexModule) lv_act.getAdapter().getItem(arg2);
                        panDuanWhere(context, mIndexModule.redirectType, mIndexModule.redirectContent, mIndexModule.title, mIndexModule.storeType, mIndexModule.hasPanorama, mIndexModule.panoramaUrl);
                    }
                });
            }
        } else {
            // GONE rather than INVISIBLE, so the block also gives up its layout space when there
            // are no modules.
            lin_detail.setVisibility(View.GONE);
        }

    }

    // Opens the screen for the redirect type, then the panorama view if the module has one
    public static void panDuanWhere(Context context, int redirectType,
                                    String redirectContent, String title, int storeType, int hasPanorama, String panoramaUrl) {
        // Redirect types are matched as plain integers 1 to 14. Any other value opens no screen,
        // but the panorama check below still runs.
        switch (redirectType) {
            case 1:
                // Type 1 hands the content to the detail page unchanged, as a complete URL,
                // together with the title.
                Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", redirectContent,
                        "title", title);
                break;
            case 2:
                // Type 2 treats the content as a path under the configured base URI, joined by
                // plain concatenation. For example, content "a/b" becomes the base URI followed
                // directly by "a/b", with no separator added.
                Helper.startActivity(context, FrgPtDetail.class, TitleAct.class, "url", BaseConfig.getUri() + redirectContent,
                        "title", title);
                break;
            case 3:
                // Goods get the content as mid, plus a fixed category of "1" and an empty sns
                // extra.
                Helper.startActivity(context, FrgGoodDetail.class, TitleAct.class,
                        "mid", redirectContent, "category", "1", "sns", "");
                break;
            case 4:
                // Type 4 opens the service detail with the content as mid and the same fixed
                // category "1", but no sns extra.
                Helper.startActivity(context, FrgFuwuDetail.class, TitleAct.class,
                        "mid", redirectContent, "category", "1");
                break;
            case 5:
                // Store redirects choose the screen by store type 1, 2 or 3, each getting the
                // content as mid. Any other store type opens nothing for this redirect.
                switch (storeType) {
                    case 1:
                        Helper.startActivity(context, FrgStoreDetail.class, TitleAct.class,
                                "mid", redirectContent);
                        break;
                    case 2:
                        Helper.startActivity(context, FrgCaiyinDetail.class, TitleAct.class,
                                "mid", redirectContent);
                        break;
                    case 3:
                        Helper.startActivity(context, FrgFuWuStoreDetail.class, TitleAct.class,
                                "mid", redirectContent);
                        break;
                }

                // This break leaves the outer switch; the inner switch's own breaks only end the
                // store-type choice.
                break;
            case 6:
                // Type 6 passes only the title to the screen, not the content.
                Helper.startActivity(context, FrgCarGood.class, TitleAct.class, "title", title);
                break;
            case 7:
                // Type 7 starts no screen. It sends message 10001 with a null object through
                // Frame.HANDLES to the handlers registered under the name FrgHtcHome.
                Frame.HANDLES.sentAll("FrgHtcHome", 10001, null);
                break;
            case 8:
                // Type 8 always sends a fixed mid of "3", whatever the content. Type 10 below
                // opens the same screen with the content as mid.
                Helper.startActivity(context, FrgActGood.class, TitleAct.class, "title", title, "mid", "3");
                break;
            case 9:
                // Types 9, 11 and 12 open their screens with no extras, so neither content nor
                // title reaches them.
                Helper.startActivity(context, FrgJifenduobao.class, TitleAct.class);
                break;
            case 10:
                Helper.startActivity(context, FrgActGood.class, TitleAct.class, "title", title, "mid", redirectContent);
                break;
            case 11:
                Helper.startActivity(context, FrgChonghuafei.class, TitleAct.class);
                break;
            case 12:
                Helper.startActivity(context, FrgChongyouka.class, TitleAct.class);
                break;
            case 13:
                // Type 13 passes the content under the key actId rather than mid, along with the
                // title.
                Helper.startActivity(context, FrgQuyuAct.class, TitleAct.class, "title", title, "actId", redirectContent);
                break;
            case 14:
                // Type 14 passes the content as mid with an empty sns extra, like goods but
                // without a category.
                Helper.startActivity(context, FrgJifenDetail.class, TitleAct.class,
                        "mid", redirectContent, "sns", "");
                break;
        }
        // The check runs after the redirect switch and regardless of its type, so a flagged module
        // starts two screens, the panorama one second. Only the exact value 1 counts as a
        // panorama; any other value opens nothing extra.
        if (hasPanorama == 1) {
            Helper.startActivity(context, FrgQuanjingtu.class, TitleAct.class, "url", panoramaUrl);
        }
    }
}
