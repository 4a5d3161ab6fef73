/*
 * Builds a bare ImageView as the whole screen, loads the one address from the intent into it with
 * Glide, and finishes the activity when it is tapped.
 */
package com.talvirio.liebang.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 全屏看图: "images" 传入图片地址, 点击关闭
 */
public class CommonImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is made in code with no layout file, and it is the entire content, so its click
        // listener covers the whole screen.
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
        // "images" is read as one string, not a list, so only a single picture is ever shown.
        String image = getIntent().getStringExtra("images");
        Glide.with(this).load(image).into(imageView);
    }
}
