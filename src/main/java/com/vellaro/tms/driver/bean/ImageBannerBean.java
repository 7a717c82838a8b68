/*
 * Describes a banner by a title, a view type and either a local resource id or an image URL.
 * Static helpers build a sample banner list and random colour strings.
 */
package com.vellaro.tms.driver.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 简单模拟数据实体类
 */
public class ImageBannerBean {


    public String title;
    public Integer imageRes;
    public String imageUrl;
    public int viewType; //视图类型: 1 图片

    /**
     * 本地图片资源
     */
    public ImageBannerBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * 网络图片
     */
    public ImageBannerBean(String url, String title, int viewType) {
        this.imageUrl = url;
        this.title = title;
        this.viewType = viewType;
    }


    /**
     * @return 返回网络图片
     */
    public static List<ImageBannerBean> getTestData() {
        List<ImageBannerBean> list = new ArrayList<>();
        list.add(new ImageBannerBean("https://images.example/diver-app/image/etc.jpg", "etc", 1));
        list.add(new ImageBannerBean("https://images.example/diver-app/image/oil.jpg", "refuel", 1));
        return list;
    }

    /**
     * 返回纯色背景
     */
    public static List<String> getColors(int count) {
        List<String> list = new ArrayList<>();
        // A count of zero or less skips the loop and returns an empty list.
        for (int i = 0; i < count; i++) {
            list.add(getRandColor());
        }
        return list;
    }

    /**
     * 获取随机色
     */
    public static String getRandColor() {
        String r, g, b;
        Random random = new Random();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();
        // toHexString drops leading zeros, so a channel below 16 yields one digit; padding keeps
        // each channel two characters wide. For example, 10 becomes "A" and then "0A", so the
        // result is always "#" followed by six hex digits.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;
        return "#" + r + g + b;
    }


}
