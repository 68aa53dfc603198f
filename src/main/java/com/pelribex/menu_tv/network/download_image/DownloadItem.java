/*
 * Describes one download request and is also its own identity: getKey combines type and url, and
 * compareTo, equals and hashCode all use that key, so id, target path and the other fields play no
 * part in sorting or deduplication.
 */
package com.pelribex.menu_tv.network.download_image;

import androidx.annotation.NonNull;

import io.reactivex.Observer;

/**
 * 请求信息
 *
 * @param <T>
 */
//下载请求信息，id type成员为了能方便区分唯一的下载项，url为下载文件路径
public class DownloadItem<T> implements Comparable {
    private String id;
    private int type;                //下载内容类型
    private String url;                //下载服务地址
    private String targetPath;        //本地存储路径
    private boolean success;        //下载结果
    private UpdateData<T> extra;    //附加信息
    private Observer<UpdateData<T>> observer;    //观察者

    /**
     * Defaults to a single space, which TextUtils.isEmpty treats as non-empty, so Downloader
     * stores this space as the modification time unless a caller sets one.
     */
    private String picModifyTime = " ";       //图片的修改时间

    /**
     * Example: type 2 with url "a.png" gives "2_a.png"; a null url gives just "2", so every
     * url-less item of one type shares a key.
     */
    public String getKey() {
        //key 统一处理
        return url != null ? type + "_" + url : String.valueOf(type);
    }

    @Override
    //重写DownloadItem的比较方法，用于排序
    public int compareTo(@NonNull Object item) {
        // Items with equal keys compare as 0; this item always ranks after any argument that is
        // not a DownloadItem, because 1 is returned.
        if (item instanceof DownloadItem) {
            return getKey().compareTo(((DownloadItem) item).getKey());
        }
        return 1;
    }

    /**
     * Equality and hashCode follow getKey, so hash-based collections treat equal items as
     * duplicates.
     */
    @Override
    //重写DownloadItem的比较方法，用于去重
    public boolean equals(Object item) {
        if (item instanceof DownloadItem) {
            return getKey().equals(((DownloadItem) item).getKey());
        }
        // Arguments that are not DownloadItems fall back to Object identity, which is false for an
        // object of another type.
        return super.equals(item);
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UpdateData<T> getExtra() {
        return extra;
    }

    public void setExtra(UpdateData<T> extra) {
        this.extra = extra;
    }

    public Observer<UpdateData<T>> getObserver() {
        return observer;
    }

    public void setObserver(Observer<UpdateData<T>> observer) {
        this.observer = observer;
    }

    public String getPicModifyTime() {
        return picModifyTime;
    }

    public void setPicModifyTime(String picModifyTime) {
        this.picModifyTime = picModifyTime;
    }
}
