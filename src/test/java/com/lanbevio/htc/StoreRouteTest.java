/*
 * Route tests under Robolectric. One test walks from the home list into a store and opens the
 * route from my location. It then checks the drive, bus and walk modes, each with its detail
 * screen. The other test opens the route screen directly with identical start and end points, then
 * picks a new start through the place search and receives it back as an activity result. Repeat
 * taps on the same view within a second are preceded by a clock advance so they are not dropped.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgRoute;
import com.mdx.framework.activity.NoTitleAct;
import com.torneVo.proto.MStoreList2;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

/** Route from my location to a store (drive, bus, walk) and the route details, through the AMap stand-in. */
public class StoreRouteTest extends AppTest {

    @Test
    public void routeFromMyLocationToStore() {
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.asList(StoreTest.store("s1", 1, 0))));
        Activity home = launch();
        StoreTest.answerStoreDetail(StoreTest.store("s1", 1, 0));
        // Row 5 of the home list is where the guessed store s1 is expected, so its detail click
        // opens s1's store detail.
        StoreTest.row(view(home, R.id.mMPageListView), 5).findViewById(R.id.lin_detail).performClick();
        Activity store = next();
        click(store, R.id.clklin_dzl);
        assertEquals("FrgRoute", nextScreen());
        Activity route = next();
        assertEquals("我的位置", text(route, R.id.tv_start_position));
        assertEquals("东城区一号", text(route, R.id.tv_arrive_position));
        assertEquals("开车去", text(route, R.id.tv_go_navi));
        // Exchange swaps the start and end texts. The second exchange, after the clock advance,
        // restores my location as the start before navigation begins.
        click(route, R.id.btn_exchange_position);
        assertEquals("东城区一号", text(route, R.id.tv_start_position));
        assertEquals("我的位置", text(route, R.id.tv_arrive_position));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(route, R.id.btn_exchange_position);

        click(route, R.id.tv_go_navi);
        assertTrue(nextScreen().endsWith("ActNavi"));
        Activity navi = next();
        // The drive mode lists three plan labels. Plan 1 opens a drive detail from my location to
        // the store title with at least one step.
        assertTrue(texts(navi).toString(), texts(navi).containsAll(Arrays.asList("速度最快", "躲避拥堵", "距离最短")));
        click(navi, R.id.ll_plan_1);
        assertEquals("FrgDriveRouteDetial", nextScreen());
        Activity drive = next();
        assertEquals("我的位置", text(drive, R.id.tv_from));
        assertEquals("好店s1", text(drive, R.id.tv_arrive));
        assertTrue(((ListView) view(drive, R.id.lv_route)).getAdapter().getCount() > 0);

        // Modes are switched on the same navi activity. The bus mode lists two plans, and the
        // first plan's line screen leads to a detail of three steps.
        click(navi, R.id.rbtn_bus);
        ListView plans = view(navi, R.id.lv_bus_route);
        assertEquals(2, plans.getAdapter().getCount());
        plans.performItemClick(null, 0, 0);
        assertEquals("FrgBusLine", nextScreen());
        Activity line = next();
        click(line, R.id.ll_route_detail);
        assertEquals("FrgBusRouteDetail", nextScreen());
        Activity bus = next();
        assertEquals(3, ((ListView) view(bus, R.id.lv_route)).getAdapter().getCount());

        click(navi, R.id.rbtn_walk);
        click(navi, R.id.ll_route_detail);
        assertEquals("FrgWalkRouteDetail", nextScreen());
        Activity walk = next();
        assertEquals("好店s1", text(walk, R.id.tv_arrive));
    }

    // Picking the start on the place search (empty keyword first), and a route to where I stand: no result.
    @Test
    public void pickStartAndNoRoute() {
        PointData here = new PointData(39.9042, 116.4074, "我的位置", "我的位置");
        // Start and end share the same coordinates, so the route search finds nothing and toasts.
        // Switching to walk searches again and adds exactly one more toast.
        Activity route = open(FrgRoute.class, NoTitleAct.class, "start", here, "end", new PointData(39.9042, 116.4074, "好店", "东城区一号"));
        click(route, R.id.tv_go_navi);
        Activity navi = next();
        assertEquals("没有搜索到结果", toast());
        int shown = ShadowToast.shownToastCount();
        click(navi, R.id.rbtn_walk);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("没有搜索到结果", toast());

        click(route, R.id.tv_start_position);
        assertEquals("FrgMapSearch", nextScreen());
        Activity search = next();
        // Searching with an empty keyword only toasts. The clock advance before the second tap
        // keeps it from being dropped as a repeat.
        click(search, R.id.tv_map_search);
        assertEquals("请输入地点", toast());
        type(search, R.id.et_map_search, "天坛");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(search, R.id.tv_map_search);
        ListView places = view(search, R.id.lv_map_search);
        assertEquals(1, places.getAdapter().getCount());
        places.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // The search was started for a result with request code 10. The finished search's result
        // code and intent are handed back to the route activity with receiveResult, then settled
        // so the start text updates.
        ShadowActivity.IntentForResult request = shadowOf(route).getNextStartedActivityForResult();
        assertEquals(10, request.requestCode);
        shadowOf(route).receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        assertEquals("天坛", text(route, R.id.tv_start_position));
    }

    /**
     * The view is cast to TextView, so an id belonging to another view type throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
