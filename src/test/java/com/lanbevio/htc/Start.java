/*
 * Runs the app's launch path once under Robolectric with native graphics. Canned answers for each
 * request name the launch flow makes are registered first, so they are in place when the loading
 * screen asks for them. The test then starts the loading screen and follows each screen the app
 * opens until none is queued. For the screen reached last, it prints the visible texts and draws
 * its window into a PNG under target.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belvotia.proto.MLatestAppVersion;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MUnionCate;
import com.daltetia.fx.proto.MUnionCateList;
import com.mdx.framework.activity.LoadingAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import com.torneVo.proto.MFocus;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStore2;
import com.torneVo.proto.MStoreList2;

import java.io.FileOutputStream;
import java.util.Arrays;

import backend.Backend;

/**
 * The start: runs the launcher with the backend stand-in answering the start's requests from the small input
 * below, prints the screens it passes and the texts of the one it settles on, saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    /**
     * Category entries differ only by id and title, and the icon name is derived from the id, so
     * cate("2", ...) gets icon "icon2".
     */
    private static MUnionCate cate(String id, String title) {
        MUnionCate.Builder b = new MUnionCate.Builder();
        b.id = id;
        b.title = title;
        b.icon = "icon" + id;
        return b.build();
    }

    /**
     * Guess-you-like entries share fixed score, distance, address and visit count; only id, title
     * and storeType vary.
     */
    private static MStore2 store(String id, String title, int storeType) {
        MStore2.Builder b = new MStore2.Builder();
        b.id = id;
        b.title = title;
        b.storeType = storeType;
        b.score = "4.5";
        b.distance = "1.2km";
        b.address = "东城区";
        b.personTime = 12;
        return b.build();
    }

    @Test
    public void start() throws Exception {
        // Location, city and district come from system properties that are set before launch, so
        // every location-dependent step sees the same place.
        System.setProperty("amap.location", "39.9042,116.4074");
        System.setProperty("amap.city", "北京市");
        System.setProperty("amap.district", "东城区");
        Backend.answer("MCityMatch", new MRet(0, "110100,北京"));
        MLatestAppVersion.Builder version = new MLatestAppVersion.Builder();
        version.versionName = "1.0";
        Backend.answer("MGetLatestAppVersion", version.build());
        MFocus.Builder banner = new MFocus.Builder();
        banner.id = "f1";
        banner.img = "banner1";
        banner.redirectType = 3;
        banner.redirectContent = "g1";
        Backend.answer("MPlatformFocusList", new MFocusList(Arrays.asList(banner.build())));
        Backend.answer("MGetCateBtns", new MUnionCateList(Arrays.asList(cate("1", "美食"), cate("2", "酒店"), cate("3", "丽人"))));
        Backend.answer("MGetMoreIconBth", new MUnionCateList(Arrays.asList(cate("0", "更多"))));
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.asList(store("s1", "老北京饭庄", 2), store("s2", "便民超市", 1))));

        // setup() takes the loading activity through create, start and resume, and settle() then
        // lets its queued work run before anything is printed.
        Activity screen = Robolectric.buildActivity(LoadingAct.class).setup().get();
        settle();
        System.out.println("screen: FrgLoading");
        // Each pass prints the queued screen name and moves to it with next(). screen ends as the
        // last screen opened, or as the loading activity if nothing was queued.
        for (String name = nextScreen(); name != null; name = nextScreen()) {
            System.out.println("screen: " + name);
            screen = next();
        }
        assertNotNull(screen);
        System.out.println("texts: " + texts(screen));

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so a zero width or height makes
        // createBitmap throw. The target directory must exist for the PNG to be written.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
