package com.mibevo.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dtk.lib_base.entity.JumpBean;
import com.google.gson.Gson;
import com.mibevo.shoppingguide.util.JumpUtil;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShot extends AppTestBase {
    @Test
    public void shot() throws Exception {
        Activity index = startIndex();
        JumpUtil.jump(index, new Gson().fromJson(System.getProperty("jump"), JumpBean.class));
        Intent started = shadowOf(index).getNextStartedActivity();
        Activity current = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        idleUntil(() -> false);
        String tab = System.getProperty("tab");
        if (tab != null) {
            ((android.support.v4.view.ViewPager) current.findViewById(com.dataoke.shoppingguide.app3701.R.id.viewpager)).setCurrentItem(Integer.parseInt(tab), false);
            idleUntil(() -> false);
        }
        View root = current.getWindow().getDecorView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + System.getProperty("out", "shot") + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
