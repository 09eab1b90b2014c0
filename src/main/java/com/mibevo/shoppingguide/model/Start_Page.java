/*
 * Persists one start-page entry through LitePal: its type, image and url, plus a page id, click
 * and show counters and the time it was saved. The counters are ints that start at 0. Callers do
 * the incrementing and must save the record again for a change to persist.
 */
package com.mibevo.shoppingguide.model;

import org.litepal.crud.DataSupport;

public class Start_Page extends DataSupport {
    private int type;
    private String image;
    private String url;
    private int page_id;//当前图片ID
    private int click_times;//当前图片的点击次数
    /**
     * save_time is a String, so comparing save times depends on the text format callers write.
     */
    private String save_time;//当前启动页的存储时间
    private int show_times;//当前图片显示的次数

    public int getClick_times() {
        return click_times;
    }

    public String getImage() {
        return image;
    }

    public int getPage_id() {
        return page_id;
    }

    public String getSave_time() {
        return save_time;
    }

    public int getShow_times() {
        return show_times;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setClick_times(int click_times) {
        this.click_times = click_times;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setSave_time(String save_time) {
        this.save_time = save_time;
    }

    public void setShow_times(int show_times) {
        this.show_times = show_times;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
