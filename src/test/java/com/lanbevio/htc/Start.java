package com.lanbevio.htc;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.daltetia.common.proto.MRet;
import com.mdx.framework.activity.LoadingAct;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start: runs the launcher with the backend stand-in answering the start's requests from the small input
 * below, prints the screens it passes and the texts of the one it settles on, saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        System.setProperty("amap.location", "39.9042,116.4074");
        System.setProperty("amap.city", "北京市");
        System.setProperty("amap.district", "东城区");
        Backend.answer("MCityMatch", new MRet(0, "110100,北京"));

        Activity screen = Robolectric.buildActivity(LoadingAct.class).setup().get();
        settle();
        System.out.println("screen: FrgLoading");
        for (String name = nextScreen(); name != null; name = nextScreen()) {
            System.out.println("screen: " + name);
            screen = next();
        }
        assertNotNull(screen);
        System.out.println("texts: " + texts(screen));

        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
