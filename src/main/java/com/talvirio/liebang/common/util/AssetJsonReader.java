/*
 * Reads a text file from the app's assets as UTF-8 into one string.
 */
package com.talvirio.liebang.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 下的 json 文件 (如 province.json)
 */
public class AssetJsonReader {

    /**
     * 读不到时返回已读到的内容 (文件不存在则为空串)
     */
    public String readJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the reader whether reading ends normally or with an
        // IOException.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped when lines are joined. This keeps JSON valid because raw
                // newlines may only appear between tokens.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
